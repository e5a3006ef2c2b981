// Stand-in for the game's biome access.
package net.minecraft;

/**
 * Shifts only; the game also jitters biome cells by the hashed seed.
 */
public class class_4543 {
    private final class_4544 field_20640;

    public class_4543(class_4544 storage) { field_20640 = storage; }

    public class_6880<class_1959> method_22393(class_2338 pos) {
        return field_20640.method_16359(pos.method_10263() >> 2, pos.method_10264() >> 2, pos.method_10260() >> 2);
    }

    public class_6880<class_1959> method_24854(int biomeX, int biomeY, int biomeZ) {
        return field_20640.method_16359(biomeX, biomeY, biomeZ);
    }

    public interface class_4544 {
        class_6880<class_1959> method_16359(int biomeX, int biomeY, int biomeZ);
    }
}
