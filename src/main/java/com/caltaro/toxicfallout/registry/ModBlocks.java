/*
 * Defines the mod's two blocks as static instances. register() adds each one to the block registry
 * and adds a matching class_1747 item to the item registry under the same identifier. The waste
 * block uses ToxicWasteBlock; the core block is an anonymous subclass with its own display
 * particles and a status message on use.
 */
package com.caltaro.toxicfallout.registry;

import static com.caltaro.toxicfallout.ToxicFallout.MOD_ID;

import net.fabricmc.fabric.api.object.builder.v1.block.FabricBlockSettings;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2378;
import net.minecraft.class_2398;
import net.minecraft.class_2498;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_3619;
import net.minecraft.class_3620;
import net.minecraft.class_3965;
import net.minecraft.class_5819;
import net.minecraft.class_7923;

public class ModBlocks {

    public static final class_2248 TOXIC_WASTE_BLOCK = new ToxicWasteBlock(
            FabricBlockSettings.copyOf(class_2246.field_10340)
                    .mapColor(class_3620.field_16001)
                    .strength(5.0f, 12.0f)
                    .requiresTool()
                    .luminance(12)
                    .sounds(class_2498.field_11544)
                    .pistonBehavior(class_3619.field_15974)
    );

    public static final class_2248 TOXIC_CORE_BLOCK = new class_2248(
            FabricBlockSettings.copyOf(class_2246.field_10540)
                    .strength(99999f, 1000000000f)
                    .luminance(state -> 10 + (int) (Math.sin(System.currentTimeMillis() / 250D) * 5))
                    .emissiveLighting((state, world, pos) -> true)
                    .sounds(class_2498.field_27197)
                    .pistonBehavior(class_3619.field_15972)
                    .nonOpaque()
    ) {
        @Override
        public void method_9496(class_2680 state, class_1937 world, class_2338 pos, class_5819 random) {
            // Half of the calls spawn one particle near the block's center, with each axis offset
            // by random.method_43059() scaled by 0.2, drifting upward at 0.01.
            if (random.method_43057() < 0.5f) {
                double x = pos.method_10263() + 0.5 + random.method_43059() * 0.2;
                double y = pos.method_10264() + 0.5 + random.method_43059() * 0.2;
                double z = pos.method_10260() + 0.5 + random.method_43059() * 0.2;
                world.method_8406(class_2398.field_28479, x, y, z, 0, 0.01, 0);
            }
        }

        public class_1269 method_55766(class_2680 state, class_1937 world, class_2338 pos, class_1657 player,
                                class_3965 hit) {

            // The message is sent only when world.field_9236 is false; the same result is returned
            // in both cases.
            if (!world.field_9236) {
                player.method_7353(class_2561.method_43470("The core hums with unstable energy..."), true);
            }
            return class_1269.field_5812;
        }
    };

    public static void register() {
        // Each block and its item share one identifier, which pairs the item with its block.
        class_2378.method_10230(class_7923.field_41175, class_2960.method_60655(MOD_ID, "toxic_waste_block"), TOXIC_WASTE_BLOCK);
        class_2378.method_10230(class_7923.field_41178, class_2960.method_60655(MOD_ID, "toxic_waste_block"),
                new class_1747(TOXIC_WASTE_BLOCK, new class_1792.class_1793()));

        class_2378.method_10230(class_7923.field_41175, class_2960.method_60655(MOD_ID, "toxic_core_block"), TOXIC_CORE_BLOCK);
        class_2378.method_10230(class_7923.field_41178, class_2960.method_60655(MOD_ID, "toxic_core_block"),
                new class_1747(TOXIC_CORE_BLOCK, new class_1792.class_1793()));
    }
}
