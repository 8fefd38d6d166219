package com.lanvano.enchantment;

import java.nio.file.Path;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.*;

// Starts the mod once for all tests, as the example does, in target/game.
final class Game {
    static final Path CONFIG = Path.of("target", "game", "config", "lanvano.json");
    static final class_2338 CENTER = new class_2338(0, 64, 0);

    static {
        CONFIG.toFile().delete();
        System.setProperty("fabric.gameDir", "target/game");
        FabricLoader.getInstance().start();
    }

    static class_1799 pickaxe(int quarryLevel) {
        return tool(new class_1810("iron_pickaxe", 250), quarryLevel);
    }

    static class_1799 tool(class_1792 item, int quarryLevel) {
        class_1799 stack = new class_1799(item, 1);
        stack.method_7978(LanvaNo.QUARRY_ENCHANTMENT, quarryLevel);
        return stack;
    }

    // Fills the 3 by 3 square around CENTER, row by row from the north-west corner.
    static void layer(class_1937 world, class_2248... blocks) {
        for (int i = 0; i < 9; i++) {
            world.method_8501(CENTER.method_10069(i % 3 - 1, 0, i / 3 - 1), blocks[i % blocks.length].method_9564());
        }
    }
}
