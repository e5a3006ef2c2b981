// Stand-in for the game's server world.
package net.minecraft;

import java.nio.file.Path;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerEntityEvents;
import net.minecraft.server.MinecraftServer;

public class class_3218 extends class_1937 {
    private final MinecraftServer server;
    private final class_26 persistentStates;

    public class_3218(MinecraftServer server, class_5321<class_1937> key, class_5455 registries, Path worldDir) {
        super(key, registries, false);
        this.server = server;
        // Overworld data goes to overworld/data here; the game keeps it in the world root's data
        // folder.
        this.persistentStates = new class_26(worldDir.resolve(key.method_29177().method_12832()).resolve("data"));
    }

    public MinecraftServer method_8503() { return server; }
    public class_26 method_17983() { return persistentStates; }

    public boolean method_8649(class_1297 entity) {
        entity.world = this;
        entities.add(entity);
        ServerEntityEvents.ENTITY_LOAD.invoker().onLoad(entity, this);
        return !entity.removed;
    }
}
