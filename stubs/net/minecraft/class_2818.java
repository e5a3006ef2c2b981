// Stand-in for the game's world chunk.
package net.minecraft;

public class class_2818 {}
