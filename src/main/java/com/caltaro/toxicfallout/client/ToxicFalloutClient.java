/*
 * Client startup: registers the radius payload on this side and installs three block color
 * providers that return fixed tints for positions inside the toxic zone. It listens for radius
 * updates from the server and then triggers a renderer rebuild so tints are recomputed, and
 * finally starts the fog overlay and the tooltips. All three providers share the zone test in
 * isInToxicZone, which compares against ToxicZoneManager.getRadius().
 */
package com.caltaro.toxicfallout.client;

import com.caltaro.toxicfallout.system.ToxicZoneManager;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.client.rendering.v1.ColorProviderRegistry;
import net.minecraft.class_1163;
import net.minecraft.class_1920;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_310;

@Environment(EnvType.CLIENT)
public class ToxicFalloutClient implements ClientModInitializer {

    @Override
    public void onInitializeClient() {
        // Ensure payload registered on client too
        ToxicZoneManager.SyncRadiusPayload.register();

        // Grass, foliage and water tints inside the toxic zone
        ColorProviderRegistry.BLOCK.register((state, level, pos, index) -> {
            // With no level or position there is nothing to test, so -1 is returned instead of a
            // zone tint or the normal color.
            if (level == null || pos == null) return -1;
            if (isInToxicZone(level, pos)) return 0x2B2F30; // dark toxic grass
            return class_1163.method_4962(level, pos);
        }, class_2246.field_10219, class_2246.field_10479, class_2246.field_10214);

        ColorProviderRegistry.BLOCK.register((state, level, pos, index) -> {
            if (level == null || pos == null) return -1;
            if (isInToxicZone(level, pos)) return 0x383937; // gray foliage
            return class_1163.method_4966(level, pos);
        }, class_2246.field_10503, class_2246.field_10539, class_2246.field_9988, class_2246.field_10335,
                class_2246.field_10098, class_2246.field_10035, class_2246.field_37551);

        ColorProviderRegistry.BLOCK.register((state, level, pos, index) -> {
            if (level == null || pos == null) return -1;
            if (isInToxicZone(level, pos)) return 0x585B4B; // murky water
            return class_1163.method_4961(level, pos);
        }, class_2246.field_10382);

        // Receive radius
        ClientPlayNetworking.registerGlobalReceiver(ToxicZoneManager.SyncRadiusPayload.PACKET_ID, (payload, context) -> {
            // The new radius is stored at once; the rebuild is queued through mc.execute and
            // skipped while no world is loaded, so tints already drawn are recomputed with the new
            // radius.
            ToxicZoneManager.setClientRadius(payload.radius());
            class_310 mc = context.client();
            mc.execute(() -> {
                if (mc.field_1687 != null) mc.field_1769.method_3292();
            });
        });

        ToxicFogOverlay.init();
        ModItemTooltips.init();
    }

    /**
     * Distance is measured from the origin in X and Z only, ignoring height, and the edge counts
     * as inside: pos (300, 64, 400) gives 500, which is inside when the radius is 500.
     */
    private static boolean isInToxicZone(class_1920 world, class_2338 pos) {
        double dist = Math.sqrt((double) pos.method_10263() * pos.method_10263() + (double) pos.method_10260() * pos.method_10260());
        return dist <= ToxicZoneManager.getRadius();
    }
}
