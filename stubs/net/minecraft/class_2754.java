// Stand-in for the game's enum property.
package net.minecraft;

import java.util.List;

public class class_2754<T extends Enum<T>> extends class_2769<T> {
    class_2754(Class<T> type) { super(List.of(type.getEnumConstants())); }
}
