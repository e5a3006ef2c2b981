// Stand-in for the game's biome colours.
package net.minecraft;

public class class_1163 {
    /**
     * A fixed colour, whereas the game blends nearby biomes.
     */
    public static int method_4962(class_1920 world, class_2338 pos) { return 0x91BD59; }
    public static int method_4966(class_1920 world, class_2338 pos) { return 0x77AB2F; }
    public static int method_4961(class_1920 world, class_2338 pos) { return 0x3F76E4; }
}
