// Stand-in for the game's saved data manager.
package net.minecraft;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;

public class class_26 {
    private final Path dir;
    private final Map<String, class_18> states = new HashMap<>();

    public class_26(Path dir) { this.dir = dir; }

    @SuppressWarnings("unchecked")
    public <T extends class_18> T method_17924(class_18.class_8645<T> type, String name) {
        return (T) states.computeIfAbsent(name, n -> {
            if (!Files.exists(dir.resolve(n + ".dat"))) return type.constructor().get();
            try (ObjectInputStream in = new ObjectInputStream(Files.newInputStream(dir.resolve(n + ".dat")))) {
                class_2487 nbt = new class_2487();
                nbt.values.putAll((Map<String, Object>) in.readObject());
                return type.deserializer().apply(nbt, null);
            } catch (IOException | ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
        });
    }

    public void save() throws IOException {
        Files.createDirectories(dir);
        for (Map.Entry<String, class_18> entry : states.entrySet()) {
            if (!entry.getValue().dirty) continue;
            // Written with Java object serialization, not the game's compressed NBT, so these
            // files differ from the game's .dat files.
            try (ObjectOutputStream out = new ObjectOutputStream(Files.newOutputStream(dir.resolve(entry.getKey() + ".dat")))) {
                out.writeObject(entry.getValue().method_75(new class_2487(), null).values);
            }
            entry.getValue().dirty = false;
        }
    }
}
