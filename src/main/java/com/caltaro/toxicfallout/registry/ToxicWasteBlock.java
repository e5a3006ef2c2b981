/*
 * Block with a FACING state property that is set at placement; it also emits occasional particles
 * and sends a status message when used. The state builder declares FACING, the constructor makes
 * class_2350.field_11036 its default, and placement copies ctx.method_8038() into it.
 */
package com.caltaro.toxicfallout.registry;

import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1750;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2398;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2753;
import net.minecraft.class_3965;
import net.minecraft.class_4970;
import net.minecraft.class_5819;

public class ToxicWasteBlock extends class_2248 {
    public static final class_2753 FACING = class_2741.field_12525;

    public ToxicWasteBlock(class_4970.class_2251 settings) {
        super(settings);
        this.method_9590(this.field_10647.method_11664().method_11657(FACING, class_2350.field_11036));
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        // FACING must be declared here, or the default state in the constructor and the placement
        // state would have no such property to set.
        builder.method_11667(FACING);
    }

    @Override
    public class_2680 method_9605(class_1750 ctx) {
        return this.method_9564().method_11657(FACING, ctx.method_8038());
    }

    @Override
    public void method_9496(class_2680 state, class_1937 world, class_2338 pos, class_5819 random) {
        // About 15% of calls spawn one particle at the top center of the block, moving up at 0.02.
        if (random.method_43057() < 0.15f) {
            world.method_8406(class_2398.field_28803,
                    pos.method_10263() + 0.5, pos.method_10264() + 1.0, pos.method_10260() + 0.5,
                    0, 0.02, 0);
        }
    }

    public class_1269 method_55766(class_2680 state, class_1937 world, class_2338 pos, class_1657 player,
                            class_3965 hit) {

        if (!world.field_9236) {
            player.method_7353(class_2561.method_43470("You feel sick approaching the Toxic Waste..."), true);
        }
        return class_1269.field_5812;
    }
}
