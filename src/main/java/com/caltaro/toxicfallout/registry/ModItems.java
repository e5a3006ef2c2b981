/*
 * Creates the mod's two items as static instances and registers them in the item registry as
 * toxic_waste_shard and gasmask. The shard uses default settings; the mask is a GasMaskItem whose
 * settings are built with method_7889(1).
 */
package com.caltaro.toxicfallout.registry;

import static com.caltaro.toxicfallout.ToxicFallout.MOD_ID;

import com.caltaro.toxicfallout.registry.items.GasMaskItem;

import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public class ModItems {

    public static final class_1792 TOXIC_WASTE_SHARD = new class_1792(new class_1792.class_1793());

    public static final class_1792 GASMASK = new GasMaskItem(new class_1792.class_1793().method_7889(1));

    public static void register() {

        class_2378.method_10230(class_7923.field_41178, class_2960.method_60655(MOD_ID, "toxic_waste_shard"), TOXIC_WASTE_SHARD);

        class_2378.method_10230(class_7923.field_41178, class_2960.method_60655(MOD_ID, "gasmask"), GASMASK);
    }
}
