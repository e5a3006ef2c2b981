/*
 * Checks client visuals after ModLoader.launch() and a join at (0, 0), which run before every
 * test. Each test sets blocks or the client radius, then calls method_3292 or render() and reads
 * field_1769.colors, the fills that render() returns, tooltip lines or field_1769.rebuilds. A
 * changed radius reaches the colours only through the next rebuild or render.
 */
package com.caltaro.toxicfallout;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import com.caltaro.toxicfallout.client.ClientVisualUpdater;
import com.caltaro.toxicfallout.registry.ModItems;
import com.caltaro.toxicfallout.system.ToxicZoneManager;
import java.util.List;
import net.fabricmc.fabric.api.client.rendering.v1.ColorProviderRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.fabricmc.loader.ModLoader;
import net.minecraft.class_1799;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class ClientTest {
    final class_310 client = class_310.method_1551();

    @BeforeEach
    void join() throws Exception {
        ModLoader.launch();
        client.joinWorld(0, 0);
    }

    private List<Integer> tints(int x) {
        return List.of(client.field_1769.colors.get(new class_2338(x, 0, 80)), client.field_1769.colors.get(new class_2338(x, 1, 80)),
                client.field_1769.colors.get(new class_2338(x, 2, 80)));
    }

    @Test
    void clientStartTintsGrassLeavesAndWaterWithinTheRadius() {
        // At z 80, x 60 is exactly 100 from the origin (sqrt(3600 + 6400)) and x 61 is about
        // 100.6, so the two columns straddle radius 100. The expected colours show that the edge
        // itself counts as inside.
        for (int x = 60; x <= 61; x++) {
            client.field_1687.method_8652(new class_2338(x, 0, 80), class_2246.field_10219.method_9564(), 3);
            client.field_1687.method_8652(new class_2338(x, 1, 80), class_2246.field_37551.method_9564(), 3);
            client.field_1687.method_8652(new class_2338(x, 2, 80), class_2246.field_10382.method_9564(), 3);
        }
        ToxicZoneManager.setClientRadius(100);
        client.field_1769.method_3292();
        assertEquals(List.of(0x2B2F30, 0x383937, 0x585B4B), tints(60));
        assertEquals(List.of(0x91BD59, 0x77AB2F, 0x3F76E4), tints(61));
        // The provider for this block answers -1 even when the world, position and state are all
        // null.
        assertEquals(-1, ColorProviderRegistry.BLOCK.get(class_2246.field_10214).getColor(null, null, null, 0));
    }

    @Test
    void aSyncedRadiusTakesEffectAtOnceAndRetintsOnTheNextFrame() {
        client.field_1687.method_8652(new class_2338(120, 0, 80), class_2246.field_10219.method_9564(), 3);
        ToxicZoneManager.setClientRadius(0);
        client.render();
        client.field_1769.method_3292();
        // send ignores the player and runs the client receiver before it returns, so the radius is
        // already 150 on the next line, while the colour waits for render().
        ServerPlayNetworking.send(null, new ToxicZoneManager.SyncRadiusPayload(150));
        assertEquals(150, ToxicZoneManager.getRadius());
        assertEquals(0x91BD59, client.field_1769.colors.get(new class_2338(120, 0, 80)));
        client.render();
        assertEquals(0x2B2F30, client.field_1769.colors.get(new class_2338(120, 0, 80)));
    }

    @Test
    void theFogOverlayFadesInOverTheHundredBlocksOutsideTheEdge() {
        ToxicZoneManager.setClientRadius(100);
        client.field_1724.method_5814(200, 64, 0);
        // At x 200, which is 100 past the edge, no fill is expected after 200 renders. At 50 past
        // the edge one fill appears, and at the centre the top byte of that fill rises from 0x03
        // to 0x0A.
        for (int frame = 0; frame < 200; frame++) client.render();
        assertEquals(List.of(), client.render().fills);
        client.field_1724.method_5814(150, 64, 0);
        assertArrayEquals(new int[] {0, 0, 427, 240, 0x03597259}, client.render().fills.get(0));
        client.field_1724.method_5814(0, 64, 0);
        assertEquals(0x0A597259, client.render().fills.get(0)[4]);
    }

    @Test
    void itemsWhoseTooltipKeyIsTranslatedGetItInGrey() {
        // Only the gas mask gets a second, grey line; the shard stays at a single line.
        List<class_2561> lines = new class_1799(ModItems.GASMASK).method_7950(null, null, null);
        assertEquals(List.of("Gas Mask", "Filters the toxic fallout while worn"), lines.stream().map(class_2561::getString).toList());
        assertEquals(0xAAAAAA, lines.get(1).method_10866().method_10973().method_27716());
        assertEquals(1, new class_1799(ModItems.TOXIC_WASTE_SHARD).method_7950(null, null, null).size());
    }

    @Test
    void refreshNearbyChunksRebuildsOnlyWithAPlayerAndAWorld() {
        // The count is read first so the check is relative: the call with a player adds one
        // rebuild, and the call after field_1724 is set to null adds none.
        int rebuilds = client.field_1769.rebuilds;
        ClientVisualUpdater.refreshNearbyChunks(client.field_1687, 100);
        client.field_1724 = null;
        ClientVisualUpdater.refreshNearbyChunks(client.field_1687, 100);
        assertEquals(rebuilds + 1, client.field_1769.rebuilds);
    }
}
