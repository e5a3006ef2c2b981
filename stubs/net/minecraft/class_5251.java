// Stand-in for the game's text colour.
package net.minecraft;

public record class_5251(int method_27716) {}
