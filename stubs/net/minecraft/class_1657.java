// Stand-in for Minecraft's player, with the host step of breaking a block.
package net.minecraft;

import net.fabricmc.fabric.api.event.player.PlayerBlockBreakEvents;

public class class_1657 {
    public class_1799 mainHand;
    public boolean sneaking;
    public class_1268 brokenToolHand;

    public class_1657(class_1799 mainHand) { this.mainHand = mainHand; }
    public class_1799 method_6047() { return mainHand; }
    public boolean method_5715() { return sneaking; }
    public void method_20236(class_1268 hand) { brokenToolHand = hand; }

    // Host step: the world breaks the block with drops, then the listeners get the state it had.
    public void breakBlock(class_1937 world, class_2338 pos) {
        class_2680 state = world.method_8320(pos);
        world.method_8651(pos, true, this);
        PlayerBlockBreakEvents.AFTER.listeners.forEach(listener -> listener.afterBlockBreak(world, this, pos, state, null));
    }
}
