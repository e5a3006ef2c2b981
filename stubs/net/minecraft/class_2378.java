// Stand-in for the game's registry.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_2378<T> {
    private final String dataPath;
    private final Map<class_2960, T> entries = new LinkedHashMap<>();

    public class_2378(String dataPath) { this.dataPath = dataPath; }

    public static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T value) {
        registry.entries.put(id, value);
        return value;
    }

    public T get(class_2960 id) { return entries.get(id); }

    public class_2960 method_10221(T value) {
        for (Map.Entry<class_2960, T> entry : entries.entrySet()) if (entry.getValue() == value) return entry.getKey();
        return null;
    }

    public class_6880<T> method_40290(class_5321<T> key) {
        class_2960 id = key.method_29177();
        // A registry that a data pack can fill also holds each id whose json file a data pack on the classpath has.
        if (!entries.containsKey(id)) {
            if (dataPath == null || class_2378.class.getResource(
                    "/data/" + id.method_12836() + "/" + dataPath + "/" + id.method_12832() + ".json") == null) {
                throw new IllegalStateException("Missing key in " + dataPath + ": " + id);
            }
            entries.put(id, null);
        }
        return new class_6880<>(key, entries.get(id));
    }
}
