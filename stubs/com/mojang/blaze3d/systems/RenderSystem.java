// Stand-in for Minecraft's render system: it keeps the cull and blend state and draws nothing.
package com.mojang.blaze3d.systems;

import java.util.function.Supplier;

public class RenderSystem {
    public static boolean cull = true;
    public static boolean blend;

    public static void enableDepthTest() {}
    public static void enableCull() { cull = true; }
    public static void disableCull() { cull = false; }
    public static void enableBlend() { blend = true; }
    public static void disableBlend() { blend = false; }
    public static void defaultBlendFunc() {}
    public static void lineWidth(float width) {}
    public static void setShader(Supplier<?> program) {}
}
