// Stand-in for the game's map colours.
package net.minecraft;

public class class_3620 {
    public static final class_3620 field_16001 = new class_3620();
}
