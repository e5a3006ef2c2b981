// Stand-in for the game's direction property.
package net.minecraft;

public class class_2753 extends class_2754<class_2350> {
    class_2753() { super(class_2350.class); }
}
