// Stand-in for Minecraft's block, with the few blocks the example and tests place.
package net.minecraft;

import java.util.List;

public class class_2248 {
    public static final class_2248 AIR = new class_2248("air", 0f, null, null, false);
    public static final class_2248 STONE = new class_2248("stone", 1.5f, "pickaxe", "cobblestone", false);
    public static final class_2248 DIRT = new class_2248("dirt", 0.5f, "shovel", "dirt", false);
    public static final class_2248 COAL_ORE = new class_2248("coal_ore", 3f, "pickaxe", "coal", true);
    public static final class_2248 OBSIDIAN = new class_2248("obsidian", 50f, "pickaxe", "obsidian", false);
    public static final class_2248 BEDROCK = new class_2248("bedrock", -1f, null, null, false);
    public static final class_2248 LOG = new class_2248("log", 2f, "axe", "log", false);
    public static final class_2248 SPAWNER = new class_2248("spawner", 5f, "pickaxe", null, false);

    public final String name;
    final float hardness;
    final String tool;
    final class_1792 item;
    private final class_1792 drop;
    private final boolean ore;

    public class_2248(String name, float hardness, String tool, String drop, boolean ore) {
        this.name = name;
        this.hardness = hardness;
        this.tool = tool;
        this.item = new class_1792(name);
        this.drop = drop == null ? null : new class_1792(drop);
        this.ore = ore;
    }

    public class_2680 method_9564() { return new class_2680(this); }

    // Silk touch gives the block itself; fortune adds one of an ore's drop per level.
    public static List<class_1799> method_9609(class_2680 state, class_1937 world, class_2338 pos, class_2586 blockEntity, class_1657 entity, class_1799 tool) {
        class_2248 block = state.method_26204();
        if (block.drop == null) return List.of();
        if (tool != null && class_1890.method_8225(class_1893.field_9099, tool) > 0) return List.of(new class_1799(block.item, 1));
        int fortune = tool == null ? 0 : class_1890.method_8225(class_1893.field_9130, tool);
        // Fortune here always adds exactly its level; Minecraft's ore loot tables roll a random
        // bonus, so counts vary there.
        return List.of(new class_1799(block.drop, block.ore ? 1 + fortune : 1));
    }
}
