// Stand-in for the game's particle effect.
package net.minecraft;

public class class_2394 {}
