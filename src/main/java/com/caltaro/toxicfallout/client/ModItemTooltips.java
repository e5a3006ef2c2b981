/*
 * Adds an optional extra tooltip line to item stacks on the client: init registers addTooltips
 * with the tooltip callback, and addTooltips builds a per-item translation key and adds a styled
 * line only when that key exists.
 */
package com.caltaro.toxicfallout.client;

import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.item.v1.ItemTooltipCallback;
import net.minecraft.class_1074;
import net.minecraft.class_124;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_2561;

@Environment(EnvType.CLIENT)
public class ModItemTooltips {

    public static void init() {
        ItemTooltipCallback.EVENT.register(ModItemTooltips::addTooltips);
    }

    private static void addTooltips(class_1799 stack, class_1792.class_9635 context, class_1836 type, List<class_2561> tooltip) {
        // The key is the item's method_7876() result with ".tooltip" appended; items with no such
        // entry fail the check below and get no extra line.
        String key = stack.method_7909().method_7876() + ".tooltip";

        if (class_1074.method_4663(key)) {
            tooltip.add(class_2561.method_43471(key).method_27692(class_124.field_1080));
        }
    }
}
