// Stand-in for the game's launch, as the example: loads the mod through the loader stand-in, starts a server on a
// world folder, joins one player and the client at X and Z, plays the ticks and prints what the player was sent.
// Arguments: <world folder> <x> <z> <ticks>
package net.minecraft.server;

import com.caltaro.toxicfallout.system.ToxicZoneManager;
import com.caltaro.toxicfallout.system.ToxicZoneState;
import java.nio.file.Path;
import net.fabricmc.loader.ModLoader;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.class_332;

public class Main {
    public static void main(String[] args) throws Exception {
        ModLoader.launch();
        double x = Double.parseDouble(args[1]), z = Double.parseDouble(args[2]);
        MinecraftServer server = new MinecraftServer(Path.of(args[0]));
        server.start();
        class_3222 player = server.method_3760().addPlayer(x, z);
        class_310 client = class_310.method_1551();
        client.joinWorld(x, z);
        class_332 frame = new class_332();
        for (int tick = Integer.parseInt(args[3]); tick > 0; tick--) {
            server.method_3748(() -> true);
            frame = client.render();
        }
        server.stop();
        player.messages.forEach(m -> System.out.println((m.overlay() ? "[action bar] " : "[chat] ") + m.text().getString()));
        System.out.printf("Health: %.1f, radius: %d, client radius: %d%n", player.method_6032(), ToxicZoneState.get(server).radius,
                ToxicZoneManager.getRadius());
        for (int[] fill : frame.fills) System.out.printf("Overlay: %dx%d in ARGB #%08X%n", fill[2] - fill[0], fill[3] - fill[1], fill[4]);
    }
}
