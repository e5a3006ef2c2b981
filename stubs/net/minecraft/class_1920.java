// Stand-in for the game's render view of a world.
package net.minecraft;

public interface class_1920 {}
