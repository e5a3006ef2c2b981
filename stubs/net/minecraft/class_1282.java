// Stand-in for the game's damage source.
package net.minecraft;

public record class_1282(class_6880<class_8110> type) {}
