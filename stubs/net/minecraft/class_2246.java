// Stand-in for the game's blocks.
package net.minecraft;

public class class_2246 {
    public static final class_2248 field_10124 = register("air"), field_10340 = register("stone"),
            field_10540 = register("obsidian"), field_10219 = register("grass_block"),
            field_10479 = register("short_grass"), field_10214 = register("tall_grass"),
            field_10503 = register("oak_leaves"), field_10539 = register("birch_leaves"),
            field_9988 = register("spruce_leaves"), field_10335 = register("jungle_leaves"),
            field_10098 = register("acacia_leaves"), field_10035 = register("dark_oak_leaves"),
            field_37551 = register("mangrove_leaves"), field_10382 = register("water");

    /**
     * Each block is a plain class_2248 with default settings, without the game's states and
     * behaviour.
     */
    private static class_2248 register(String path) {
        return class_2378.method_10230(class_7923.field_41175, class_2960.method_60655("minecraft", path),
                new class_2248(new class_4970.class_2251()));
    }
}
