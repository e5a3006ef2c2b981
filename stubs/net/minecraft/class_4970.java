// Stand-in for the game's abstract block.
package net.minecraft;

import java.util.function.ToIntFunction;

public abstract class class_4970 {
    public final class_2251 settings;

    protected class_4970(class_2251 settings) { this.settings = settings; }

    public class_1269 method_55766(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_3965 hit) {
        return class_1269.field_5811;
    }

    /**
     * Public fields set directly here; the game's Settings keeps them private behind builder
     * methods.
     */
    public static class class_2251 {
        public class_3620 mapColor;
        public float hardness, resistance;
        public boolean toolRequired, opaque = true;
        public ToIntFunction<class_2680> luminance = state -> 0;
        public class_4973 emissiveLighting = (state, world, pos) -> false;
        public class_2498 sounds;
        public class_3619 pistonBehavior;
    }

    public interface class_4973 {
        boolean test(class_2680 state, class_1920 world, class_2338 pos);
    }
}
