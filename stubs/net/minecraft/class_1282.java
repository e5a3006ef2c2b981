// Stand-in for the game's damage source: the damage type it is of.
package net.minecraft;

public record class_1282(class_6880<class_8110> type) {}
