// Stand-in for the game's living entity.
package net.minecraft;

import java.util.EnumMap;
import java.util.Map;

public class class_1309 extends class_1297 {
    public class_1282 lastDamageSource;
    private float health = 20;
    private final Map<class_1304, class_1799> equipment = new EnumMap<>(class_1304.class);

    public class_1309(class_1937 world) { super(world); }

    public float method_6032() { return health; }

    /**
     * Always takes the full amount and returns true; the game may refuse or reduce a hit.
     */
    public boolean method_5643(class_1282 source, float amount) {
        health = Math.max(0, health - amount);
        lastDamageSource = source;
        return true;
    }

    public class_1799 method_6118(class_1304 slot) { return equipment.getOrDefault(slot, class_1799.EMPTY); }
    public void method_5673(class_1304 slot, class_1799 stack) { equipment.put(slot, stack); }

    public void equip(class_1799 stack) {
        method_5673(stack.method_7909() instanceof class_5151 equipment ? equipment.method_7685() : class_1304.field_6173, stack);
    }
}
