// The start: the mod's entrypoints, one quarried layer through the server's ticks, then one client frame.
import java.util.List;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.*;
import net.minecraft.server.MinecraftServer;

import com.lanvano.enchantment.LanvaNo;

public class QuarryExample {
    // Row by row, each block by the first letter of its name; '.' is air.
    private static final String LAYER = "sscsssdsoss.sbsslscssssss";
    /**
     * Blocks are matched to LAYER by first letter, so each letter used there names one block here:
     * s is stone, d dirt, c coal ore, o obsidian, b bedrock, l log.
     */
    private static final List<class_2248> BLOCKS = List.of(class_2248.STONE, class_2248.DIRT, class_2248.COAL_ORE,
            class_2248.OBSIDIAN, class_2248.BEDROCK, class_2248.LOG);

    public static void main(String[] args) {
        FabricLoader.getInstance().start();

        MinecraftServer server = new MinecraftServer();
        class_3218 world = new class_3218(server);
        for (int i = 0; i < 25; i++) {
            for (class_2248 block : BLOCKS) {
                // A character with no matching block, such as '.', sets nothing, and an unset
                // position reads as air.
                if (block.name.charAt(0) == LAYER.charAt(i)) world.method_8501(pos(i), block.method_9564());
            }
        }
        // The first argument picks the Quarry level, which defaults to 1.
        int level = args.length > 0 ? Integer.parseInt(args[0]) : 1;
        class_1799 pickaxe = new class_1799(new class_1810("iron_pickaxe", 250), 1);
        pickaxe.method_7978(LanvaNo.QUARRY_ENCHANTMENT, level);
        class_746 player = new class_746(pickaxe);
        print(world, "Layer y=64, x and z -2..2, before a Quarry " + level + " pickaxe breaks the centre:");
        // Index 12 is the centre: 12 % 5 - 2 = 0 and 12 / 5 - 2 = 0.
        player.breakBlock(world, pos(12));
        int ticks = 0;
        // Each tick runs only the tasks queued before it, so work queued during a tick waits for
        // the next; the loop stops once a tick leaves the queue empty.
        for (; !server.tasks.isEmpty(); ticks++) {
            server.tick();
        }
        print(world, "After " + ticks + " ticks:");
        world.entities.forEach(e -> System.out.println("  drop " + e.stack() + " at x " + e.x() + ", z " + e.z()));

        class_310 client = class_310.method_1551();
        client.field_1724 = player;
        client.field_1687 = world;
        // Index 13 is x 1, z 0, right next to the broken centre.
        client.field_1765 = new class_3965(pos(13));
        client.camera.pos = new class_243(0.5, 66, 0.5);
        client.renderFrame();
        // Each outline box takes 24 vertices, so the vertex count divided by 24 gives the number
        // of boxes.
        System.out.println("Frame aimed at x 1, z 0: " + class_289.method_1348().drawn.size() / 24 + " boxes");
    }

    private static class_2338 pos(int i) {
        // Index 0 is (-2, -2) and 24 is (2, 2); rows run along x and advance in z.
        return new class_2338(i % 5 - 2, 64, i / 5 - 2);
    }

    private static void print(class_3218 world, String title) {
        System.out.print(title);
        for (int i = 0; i < 25; i++) {
            class_2680 state = world.method_8320(pos(i));
            // A new row starts every five cells; air prints '.' and any other block its first
            // letter, matching LAYER.
            System.out.print((i % 5 == 0 ? "\n  " : "") + (state.method_26215() ? '.' : state.method_26204().name.charAt(0)));
        }
        System.out.println();
    }
}
