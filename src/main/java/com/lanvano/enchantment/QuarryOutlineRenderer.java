/*
 * On the client, after translucent world rendering, draws wireframe boxes around the blocks in the
 * square the quarry would cover around the block that client.field_1765 hits. It sizes the square
 * from the held tool's quarry level and QuarryConfig, as the break handler does, but checks
 * neither the item class nor any per-block test except method_26215. All the boxes go into one
 * buffer that is drawn once, and the render state and matrix stack are restored afterwards.
 */
package com.lanvano.enchantment;

import com.mojang.blaze3d.systems.RenderSystem;

import net.fabricmc.fabric.api.client.rendering.v1.WorldRenderContext;
import net.fabricmc.fabric.api.client.rendering.v1.WorldRenderEvents;
import net.minecraft.class_1799;
import net.minecraft.class_1890;
import net.minecraft.class_2338;
import net.minecraft.class_239;
import net.minecraft.class_243;
import net.minecraft.class_2680;
import net.minecraft.class_287;
import net.minecraft.class_289;
import net.minecraft.class_290;
import net.minecraft.class_293;
import net.minecraft.class_310;
import net.minecraft.class_3965;
import net.minecraft.class_4587;
import net.minecraft.class_746;
import net.minecraft.class_757;

import org.joml.Matrix4f;

public class QuarryOutlineRenderer {

    public static void register() {
        WorldRenderEvents.AFTER_TRANSLUCENT.register(QuarryOutlineRenderer::onWorldRender);
    }

    private static void onWorldRender(WorldRenderContext context) {
        class_310 client = class_310.method_1551();
        class_746 player = client.field_1724;
        if (player == null) return;

        class_1799 tool = player.method_6047();
        int level = class_1890.method_8225(LanvaNo.QUARRY_ENCHANTMENT, tool);
        if (level <= 0) return;
        if (player.method_5715()) return;

        class_239 hit = client.field_1765;
        if (hit == null) return;
        // Only hits of type class_3965 supply the centre position; any other hit draws nothing.
        if (!(hit instanceof class_3965 blockHit)) return;
        class_2338 center = blockHit.method_17777();

        int radius = QuarryConfig.get().getRadius(level);
        class_4587 matrices = context.matrixStack();
        class_243 camPos = context.camera().method_19326();

        // This push is matched by method_22909 at the end. Translating by the negated camera
        // position turns the world coordinates below into camera-relative ones.
        matrices.method_22903();
        matrices.method_22904(-camPos.field_1352, -camPos.field_1351, -camPos.field_1350);

        RenderSystem.enableDepthTest();
        RenderSystem.disableCull();
        RenderSystem.enableBlend();
        RenderSystem.defaultBlendFunc();
        RenderSystem.lineWidth(1.5f);

        RenderSystem.setShader(class_757::method_34540);
        class_289 tessellator = class_289.method_1348();
        class_287 buffer = tessellator.method_1349();

        // One buffer is started for all the boxes; the vertices below are written in consecutive
        // pairs, and each pair is one edge.
        buffer.method_1328(class_293.class_5596.field_29344, class_290.field_1576);

        for (int dx = -radius; dx <= radius; dx++) {
            for (int dz = -radius; dz <= radius; dz++) {
                class_2338 pos = center.method_10069(dx, 0, dz);
                class_2680 state = client.field_1687.method_8320(pos);
                // Unlike the handler's target list, the centre is included here unless this test
                // skips it.
                if (state.method_26215()) continue;

                // Each corner is set in by 0.001 from the block's bounds, so a block at x=10 spans
                // 10.001 to 10.999.
                float x1 = pos.method_10263() + 0.001f;
                float y1 = pos.method_10264() + 0.001f;
                float z1 = pos.method_10260() + 0.001f;
                float x2 = pos.method_10263() + 0.999f;
                float y2 = pos.method_10264() + 0.999f;
                float z2 = pos.method_10260() + 0.999f;

                // Fetched for each block, but the stack does not change inside the loop, so every
                // box uses the same camera-translated matrix.
                Matrix4f matrix = matrices.method_23760().method_23761();

                // These four pairs trace the bottom square at y1, going from x1z1 to x2z1 to x2z2
                // to x1z2 and back.
                buffer.method_22918(matrix, x1, y1, z1).method_22915(1f, 1f, 1f, 1f).method_1344();
                buffer.method_22918(matrix, x2, y1, z1).method_22915(1f, 1f, 1f, 1f).method_1344();
                buffer.method_22918(matrix, x2, y1, z1).method_22915(1f, 1f, 1f, 1f).method_1344();
                buffer.method_22918(matrix, x2, y1, z2).method_22915(1f, 1f, 1f, 1f).method_1344();
                buffer.method_22918(matrix, x2, y1, z2).method_22915(1f, 1f, 1f, 1f).method_1344();
                buffer.method_22918(matrix, x1, y1, z2).method_22915(1f, 1f, 1f, 1f).method_1344();
                buffer.method_22918(matrix, x1, y1, z2).method_22915(1f, 1f, 1f, 1f).method_1344();
                buffer.method_22918(matrix, x1, y1, z1).method_22915(1f, 1f, 1f, 1f).method_1344();

                // The same four edges at the top height y2.
                buffer.method_22918(matrix, x1, y2, z1).method_22915(1f, 1f, 1f, 1f).method_1344();
                buffer.method_22918(matrix, x2, y2, z1).method_22915(1f, 1f, 1f, 1f).method_1344();
                buffer.method_22918(matrix, x2, y2, z1).method_22915(1f, 1f, 1f, 1f).method_1344();
                buffer.method_22918(matrix, x2, y2, z2).method_22915(1f, 1f, 1f, 1f).method_1344();
                buffer.method_22918(matrix, x2, y2, z2).method_22915(1f, 1f, 1f, 1f).method_1344();
                buffer.method_22918(matrix, x1, y2, z2).method_22915(1f, 1f, 1f, 1f).method_1344();
                buffer.method_22918(matrix, x1, y2, z2).method_22915(1f, 1f, 1f, 1f).method_1344();
                buffer.method_22918(matrix, x1, y2, z1).method_22915(1f, 1f, 1f, 1f).method_1344();

                // Four vertical edges join each bottom corner to the top corner above it, which
                // makes the 12 edges of the box and 24 vertices per block.
                buffer.method_22918(matrix, x1, y1, z1).method_22915(1f, 1f, 1f, 1f).method_1344();
                buffer.method_22918(matrix, x1, y2, z1).method_22915(1f, 1f, 1f, 1f).method_1344();
                buffer.method_22918(matrix, x2, y1, z1).method_22915(1f, 1f, 1f, 1f).method_1344();
                buffer.method_22918(matrix, x2, y2, z1).method_22915(1f, 1f, 1f, 1f).method_1344();
                buffer.method_22918(matrix, x2, y1, z2).method_22915(1f, 1f, 1f, 1f).method_1344();
                buffer.method_22918(matrix, x2, y2, z2).method_22915(1f, 1f, 1f, 1f).method_1344();
                buffer.method_22918(matrix, x1, y1, z2).method_22915(1f, 1f, 1f, 1f).method_1344();
                buffer.method_22918(matrix, x1, y2, z2).method_22915(1f, 1f, 1f, 1f).method_1344();
            }
        }

        // Draws everything queued since method_1328 in one call; radius 2 with no skipped blocks
        // submits 25 boxes, which is 600 vertices.
        tessellator.method_1350();
        // Undoes the cull and blend changes before popping the matrix that was pushed at the
        // start.
        RenderSystem.enableCull();
        RenderSystem.disableBlend();
        matrices.method_22909();
    }
}
