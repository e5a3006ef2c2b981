// Stand-in for the game's server.
package net.minecraft.server;

import java.io.IOException;
import java.nio.file.Path;
import java.util.List;
import java.util.function.BooleanSupplier;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerWorldEvents;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_3218;
import net.minecraft.class_3324;
import net.minecraft.class_5455;

public class MinecraftServer {
    private final class_3324 playerManager = new class_3324(this);
    private final List<class_3218> worlds;
    private int ticks;

    public MinecraftServer(Path worldDir) {
        class_5455 registries = new class_5455();
        worlds = List.of(new class_3218(this, class_1937.field_25179, registries, worldDir),
                new class_3218(this, class_1937.NETHER, registries, worldDir));
    }

    public void start() {
        for (class_3218 world : worlds) ServerWorldEvents.LOAD.invoker().onWorldLoad(this, world);
        class_2338 spawn = method_30002().method_43126();
        for (int x = -2; x <= 2; x++) {
            for (int z = -2; z <= 2; z++) method_30002().method_8497((spawn.method_10263() >> 4) + x, (spawn.method_10260() >> 4) + z);
        }
    }

    /**
     * Only counts the tick and fires the end event; the game also fires the start event and ticks
     * worlds and players.
     */
    public void method_3748(BooleanSupplier hasTimeLeft) {
        ticks++;
        ServerTickEvents.END_SERVER_TICK.invoker().onEndTick(this);
    }

    public void stop() throws IOException {
        for (class_3218 world : worlds) world.method_17983().save();
    }

    public int method_3780() { return ticks; }
    public class_3324 method_3760() { return playerManager; }
    public Iterable<class_3218> method_3738() { return worlds; }
    public class_3218 method_30002() { return worlds.get(0); }
}
