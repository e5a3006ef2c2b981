/*
 * After a respawn for which method_26280 returns null, moves the player to a random point on a
 * circle 50 blocks beyond the toxic radius around the origin, at the first position from the
 * surface upward with two free blocks, then sends a message. If the column has no such spot, the
 * world's method_43126 position is used; either way the two blocks at the chosen spot are
 * overwritten before the teleport.
 */
package com.caltaro.toxicfallout.system;

import net.fabricmc.fabric.api.entity.event.v1.ServerPlayerEvents;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_2902;
import net.minecraft.class_3218;

public class ToxicSpawnHandler {

    public static void init() {
        ServerPlayerEvents.AFTER_RESPAWN.register((oldPlayer, newPlayer, alive) -> {
            if (newPlayer.method_26280() != null) return; // Bed/anchor respawn allowed
            class_3218 world = newPlayer.method_51469();
            if (world == null) return;

            int radius = ToxicZoneManager.getRadius(world.method_8503());
            double angle = world.field_9229.method_43058() * Math.PI * 2;

            int safeDistance = 50;
            int spawnRadius = radius + safeDistance;

            // Example: radius 150 gives spawnRadius 200; an angle of 0 puts the player at x=200,
            // z=0, and an angle of pi/2 at x=0, z=200.
            int x = (int) Math.round(Math.cos(angle) * spawnRadius);
            int z = (int) Math.round(Math.sin(angle) * spawnRadius);

            // Loads the column's chunk first, as the height lookup reads only loaded chunks.
            world.method_8497(x >> 4, z >> 4);
            class_2338 surface = world.method_8598(class_2902.class_2903.field_13202, new class_2338(x, 0, z));
            class_2338 safePos = findSafeSpawn(world, surface);
            if (safePos == null) safePos = world.method_43126(); // fallback to world spawn

            world.method_8652(safePos, class_2246.field_10124.method_9564(), 3);
            world.method_8652(safePos.method_10084(), class_2246.field_10124.method_9564(), 3);

            // The +0.5 offsets centre the player on the block column; yaw and pitch carry over
            // from the respawned player.
            newPlayer.method_14251(world, safePos.method_10263() + 0.5, safePos.method_10264(), safePos.method_10260() + 0.5,
                    newPlayer.method_36454(), newPlayer.method_36455());
            newPlayer.method_7353(class_2561.method_43470("\u2623 You awaken at the edge of the toxic wasteland... \u2623")
                    .method_27694(style -> style.method_36139(0x55FF55)), false);
        });
    }

    /**
     * Walks up from start's y while y stays below method_31600() minus 2, returning the first
     * position where both it and the block above pass method_22347; returns null when the loop
     * runs out.
     */
    private static class_2338 findSafeSpawn(class_3218 world, class_2338 start) {
        for (int y = start.method_10264(); y < world.method_31600() - 2; y++) {
            class_2338 pos = new class_2338(start.method_10263(), y, start.method_10260());
            if (world.method_22347(pos) && world.method_22347(pos.method_10084())) {
                return pos;
            }
        }
        return null;
    }
}
