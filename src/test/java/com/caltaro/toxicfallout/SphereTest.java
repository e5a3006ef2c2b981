/*
 * Starts a server on a temporary world, ticks it once and inspects the overworld around (0, 0, 0).
 * The first tick is expected to place the core and a shell of toxic waste about 10 blocks out,
 * with varying facings. Placing the core beforehand stops the shell from being built. When two
 * servers are started, ticking the later one leaves the earlier world as it was.
 */
package com.caltaro.toxicfallout;

import static org.junit.jupiter.api.Assertions.assertTrue;

import com.caltaro.toxicfallout.registry.ModBlocks;
import com.caltaro.toxicfallout.registry.ToxicWasteBlock;
import java.nio.file.Path;
import java.util.HashSet;
import java.util.Set;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.server.MinecraftServer;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class SphereTest {
    @Test
    void aHollowShellOfRandomlyFacingToxicWasteIsBuiltAroundTheCore(@TempDir Path world) throws Exception {
        MinecraftServer server = TestGame.start(world);
        class_3218 overworld = server.method_30002();
        TestGame.tick(server, 1);
        assertTrue(overworld.method_8320(class_2338.field_10980).method_27852(ModBlocks.TOXIC_CORE_BLOCK));
        assertTrue(overworld.method_22347(new class_2338(5, -3, 0)));
        // (6, -6, 6) is sqrt(108), about 10.4, from the centre, just past the shell, so it keeps
        // its original block.
        assertTrue(overworld.method_8320(new class_2338(6, -6, 6)).method_27852(class_2246.field_10340));
        Set<class_2350> facings = new HashSet<>();
        for (int y = -10; y <= 10; y++) {
            // The (int) cast rounds z down, so the points checked range from exactly 10 out (y 0,
            // 6, 8 or 10) down to about 9.06 (y 1, z 9). Every one of them must be waste.
            class_2680 state = overworld.method_8320(new class_2338(0, y, (int) Math.sqrt(100 - y * y)));
            assertTrue(state.method_27852(ModBlocks.TOXIC_WASTE_BLOCK));
            facings.add(state.method_11654(ToxicWasteBlock.FACING));
        }
        assertTrue(facings.size() > 1);
    }

    @Test
    void noShellIsBuiltWhereTheCoreAlreadyStands(@TempDir Path world) throws Exception {
        MinecraftServer server = TestGame.start(world);
        server.method_30002().method_8652(class_2338.field_10980, ModBlocks.TOXIC_CORE_BLOCK.method_9564(), 3);
        TestGame.tick(server, 1);
        // (10, 0, 0) would be part of the shell, so finding the original block there shows that
        // the core placed in advance stopped the build.
        assertTrue(server.method_30002().method_8320(new class_2338(10, 0, 0)).method_27852(class_2246.field_10340));
    }

    @Test
    void onlyTheNewestWorldGetsItsSphereOnItsServersTick(@TempDir Path world) throws Exception {
        MinecraftServer left = TestGame.start(world.resolve("left")), loaded = TestGame.start(world.resolve("loaded"));
        TestGame.tick(loaded, 1);
        assertTrue(loaded.method_30002().method_8320(class_2338.field_10980).method_27852(ModBlocks.TOXIC_CORE_BLOCK));
        assertTrue(left.method_30002().method_8320(class_2338.field_10980).method_27852(class_2246.field_10340));
    }
}
