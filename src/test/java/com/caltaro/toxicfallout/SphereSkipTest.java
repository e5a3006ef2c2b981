package com.caltaro.toxicfallout;

import static org.junit.jupiter.api.Assertions.assertTrue;

import com.caltaro.toxicfallout.registry.ModBlocks;
import java.nio.file.Path;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.server.MinecraftServer;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class SphereSkipTest {
    @Test
    void noShellIsBuiltWhereTheCoreAlreadyStands(@TempDir Path world) throws Exception {
        MinecraftServer server = TestGame.start(world);
        server.method_30002().method_8652(class_2338.field_10980, ModBlocks.TOXIC_CORE_BLOCK.method_9564(), 3);
        TestGame.tick(server, 1);
        assertTrue(server.method_30002().method_8320(new class_2338(10, 0, 0)).method_27852(class_2246.field_10340));
    }
}
