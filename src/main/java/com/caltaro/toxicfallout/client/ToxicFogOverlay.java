/*
 * Draws a full-screen tinted fill on the HUD that thickens as the player nears and enters the
 * toxic zone. A target strength comes from the player's horizontal distance to the origin, the
 * shared intensity field eases toward it on each render, and drawOverlay turns that value into a
 * translucent color.
 */
package com.caltaro.toxicfallout.client;

import com.caltaro.toxicfallout.system.ToxicZoneManager;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.class_1041;
import net.minecraft.class_310;
import net.minecraft.class_332;

@Environment(EnvType.CLIENT)
public class ToxicFogOverlay {

    /**
     * Kept between frames so the fog fades in and out rather than snapping; 0 means no fog.
     */
    private static float intensity = 0f;

    public static void init() {
        HudRenderCallback.EVENT.register((context, tickDelta) -> {
            class_310 client = class_310.method_1551();
            if (client.field_1724 == null || client.field_1687 == null) return;

            double dx = client.field_1724.method_23317();
            double dz = client.field_1724.method_23321();
            double dist = Math.sqrt(dx * dx + dz * dz);

            double radius = ToxicZoneManager.getRadius();
            double start = radius + 100.0;
            double end = radius;

            float target;
            if (dist >= start) {
                target = 0.0f;
            } else if (dist > end) {
                // Fade in as you approach the toxic edge
                target = (float) ((start - dist) / (start - end));
            } else {
                target = 1.0f;
            }

            // Closes 5% of the remaining gap per call, so from 0 toward 1 the value goes 0.05,
            // then 0.0975.
            intensity += (target - intensity) * 0.05f;

            // Below 0.01 nothing is drawn, so the fill stops once the fade has nearly finished.
            if (intensity > 0.01f) {
                drawOverlay(context, intensity);
            }
        });
    }

    private static void drawOverlay(class_332 ctx, float alpha) {
        class_310 mc = class_310.method_1551();
        class_1041 win = mc.method_22683();
        int width = win.method_4486();
        int height = win.method_4502();

        int red = 89; // #597259
        int green = 114;
        int blue = 89;
        int aInt = (int) (alpha * 140.0f); // ~55% max
        int argb = (aInt << 24) | (red << 16) | (green << 8) | blue;

        // Slightly lower intensity by drawing with reduced alpha
        ctx.method_25294(0, 0, width, height, argb);
    }
}
