// Stand-in for the game's text style.
package net.minecraft;

public record class_2583(class_5251 method_10973) {
    public class_2583 method_36139(int rgb) { return new class_2583(new class_5251(rgb)); }
}
