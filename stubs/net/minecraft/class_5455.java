// Stand-in for the game's dynamic registries.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_5455 {
    private final Map<class_5321<?>, class_2378<?>> registries = new HashMap<>();

    public class_5455() {
        class_2378.method_10230(method_30530(class_7924.field_41236), class_2960.method_60655("minecraft", "plains"), new class_1959());
        class_2378.method_10230(method_30530(class_7924.field_42534), class_2960.method_60655("minecraft", "magic"), new class_8110());
    }

    @SuppressWarnings("unchecked")
    public <E> class_2378<E> method_30530(class_5321<? extends class_2378<? extends E>> key) {
        // Creates missing registries on demand; the game throws for an unknown key.
        return (class_2378<E>) registries.computeIfAbsent(key, k -> new class_2378<>(k.method_29177().method_12832()));
    }
}
