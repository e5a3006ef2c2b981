/*
 * Calls method_31472 on each class_1309 entity that is not a class_3222 when it loads into the
 * overworld with its block position inside the toxic radius, measured horizontally from x=0, z=0.
 * The radius comes from ToxicZoneManager.getRadius(server), which also refreshes that class's
 * lastKnownRadius.
 */
package com.caltaro.toxicfallout.system;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerEntityEvents;
import net.minecraft.class_1309;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_3218;
import net.minecraft.class_3222;

public final class ToxicSpawnBlocker {

    public static void register() {
        ServerEntityEvents.ENTITY_LOAD.register((entity, world) -> {
            // Only handle on server
            if (!(world instanceof class_3218 serverWorld)) return;

            // Only living entities (mobs, not players)
            if (!(entity instanceof class_1309)) return;
            if (entity instanceof class_3222) return;

            // Only the overworld
            if (world.method_27983() != class_1937.field_25179) return;

            int radius = ToxicZoneManager.getRadius(serverWorld.method_8503());

            class_2338 pos = entity.method_24515();

            // Squared horizontal distance in longs to avoid overflow
            long dx = pos.method_10263();
            long dz = pos.method_10260();

            // Example: radius 150 and an entity at x=100, z=100 gives 20000 <= 22500, so it
            // matches; with radius 0 only entities in the x=0, z=0 column match.
            if (dx * dx + dz * dz <= (long) radius * radius) {
                entity.method_31472();
            }
        });
    }

    private ToxicSpawnBlocker() {}
}
