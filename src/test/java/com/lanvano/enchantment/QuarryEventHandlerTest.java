/*
 * Tests the quarry's block-break listener on a server world: which of the eight blocks around a
 * broken centre get quarried, what they drop, what it costs the tool, and when nothing is queued
 * at all. A player breaks the centre, then server ticks run the queued quarry tasks; the level 1
 * test shows one neighbour going per tick. Each test gets its own server and world.
 */
package com.lanvano.enchantment;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Collections;
import java.util.List;

import net.minecraft.*;
import net.minecraft.server.MinecraftServer;

import org.junit.jupiter.api.Test;

class QuarryEventHandlerTest {
    private final MinecraftServer server = new MinecraftServer();
    private final class_3218 world = new class_3218(server);

    private class_1657 breakCenterAndTick(class_1937 target, class_1799 tool) {
        class_1657 player = new class_1657(tool);
        player.breakBlock(target, Game.CENTER);
        // Ten ticks cover eight neighbours at one per tick, with room to spare.
        for (int tick = 0; tick < 10; tick++) server.tick();
        return player;
    }

    // The player's own break of the centre drops first; the rest are the quarry's.
    private List<String> quarryDrops() {
        return world.entities.stream().skip(1).map(e -> e.stack().toString()).toList();
    }

    @Test
    void levelOnePickaxeBreaksTheEightNeighboursOnePerTick() {
        Game.layer(world, class_2248.STONE);
        class_1799 pickaxe = Game.pickaxe(1);
        // The player's break removes the centre and leaves 8 blocks; each tick must remove one
        // more, 7 after the first tick and 0 after the eighth.
        new class_1657(pickaxe).breakBlock(world, Game.CENTER);
        for (int tick = 1; tick <= 8; tick++) {
            server.tick();
            assertEquals(8 - tick, world.blocks.size());
        }
        assertTrue(server.tasks.isEmpty());
        assertEquals(Collections.nCopies(8, "1 cobblestone"), quarryDrops());
        // One damage per quarried block at the default cost of 1; the player's own break of the
        // centre adds none here.
        assertEquals(8, pickaxe.damage);
    }

    @Test
    void airUnbreakableTooHardUnsuitedAndRestrictedBlocksStay() {
        class_2248 s = class_2248.STONE;
        world.restricted.add(Game.CENTER.method_10069(1, 0, 1));
        // Only the stones at (1, -1) and (-1, 1) can go: air is stored as an entry and stays
        // counted, bedrock's hardness is -1, obsidian's 50 is above the default maxHardness of 30,
        // dirt and log need other tools, and (1, 1) is restricted; 9 - 1 - 2 = 6.
        Game.layer(world, class_2248.AIR, class_2248.BEDROCK, s, class_2248.OBSIDIAN, s, class_2248.DIRT, s, class_2248.LOG, s);
        breakCenterAndTick(world, Game.pickaxe(1));
        assertEquals(6, world.blocks.size());

        // Dirt fills indices 0, 2, 4, 6 and 8; the shovel quarries 0, 2 and 6, and leaves the
        // stones and the restricted corner: 9 - 1 - 3 = 5.
        Game.layer(world, class_2248.DIRT, s);
        breakCenterAndTick(world, Game.tool(new class_1821("iron_shovel", 250), 1));
        assertEquals(5, world.blocks.size());
    }

    @Test
    void silkTouchDropsTheBlockOrNothingAtItsCentreAndFortuneRaisesOreDrops() {
        Game.layer(world, class_2248.STONE, class_2248.SPAWNER);
        class_1799 silk = Game.pickaxe(1);
        silk.method_7978(class_1893.field_9099, 1);
        breakCenterAndTick(world, silk);
        // Corners are stone and edges are spawners, which drop nothing, so with silk touch only
        // four stones come out.
        assertEquals(Collections.nCopies(4, "1 stone"), quarryDrops());
        // The first quarry drop lies at the north-west corner (-1, 64, -1) plus 0.5 on each axis,
        // so quarrying starts there.
        assertEquals(List.of(-0.5, 64.5, -0.5), List.of(world.entities.get(1).x(), world.entities.get(1).y(), world.entities.get(1).z()));

        world.entities.clear();
        Game.layer(world, class_2248.COAL_ORE);
        class_1799 fortune = Game.pickaxe(1);
        fortune.method_7978(class_1893.field_9130, 3);
        breakCenterAndTick(world, fortune);
        // class_2248 gives an ore 1 coal plus the fortune level: 1 + 3 = 4 for each of the eight
        // neighbours.
        assertEquals(Collections.nCopies(8, "4 coal"), quarryDrops());
    }

    @Test
    void clientWorldOtherToolNoQuarryOrSneakingQueueNothing() {
        class_1657 sneaking = new class_1657(Game.pickaxe(1));
        sneaking.sneaking = true;
        // A client-side world must queue nothing, even for an otherwise valid break.
        new class_1657(Game.pickaxe(1)).breakBlock(new class_1937(true), Game.CENTER);
        // Each of these breaks a server block but must queue nothing: a sneaking player, a pickaxe
        // without Quarry, and a stick that suits no block.
        for (class_1657 player : List.of(sneaking, new class_1657(Game.pickaxe(0)), new class_1657(Game.tool(new class_1792("stick"), 1)))) {
            Game.layer(world, class_2248.STONE);
            player.breakBlock(world, Game.CENTER);
        }
        assertTrue(server.tasks.isEmpty());
    }

    @Test
    void eachQuarriedBlockCostsDurabilityAndABrokenToolStops() {
        // Max damage 5 at 2 per block: after the third block the damage is 6, the stack drops to 0
        // and the hand is reported broken, so 9 - 1 - 3 = 5 blocks remain.
        QuarryConfig.get().durabilityCost = 2;
        Game.layer(world, class_2248.STONE);
        class_1657 player = breakCenterAndTick(world, Game.tool(new class_1810("wooden_pickaxe", 5), 1));
        // Reset before asserting, because a failed assertion would end the test before this line
        // and leave cost 2 in the shared config.
        QuarryConfig.get().durabilityCost = 1;
        assertEquals(5, world.blocks.size());
        assertEquals(0, player.mainHand.count);
        assertSame(class_1268.field_5808, player.brokenToolHand);
    }
}
