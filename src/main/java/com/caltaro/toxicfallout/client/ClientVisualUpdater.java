package com.caltaro.toxicfallout.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_310;
import net.minecraft.class_638;

/** Simple chunk update helper for client-side visual refresh. */
@Environment(EnvType.CLIENT)
public class ClientVisualUpdater {
    /**
     * The radius argument does not narrow the rebuild; all loaded chunks are redrawn.
     */
    public static void refreshNearbyChunks(class_638 world, int radius) {
        class_310 client = class_310.method_1551();
        // Returns without rebuilding while field_1724 or field_1687 is null.
        if (client.field_1724 == null || client.field_1687 == null) return;
        // Request a full visual rebuild of the loaded chunks
        client.field_1769.method_3292();
    }
}
