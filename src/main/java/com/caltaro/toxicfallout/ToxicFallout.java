/*
 * Mod entry point: at startup it logs once, runs the init or register hook of the spawn handler,
 * source generator, items, blocks and spawn blocker, and registers the radius-sync payload. It
 * then hooks ToxicZoneManager.tick to the end of every server tick, passing the server and
 * server.method_3780(), so the zone logic runs once per tick for the server's whole life.
 */
package com.caltaro.toxicfallout;

import com.caltaro.toxicfallout.registry.ModBlocks;
import com.caltaro.toxicfallout.registry.ModItems;
import com.caltaro.toxicfallout.system.ToxicSourceGenerator;
import com.caltaro.toxicfallout.system.ToxicSpawnBlocker;
import com.caltaro.toxicfallout.system.ToxicSpawnHandler;
import com.caltaro.toxicfallout.system.ToxicZoneManager;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ToxicFallout implements ModInitializer {

    public static final String MOD_ID = "toxicfallout";
    /**
     * Shared logger named after MOD_ID, so output from any class that uses it appears under the
     * mod's id.
     */
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    @Override
    public void onInitialize() {
        LOGGER.info("[ToxicFallout] Initializing...");

        // Register handlers
        ToxicSpawnHandler.init();
        ToxicSourceGenerator.init();

        // Register items/blocks
        ModItems.register();
        ModBlocks.register();
        ToxicSpawnBlocker.register();

        // Network payload for radius sync
        ToxicZoneManager.SyncRadiusPayload.register();

        // Tick the toxic zone in the overworld each server tick
        ServerTickEvents.END_SERVER_TICK.register(server -> ToxicZoneManager.tick(server, server.method_3780()));
    }
}
