/*
 * Builds a hollow shell of radius 10 from the toxic waste block around block (0,0,0) in the world
 * whose key is class_3218.field_25179, with the core block at the centre. init hooks two events:
 * each matching world load stores that world in pending, and each server tick end checks whether
 * the chunks around the origin are loaded before calling generateToxicSphere once and clearing
 * pending. generateToxicSphere returns early when the core block already sits at the centre, so
 * reloading a world does not rebuild the shell.
 */
package com.caltaro.toxicfallout.system;

import com.caltaro.toxicfallout.registry.ModBlocks;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerWorldEvents;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2680;
import net.minecraft.class_2741;
import net.minecraft.class_3218;
import net.minecraft.class_5819;

public class ToxicSourceGenerator {

    /**
     * The last loaded overworld, until its sphere is generated; then null.
     */
    private static class_3218 pending;

    public static void init() {
        ServerWorldEvents.LOAD.register((server, world) -> {
            // Only the world whose key equals class_3218.field_25179 gets the sphere; other world
            // loads leave pending as it is.
            if (!world.method_27983().equals(class_3218.field_25179)) return;
            pending = world;
        });

        // Generate once the chunks around the origin are loaded
        ServerTickEvents.END_SERVER_TICK.register(s -> {
            // Checked every server tick until the origin chunks are loaded; clearing pending then
            // limits generation to one run per world.
            class_3218 world = pending;
            if (world != null && areChunksLoaded(world)) {
                System.out.println("[Toxic Fallout] Generating toxic sphere...");
                generateToxicSphere(world);
                pending = null;
            }
        });
    }

    /**
     * Tests chunk coordinates -2 to 2 on both axes (25 chunks, blocks -32 to 47), which covers the
     * shell's span of -10 to 10, and returns false at the first chunk method_8393 rejects.
     */
    private static boolean areChunksLoaded(class_3218 world) {
        int radiusChunks = 2;
        for (int cx = -radiusChunks; cx <= radiusChunks; cx++) {
            for (int cz = -radiusChunks; cz <= radiusChunks; cz++) {
                if (!world.method_8393(cx, cz)) return false;
            }
        }
        return true;
    }

    private static void generateToxicSphere(class_3218 world) {
        class_2338 center = class_2338.field_10980;
        class_2680 toxic = ModBlocks.TOXIC_WASTE_BLOCK.method_9564();
        class_2680 core = ModBlocks.TOXIC_CORE_BLOCK.method_9564();

        int radius = 10;
        double outer2 = radius * radius;
        // Shell membership compares squared distances, so no square root is needed: outer2 is 100
        // and inner2 is 81, and a position is in the shell when 81 <= x*x+y*y+z*z <= 100.
        double inner2 = (radius - 1) * (radius - 1);

        class_5819 random = world.method_8409();
        class_2338.class_2339 pos = new class_2338.class_2339();

        // Skip if already generated
        if (world.method_8320(center).method_27852(ModBlocks.TOXIC_CORE_BLOCK)) {
            System.out.println("[Toxic Fallout] Sphere already exists, skipping generation.");
            return;
        }

        int placed = 0;
        for (int x = -radius; x <= radius; x++) {
            for (int y = -radius; y <= radius; y++) {
                for (int z = -radius; z <= radius; z++) {
                    // Worked cases: (10,0,0) gives 100 and (9,0,0) gives 81, both in the shell;
                    // (8,4,0) gives 80 and is set to class_2246.field_10124's default state;
                    // (8,7,0) gives 113 and is left alone.
                    double dist2 = x * x + y * y + z * z;
                    pos.method_10103(x, y, z);

                    // The centre is skipped here and written with the core state only after
                    // everything inside the shell has been replaced.
                    if (x == 0 && y == 0 && z == 0) continue;

                    if (dist2 <= outer2 && dist2 >= inner2) {
                        // Each shell block picks a random class_2350 value; the waste state gets
                        // it through field_12525 if it has that property, else its method_10166
                        // through field_12496, else it is placed unchanged.
                        class_2350 randomDir = class_2350.values()[random.method_43048(class_2350.values().length)];
                        class_2680 rotated = toxic;

                        if (toxic.method_28498(class_2741.field_12525)) {
                            rotated = toxic.method_11657(class_2741.field_12525, randomDir);
                        } else if (toxic.method_28498(class_2741.field_12496)) {
                            rotated = toxic.method_11657(class_2741.field_12496, randomDir.method_10166());
                        }

                        world.method_8652(pos, rotated, 3);
                        placed++;
                    } else if (dist2 < inner2) {
                        world.method_8652(pos, class_2246.field_10124.method_9564(), 3);
                    }
                }
            }
        }

        world.method_8652(center, core, 3);
        System.out.println("[Toxic Fallout] Generated toxic sphere at (0,0,0) with " + placed + " blocks.");
    }
}
