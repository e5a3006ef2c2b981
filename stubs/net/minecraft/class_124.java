// Stand-in for the game's text formatting.
package net.minecraft;

public enum class_124 {
    field_1080(0xAAAAAA);

    final int color;

    class_124(int color) { this.color = color; }
}
