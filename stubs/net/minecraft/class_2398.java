// Stand-in for the game's particle types.
package net.minecraft;

public class class_2398 {
    public static final class_2394 field_28479 = new class_2394();
    public static final class_2394 field_28803 = new class_2394();
}
