// Stand-in for the game's piston behaviours.
package net.minecraft;

public enum class_3619 { field_15972, field_15974 }
