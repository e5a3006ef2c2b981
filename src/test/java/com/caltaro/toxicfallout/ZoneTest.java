/*
 * Runs servers on a temporary world through real tick counts to check zone growth with its
 * broadcast and client sync, and toxic damage with gas mask protection. It also checks the
 * warnings given near the edge when a player changes direction, and that radius and
 * pillarGenerated survive a stop and restart on the same directory.
 */
package com.caltaro.toxicfallout;

import static com.caltaro.toxicfallout.TestGame.join;
import static com.caltaro.toxicfallout.TestGame.texts;
import static com.caltaro.toxicfallout.TestGame.tick;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.caltaro.toxicfallout.registry.ModItems;
import com.caltaro.toxicfallout.system.ToxicZoneState;
import java.nio.file.Path;
import java.util.List;
import net.minecraft.class_1799;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.class_5321;
import net.minecraft.class_7924;
import net.minecraft.server.MinecraftServer;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ZoneTest {
    @TempDir Path world;

    @Test
    void every3000TicksTheRadiusGrowsBy150AndIsBroadcastAndSynced() throws Exception {
        MinecraftServer server = TestGame.start(world);
        // x 2000 stays far beyond every radius reached here, so the player only ever gets the
        // expansion message.
        class_3222 player = join(server, 2000, 0);
        class_310 client = class_310.method_1551();
        client.joinWorld(2000, 0);
        client.render();
        int rebuilds = client.field_1769.rebuilds;
        tick(server, 2999);
        assertEquals(0, ToxicZoneState.get(server).radius);
        // The radius is still 0 after tick 2999, becomes 150 on tick 3000 and reaches 300 on tick
        // 6000, so each step adds a fixed 150.
        tick(server, 1);
        assertEquals(150, ToxicZoneState.get(server).radius);
        assertEquals(List.of("\u2623 The Toxic Fallout is expanding... \u2623"), texts(player));
        // The expansion notice is sent as chat (overlay false), while the damage warning below is
        // sent as an overlay.
        assertFalse(player.messages.get(0).overlay());
        client.render();
        assertEquals(rebuilds + 1, client.field_1769.rebuilds, "the synced payload reached the client's receiver");
        tick(server, 3000);
        assertEquals(300, ToxicZoneState.get(server).radius);
    }

    @Test
    void insideTheRadiusOnlyPlayersWithoutAGasMaskTakeToxicDamage() throws Exception {
        MinecraftServer server = TestGame.start(world);
        ToxicZoneState.get(server).radius = 300;
        class_3222 bare = join(server, 100, 100);
        class_3222 masked = join(server, -200, 0);
        masked.equip(new class_1799(ModItems.GASMASK));
        tick(server, 120);
        // (100, 100) is about 141 out and (-200, 0) is 200, both inside radius 300. Starting from
        // 20 health, hits at ticks 40, 80 and 120 leave 14, so each hit takes 2. Only one warning
        // is sent across those three hits.
        assertEquals(14f, bare.method_6032(), "hit at ticks 40, 80 and 120");
        var toxic = class_5321.method_29179(class_7924.field_42534, class_2960.method_60655("toxicfallout", "toxic_fallout"));
        assertTrue(bare.lastDamageSource.type().method_40225(toxic));
        assertEquals(List.of("\u2623 You are being harmed by toxic fallout! \u2623"), texts(bare));
        assertTrue(bare.messages.get(0).overlay());
        assertEquals(20f, masked.method_6032());
        assertEquals(List.of("\ud83e\udee7 Your gas mask protects you from the fallout. \ud83e\udee7"), texts(masked));
    }

    @Test
    void playersWithin500BlocksOfTheEdgeAreWarnedWhenTheirDirectionChanges() throws Exception {
        MinecraftServer server = TestGame.start(world);
        ToxicZoneState.get(server).radius = 100;
        class_3222 near = join(server, 300, 0);
        class_3222 far = join(server, 700, 0);
        // Each pass ticks first and then moves the players, so the server sees near at 300, 299,
        // 298, 305 and 306, about 200 past the edge, and far about 600 past it. For near, only the
        // first inward step and the turn outward at 305 produce a message. far gets nothing.
        for (double x : new double[] {299, 298, 305, 306}) {
            tick(server, 1);
            near.method_5814(x, 64, 0);
            far.method_5814(x + 400, 64, 0);
        }
        tick(server, 1);
        assertEquals(List.of("\u26a0 The air ahead feels toxic... \u26a0", "\u2623 You sense the toxic winds at your back... \u2623"), texts(near));
        assertEquals(List.of(), texts(far));
    }

    @Test
    void theRadiusAndPillarFlagComeBackWhenTheServerStartsAgainOnTheSameWorld() throws Exception {
        MinecraftServer server = TestGame.start(world);
        tick(server, 3000);
        // The 3000 ticks have already raised the radius to 150. The flag is set only on the
        // in-memory state, so the restarted server must read both values back from the world
        // directory after stop.
        ToxicZoneState.get(server).pillarGenerated = true;
        server.stop();
        ToxicZoneState state = ToxicZoneState.get(TestGame.start(world));
        assertEquals(150, state.radius);
        assertTrue(state.pillarGenerated);
    }
}
