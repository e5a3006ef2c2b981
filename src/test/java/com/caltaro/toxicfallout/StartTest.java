/*
 * Checks that one ModLoader.launch() registers both ModItems entries in class_7923.field_41178 and
 * both ModBlocks entries in class_7923.field_41175 under the mod's namespace, as the same
 * instances. It also checks that each block's id names a class_1747 in field_41178 whose
 * getBlock() is that very block.
 */
package com.caltaro.toxicfallout;

import static org.junit.jupiter.api.Assertions.assertSame;

import com.caltaro.toxicfallout.registry.ModBlocks;
import com.caltaro.toxicfallout.registry.ModItems;
import net.fabricmc.loader.ModLoader;
import net.minecraft.class_1747;
import net.minecraft.class_2960;
import net.minecraft.class_7923;
import org.junit.jupiter.api.Test;

class StartTest {
    private static class_2960 id(String path) {
        return class_2960.method_60655(ToxicFallout.MOD_ID, path);
    }

    @Test
    void commonStartRegistersTheItemsAndEachBlockWithItsBlockItem() throws Exception {
        ModLoader.launch();
        assertSame(ModItems.TOXIC_WASTE_SHARD, class_7923.field_41178.get(id("toxic_waste_shard")));
        assertSame(ModItems.GASMASK, class_7923.field_41178.get(id("gasmask")));
        assertSame(ModBlocks.TOXIC_WASTE_BLOCK, class_7923.field_41175.get(id("toxic_waste_block")));
        assertSame(ModBlocks.TOXIC_CORE_BLOCK, class_7923.field_41175.get(id("toxic_core_block")));
        for (String block : new String[] {"toxic_waste_block", "toxic_core_block"}) {
            // The cast throws ClassCastException if the item stored under a block's id is of
            // another type.
            assertSame(class_7923.field_41175.get(id(block)), ((class_1747) class_7923.field_41178.get(id(block))).getBlock());
        }
    }
}
