/*
 * start must be called first: it runs ModLoader.launch() and then starts the server that join,
 * tick and texts work on. tick advances the server by calling method_3748 with an always-true
 * supplier once per requested tick. Player messages come back as plain strings so tests can
 * compare them directly.
 */
package com.caltaro.toxicfallout;

import java.nio.file.Path;
import java.util.List;
import net.fabricmc.loader.ModLoader;
import net.minecraft.class_1657;
import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;

/** Plays the game's part for the tests: the loader's launch, a started server, joining players and ticks. */
final class TestGame {
    static MinecraftServer start(Path worldDir) throws Exception {
        ModLoader.launch();
        MinecraftServer server = new MinecraftServer(worldDir);
        server.start();
        return server;
    }

    static class_3222 join(MinecraftServer server, double x, double z) {
        return server.method_3760().addPlayer(x, z);
    }

    static void tick(MinecraftServer server, int ticks) {
        for (int i = 0; i < ticks; i++) server.method_3748(() -> true);
    }

    static List<String> texts(class_1657 player) {
        return player.messages.stream().map(m -> m.text().getString()).toList();
    }

    private TestGame() {}
}
