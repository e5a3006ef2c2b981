// Stand-in for the game's client world, in the overworld.
package net.minecraft;

public class class_638 extends class_1937 {
    public class_638() { super(field_25179, new class_5455(), true); }
}
