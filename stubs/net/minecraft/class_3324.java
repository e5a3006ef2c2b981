// Stand-in for the game's player manager.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import net.fabricmc.fabric.api.entity.event.v1.ServerPlayerEvents;
import net.minecraft.server.MinecraftServer;

public class class_3324 {
    private final MinecraftServer server;
    private final List<class_3222> players = new ArrayList<>();

    public class_3324(MinecraftServer server) { this.server = server; }

    public List<class_3222> method_14571() { return players; }

    public void method_43514(class_2561 message, boolean overlay) { players.forEach(p -> p.method_7353(message, overlay)); }

    public class_3222 addPlayer(double x, double z) {
        class_3222 player = new class_3222(server.method_30002());
        player.method_5814(x, class_1937.GROUND_HEIGHT, z);
        players.add(player);
        player.method_51469().method_8649(player);
        return player;
    }

    public class_3222 respawnPlayer(class_3222 old, boolean alive) {
        class_3218 world = server.method_30002();
        class_3222 player = new class_3222(world);
        player.uuid = old.uuid;
        player.spawnPoint = old.spawnPoint;
        // A stored spawn point is used without any check, whereas the game first checks that the
        // bed or anchor is still there.
        class_2338 at = old.spawnPoint != null ? old.spawnPoint : world.method_43126();
        player.method_5814(at.x + 0.5, at.y, at.z + 0.5);
        old.method_31472();
        players.set(players.indexOf(old), player);
        world.method_8649(player);
        ServerPlayerEvents.AFTER_RESPAWN.invoker().afterRespawn(old, player, alive);
        return player;
    }
}
