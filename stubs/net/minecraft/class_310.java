// Stand-in for Minecraft's client, with the host step of a frame.
package net.minecraft;

import net.fabricmc.fabric.api.client.rendering.v1.WorldRenderContext;
import net.fabricmc.fabric.api.client.rendering.v1.WorldRenderEvents;

public class class_310 {
    private static final class_310 INSTANCE = new class_310();

    public class_746 field_1724;
    public class_239 field_1765;
    public class_1937 field_1687;
    public final class_4184 camera = new class_4184();

    public static class_310 method_1551() { return INSTANCE; }

    // Host step: the listeners draw with the camera and a new matrix stack, which is returned.
    public class_4587 renderFrame() {
        class_289.method_1348().drawn.clear();
        WorldRenderContext context = new WorldRenderContext(new class_4587(), camera);
        WorldRenderEvents.AFTER_TRANSLUCENT.listeners.forEach(listener -> listener.accept(context));
        return context.matrixStack();
    }
}
