// Stand-in for Fabric API's block settings builder.
package net.fabricmc.fabric.api.object.builder.v1.block;

import java.lang.reflect.Field;
import java.util.function.ToIntFunction;
import net.minecraft.class_2498;
import net.minecraft.class_2680;
import net.minecraft.class_3619;
import net.minecraft.class_3620;
import net.minecraft.class_4970;

public class FabricBlockSettings extends class_4970.class_2251 {
    public static FabricBlockSettings copyOf(class_4970 block) {
        FabricBlockSettings copy = new FabricBlockSettings();
        try {
            for (Field field : class_4970.class_2251.class.getFields()) field.set(copy, field.get(block.settings));
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return copy;
    }

    public FabricBlockSettings mapColor(class_3620 color) { mapColor = color; return this; }
    public FabricBlockSettings strength(float hardness, float resistance) { this.hardness = hardness; this.resistance = resistance; return this; }
    public FabricBlockSettings requiresTool() { toolRequired = true; return this; }
    public FabricBlockSettings luminance(int level) { return luminance(state -> level); }
    public FabricBlockSettings luminance(ToIntFunction<class_2680> level) { luminance = level; return this; }
    public FabricBlockSettings emissiveLighting(class_4970.class_4973 predicate) { emissiveLighting = predicate; return this; }
    public FabricBlockSettings sounds(class_2498 group) { sounds = group; return this; }
    public FabricBlockSettings pistonBehavior(class_3619 behavior) { pistonBehavior = behavior; return this; }
    public FabricBlockSettings nonOpaque() { opaque = false; return this; }
}
