/*
 * Fabric's client-side entry point, whose initialization hook has an empty body, so it performs no
 * client setup.
 */
package com.caltaro.toxicfallout;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

/**
 * Marks this class as client-only under Fabric's environment handling.
 */
@Environment(EnvType.CLIENT)
public class ToxicFalloutClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
    }
}
