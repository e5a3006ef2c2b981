/*
 * Gives each test a new server on a temporary directory, the overworld and the second world from
 * method_3738(), and a saved zone radius of 100. Against that radius the tests check which mobs
 * method_8649 refuses and where a player without a spawn point respawns. They also check what the
 * two mod blocks do on use and over repeated method_9496 calls, the gas mask's limits, and where
 * ModBiomes.TOXIC_KEY is reported.
 */
package com.caltaro.toxicfallout;

import static com.caltaro.toxicfallout.TestGame.join;
import static com.caltaro.toxicfallout.TestGame.texts;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.caltaro.toxicfallout.registry.ModBiomes;
import com.caltaro.toxicfallout.registry.ModBlocks;
import com.caltaro.toxicfallout.registry.ModItems;
import com.caltaro.toxicfallout.registry.ToxicWasteBlock;
import com.caltaro.toxicfallout.system.ToxicZoneManager;
import com.caltaro.toxicfallout.system.ToxicZoneState;
import java.nio.file.Path;
import java.util.List;
import net.minecraft.class_1269;
import net.minecraft.class_1309;
import net.minecraft.class_1750;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2394;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_4543;
import net.minecraft.class_5819;
import net.minecraft.class_638;
import net.minecraft.server.MinecraftServer;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class WorldTest {
    MinecraftServer server;
    class_3218 overworld, nether;

    @BeforeEach
    void start(@TempDir Path world) throws Exception {
        server = TestGame.start(world);
        overworld = server.method_30002();
        // The cast and index 1 require method_3738() to hold at least two worlds, in a fixed
        // order.
        nether = ((List<class_3218>) server.method_3738()).get(1);
        ToxicZoneState.get(server).radius = 100;
        ToxicZoneManager.getRadius(server);
    }

    @Test
    void livingMobsThatLoadWithinTheOverworldRadiusAreDiscarded() {
        // A mob at (60, 80), exactly 100 out, is refused, and one at (61, 80), about 100.6 out, is
        // accepted. A mob at the centre of the second world is also accepted, so only the
        // overworld radius counts.
        assertFalse(overworld.method_8649(mob(overworld, 60, 80)));
        assertTrue(overworld.method_8649(mob(overworld, 61, 80)));
        assertTrue(nether.method_8649(mob(nether, 0, 0)));
        assertFalse(join(server, 0, 0).removed);
    }

    private static class_1309 mob(class_1937 world, double x, double z) {
        class_1309 mob = new class_1309(world);
        mob.method_5814(x, 64, z);
        return mob;
    }

    @Test
    void playersWithoutASpawnPointRespawnInAGap50BlocksBeyondTheEdge() {
        // Builds the gap along the angle given by the first method_43058 value of a generator
        // seeded 0, times 2π. The gap sits 150 out, radius 100 plus 50, and is made by clearing y
        // 20 and 21.
        double angle = new class_5819(0).method_43058() * Math.PI * 2;
        class_2338 cave = new class_2338((int) Math.round(Math.cos(angle) * 150), 20, (int) Math.round(Math.sin(angle) * 150));
        overworld.method_8652(cave, class_2246.field_10124.method_9564(), 3);
        overworld.method_8652(cave.method_10084(), class_2246.field_10124.method_9564(), 3);
        class_3222 player = server.method_3760().respawnPlayer(join(server, 0, 0), false);
        class_243 pos = player.method_19538();
        // The distance is measured from the block centre, hence the 0.5 offsets, with a tolerance
        // of 1.
        assertEquals(150, Math.hypot(pos.field_1352 - 0.5, pos.field_1350 - 0.5), 1);
        assertEquals(64, pos.field_1351);
        assertEquals(List.of("\u2623 You awaken at the edge of the toxic wasteland... \u2623"), texts(player));
        // A player with spawnPoint set gets no message on respawn, so the edge message belongs
        // only to respawns without a spawn point.
        class_3222 bedded = join(server, 0, 0);
        bedded.spawnPoint = new class_2338(5, 70, 5);
        assertEquals(List.of(), texts(server.method_3760().respawnPlayer(bedded, false)));
    }

    @Test
    void toxicWasteFacesTheClickedSideGivesOffParticlesAndSickensItsUser() {
        // The side given to the placement context, class_2350.field_11043, becomes FACING, while
        // the default state faces class_2350.field_11036.
        class_2680 placed = ModBlocks.TOXIC_WASTE_BLOCK.method_9605(new class_1750(class_2350.field_11043));
        assertEquals(class_2350.field_11036, ModBlocks.TOXIC_WASTE_BLOCK.method_9564().method_11654(ToxicWasteBlock.FACING));
        assertEquals(class_2350.field_11043, placed.method_11654(ToxicWasteBlock.FACING));
        assertUseAndParticles(ModBlocks.TOXIC_WASTE_BLOCK, placed, "You feel sick approaching the Toxic Waste...", class_2398.field_28803);
    }

    @Test
    void theToxicCoreGivesOffParticlesAndHums() {
        assertUseAndParticles(ModBlocks.TOXIC_CORE_BLOCK, ModBlocks.TOXIC_CORE_BLOCK.method_9564(), "The core hums with unstable energy...", class_2398.field_28479);
    }

    /**
     * Uses the block in the overworld and again in a new class_638. Both uses must give the same
     * result, but only one message is expected in total. Then 40 method_9496 calls with a
     * generator seeded 1 must yield the particle at least once but fewer than 40 particles in all,
     * so at least one call emits none.
     */
    private void assertUseAndParticles(class_2248 block, class_2680 state, String message, class_2394 particle) {
        class_3222 player = join(server, 0, 0);
        assertEquals(class_1269.field_5812, block.method_55766(state, overworld, class_2338.field_10980, player, null));
        assertEquals(class_1269.field_5812, block.method_55766(state, new class_638(), class_2338.field_10980, player, null));
        assertEquals(List.of(message), texts(player));
        class_5819 random = new class_5819(1);
        for (int i = 0; i < 40; i++) block.method_9496(state, overworld, class_2338.field_10980, random);
        assertTrue(overworld.particles.contains(particle) && overworld.particles.size() < 40);
    }

    @Test
    void theGasMaskStacksToOneAndIsNotEnchantable() {
        assertEquals(1, ModItems.GASMASK.getMaxCount());
        assertFalse(ModItems.GASMASK.method_7870(new class_1799(ModItems.GASMASK)));
    }

    @Test
    void overworldBiomesWithinTheRadiusAreToxicFallout() {
        class_4543 biomes = overworld.method_22385();
        assertTrue(biomes.method_22393(new class_2338(60, 70, -80)).method_40225(ModBiomes.TOXIC_KEY));
        assertFalse(biomes.method_22393(new class_2338(61, 70, -80)).method_40225(ModBiomes.TOXIC_KEY));
        assertTrue(biomes.method_24854(15, 0, -20).method_40225(ModBiomes.TOXIC_KEY));
        assertFalse(biomes.method_24854(16, 0, -20).method_40225(ModBiomes.TOXIC_KEY));
        assertFalse(nether.method_22385().method_22393(class_2338.field_10980).method_40225(ModBiomes.TOXIC_KEY));
        // The same biomes object answers differently after setClientRadius(0), so it reads
        // ToxicZoneManager's radius when called rather than the saved value set in start.
        ToxicZoneManager.setClientRadius(0);
        assertFalse(biomes.method_22393(class_2338.field_10980).method_40225(ModBiomes.TOXIC_KEY));
    }
}
