// Stand-in for Minecraft's render system: it draws nothing.
package com.mojang.blaze3d.systems;

import java.util.function.Supplier;

public class RenderSystem {
    public static void enableDepthTest() {}
    public static void enableCull() {}
    public static void disableCull() {}
    public static void enableBlend() {}
    public static void disableBlend() {}
    public static void defaultBlendFunc() {}
    /**
     * Width is ignored; Minecraft's applies it to OpenGL.
     */
    public static void lineWidth(float width) {}
    public static void setShader(Supplier<?> program) {}
}
