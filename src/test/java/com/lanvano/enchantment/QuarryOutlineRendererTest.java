/*
 * Tests the outline each client frame draws around the blocks a quarry pickaxe would take. aim
 * builds a stone square with its east neighbour cleared, a level 1 player and a hit on the centre;
 * each test renders one frame and reads the vertices the tessellator kept.
 */
package com.lanvano.enchantment;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import net.minecraft.*;
import net.minecraft.server.MinecraftServer;

import org.junit.jupiter.api.Test;

class QuarryOutlineRendererTest {
    private final class_310 client = class_310.method_1551();
    private final List<float[]> drawn = class_289.method_1348().drawn;

    private void aim() {
        class_3218 world = new class_3218(new MinecraftServer());
        Game.layer(world, class_2248.STONE);
        world.method_8501(Game.CENTER.method_10069(1, 0, 0), class_2248.AIR.method_9564());
        client.field_1687 = world;
        client.field_1724 = new class_746(Game.pickaxe(1));
        client.field_1765 = new class_3965(Game.CENTER);
        client.camera.pos = new class_243(2, 66, 3);
    }

    @Test
    void drawsWhiteBoxAroundEachNonAirBlockOfTheSquare() {
        aim();
        // One matrix left on the returned stack shows each push was matched by a pop.
        assertEquals(1, client.renderFrame().stack.size());
        // Nine cells less the air at x 1 give 8 boxes of 24 vertices each.
        assertEquals(8 * 24, drawn.size());
        // The camera at (2, 66, 3) moves the corner (-1, 64, -1) to (-3, -2, -4); the box is inset
        // by 0.001 and drawn opaque white.
        assertArrayEquals(new float[]{ -2.999f, -1.999f, -3.999f, 1f, 1f, 1f, 1f }, drawn.get(0), 1e-4f);
        // Vertex 11 reaches the box's far corner, (-2, -1, -3), inset by 0.001.
        assertArrayEquals(new float[]{ -2.001f, -1.001f, -3.001f, 1f, 1f, 1f, 1f }, drawn.get(11), 1e-4f);
    }

    @Test
    void noPlayerNoQuarrySneakingOrNoBlockHitDrawNothing() {
        for (Runnable change : List.<Runnable>of(() -> client.field_1724 = null, () -> client.field_1724.sneaking = true,
                () -> client.field_1724 = new class_746(Game.pickaxe(0)), () -> client.field_1765 = new class_239() {})) {
            aim();
            change.run();
            client.renderFrame();
            assertTrue(drawn.isEmpty());
        }
    }
}
