/*
 * Item class whose method_7685 returns class_1304.field_6169, the same slot ToxicZoneManager reads
 * when checking a player for ModItems.GASMASK; method_7870 returns false for every stack.
 */
package com.caltaro.toxicfallout.registry.items;

import net.minecraft.class_1304;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_5151;

public class GasMaskItem extends class_1792 implements class_5151 {

    public GasMaskItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public class_1304 method_7685() {
        return class_1304.field_6169;
    }

    @Override
    public boolean method_7870(class_1799 stack) {
        return false;
    }
}
