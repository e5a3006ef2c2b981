/*
 * Holds the identifier and registry key of the toxic biome that BiomeAccessMixin looks up in the
 * world's registry; register() is empty, so code adds nothing to any registry here.
 */
package com.caltaro.toxicfallout.registry;

import static com.caltaro.toxicfallout.ToxicFallout.MOD_ID;

import net.minecraft.class_1959;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7924;

public class ModBiomes {
    public static final class_2960 TOXIC_ID = class_2960.method_60655(MOD_ID, "toxic_fallout");
    public static final class_5321<class_1959> TOXIC_KEY = class_5321.method_29179(class_7924.field_41236, TOXIC_ID);

    public static void register() {
        // No programmatic registration is required here.
    }
}
