/*
 * Runs after a player breaks a block on the server with a tool that carries the quarry
 * enchantment, and mines the flat square of blocks around it at the same height. onBlockBreak
 * collects the target positions, then queues one task per target on the server executor, spaced so
 * that one target is handled per world tick. Each task re-checks the block, the player's
 * permission, the hardness and the tool's fitness at its own tick, then breaks the block and
 * charges the configured durability.
 */
package com.lanvano.enchantment;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.event.player.PlayerBlockBreakEvents;
import net.minecraft.class_1268;
import net.minecraft.class_1542;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1810;
import net.minecraft.class_1821;
import net.minecraft.class_1890;
import net.minecraft.class_1893;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_3218;

public class QuarryEventHandler {

    public static void register() {
        PlayerBlockBreakEvents.AFTER.register(QuarryEventHandler::onBlockBreak);
    }

    private static void onBlockBreak(class_1937 world, class_1657 player, class_2338 pos, class_2680 state, class_2586 blockEntity) {
        if (world.field_9236) return;

        if (!(world instanceof class_3218 serverWorld)) return;

        class_1799 tool = player.method_6047();
        if (!(tool.method_7909() instanceof class_1810) && !(tool.method_7909() instanceof class_1821)) return;

        int level = class_1890.method_8225(LanvaNo.QUARRY_ENCHANTMENT, tool);
        if (level <= 0) return;
        if (player.method_5715()) return;

        // Settings and tool enchantments are read once here, so every queued task uses the values
        // from the moment of the original break.
        int radius = QuarryConfig.get().getRadius(level);
        int fortuneLevel = class_1890.method_8225(class_1893.field_9130, tool);
        boolean silkTouch = class_1890.method_8225(class_1893.field_9099, tool) > 0;
        float maxHardness = QuarryConfig.get().maxHardness;
        int durabilityCost = QuarryConfig.get().durabilityCost;

        List<class_2338> blocksToMine = new ArrayList<>();
        // Builds a square of side 2*radius+1 at the broken block's y and leaves out the centre,
        // ordered by dx and then dz. Radius 2 gives 25 positions minus the centre, so 24 targets.
        for (int dx = -radius; dx <= radius; dx++) {
            for (int dz = -radius; dz <= radius; dz++) {
                class_2338 target = pos.method_10069(dx, 0, dz);
                if (target.equals(pos)) continue;
                blocksToMine.add(target);
            }
        }

        for (int i = 0; i < blocksToMine.size(); i++) {
            class_2338 target = blocksToMine.get(i);
            // Target i falls due at tick now+i+1, so with 8 targets the last one is handled 8
            // ticks after the break.
            long breakAtTime = serverWorld.method_8510() + i + 1;
            serverWorld.method_8503().execute(new Runnable() {
                private boolean done = false;

                @Override
                public void run() {
                    // Stops a second run once this task has done its work.
                    if (done) return;
                    // Re-queue until the scheduled tick is reached
                    if (serverWorld.method_8510() < breakAtTime) {
                        serverWorld.method_8503().execute(this);
                        return;
                    }
                    done = true;

                    // The state is read at the task's own tick, so a block that changed after the
                    // original break is judged as it is now.
                    class_2680 targetState = serverWorld.method_8320(target);
                    if (targetState.method_26215()) return;
                    if (!serverWorld.method_8505(player, target)) return;

                    float hardness = targetState.method_26214(serverWorld, target);
                    if (hardness < 0) return;
                    if (hardness > maxHardness) return;

                    if (!tool.method_7951(targetState)) return;

                    // With silk touch or fortune, the block is broken with the flag false, and the
                    // drops are built from the saved targetState and the tool, then spawned at the
                    // block's centre.
                    if (silkTouch || fortuneLevel > 0) {
                        serverWorld.method_8651(target, false, player);
                        List<class_1799> drops = class_2248.method_9609(targetState, serverWorld, target, null, player, tool);
                        for (class_1799 drop : drops) {
                            class_1542 itemEntity = new class_1542(serverWorld,
                                    target.method_10263() + 0.5, target.method_10264() + 0.5, target.method_10260() + 0.5, drop);
                            serverWorld.method_8649(itemEntity);
                        }
                    } else {
                        serverWorld.method_8651(target, true, player);
                    }
                    // Once the tool breaks its stack is empty and suits no further target.
                    tool.method_7970(durabilityCost, player, p -> p.method_20236(class_1268.field_5808));
                }
            });
        }
    }
}
