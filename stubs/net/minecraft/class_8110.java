// Stand-in for the game's damage type.
package net.minecraft;

public class class_8110 {}
