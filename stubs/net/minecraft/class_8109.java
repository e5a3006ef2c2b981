// Stand-in for the game's damage sources.
package net.minecraft;

public class class_8109 {
    private final class_2378<class_8110> types;

    public class_8109(class_5455 registries) { types = registries.method_30530(class_7924.field_42534); }

    public class_1282 method_48795(class_5321<class_8110> key) { return new class_1282(types.method_40290(key)); }

    /**
     * New source each call; the game caches one.
     */
    public class_1282 method_48831() {
        return method_48795(class_5321.method_29179(class_7924.field_42534, class_2960.method_60655("minecraft", "magic")));
    }
}
