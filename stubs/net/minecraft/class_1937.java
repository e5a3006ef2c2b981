// Stand-in for the game's world.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class class_1937 implements class_1920, class_4543.class_4544 {
    public static final class_5321<class_1937> field_25179 = dimension("overworld"), NETHER = dimension("the_nether");
    public static final int GROUND_HEIGHT = 64;
    public final boolean field_9236;
    public final class_5819 field_9229 = new class_5819(0);
    public class_2338 spawnPos = new class_2338(0, GROUND_HEIGHT, 0);
    public final List<class_1297> entities = new ArrayList<>();
    public final List<class_2394> particles = new ArrayList<>();
    final Map<class_2338, class_2680> blocks = new HashMap<>();
    private final Set<List<Integer>> loadedChunks = new HashSet<>();
    private final class_5321<class_1937> key;
    private final class_5455 registries;

    public class_1937(class_5321<class_1937> key, class_5455 registries, boolean isClient) {
        this.key = key;
        this.registries = registries;
        this.field_9236 = isClient;
    }

    private static class_5321<class_1937> dimension(String path) {
        return new class_5321<>(class_2960.method_60655("minecraft", "dimension"), class_2960.method_60655("minecraft", path));
    }

    public class_5321<class_1937> method_27983() { return key; }
    public class_5455 method_30349() { return registries; }
    public class_8109 method_48963() { return new class_8109(registries); }
    public class_5819 method_8409() { return field_9229; }
    public class_2338 method_43126() { return spawnPos; }
    public int method_31600() { return 320; }
    public class_4543 method_22385() { return new class_4543(this); }
    public boolean method_22347(class_2338 pos) { return method_8320(pos).method_27852(class_2246.field_10124); }

    public class_2680 method_8320(class_2338 pos) {
        class_2680 state = blocks.get(pos);
        if (state != null) return state;
        // Positions never set read as stone below height 64 and as air above, not from generated
        // terrain as in the game.
        return (pos.y < GROUND_HEIGHT ? class_2246.field_10340 : class_2246.field_10124).method_9564();
    }

    /**
     * Always stores the state and returns true; the game returns false when nothing changes or the
     * position is outside the height range.
     */
    public boolean method_8652(class_2338 pos, class_2680 state, int flags) {
        blocks.put(new class_2338(pos.x, pos.y, pos.z), state);
        return true;
    }

    public class_2338 method_8598(class_2902.class_2903 type, class_2338 pos) {
        if (!method_8393(pos.x >> 4, pos.z >> 4)) return new class_2338(pos.x, -64, pos.z);
        int y = method_31600();
        while (y > -64 && method_22347(new class_2338(pos.x, y - 1, pos.z))) y--;
        return new class_2338(pos.x, y, pos.z);
    }

    public boolean method_8393(int chunkX, int chunkZ) { return loadedChunks.contains(List.of(chunkX, chunkZ)); }
    public class_2818 method_8497(int chunkX, int chunkZ) {
        loadedChunks.add(List.of(chunkX, chunkZ));
        return new class_2818();
    }

    public void method_8406(class_2394 particle, double x, double y, double z, double vx, double vy, double vz) {
        particles.add(particle);
    }

    /**
     * Always plains for any coordinates, whereas the game's generator biome depends on position.
     */
    public class_6880<class_1959> method_16359(int biomeX, int biomeY, int biomeZ) {
        class_2960 plains = class_2960.method_60655("minecraft", "plains");
        return registries.method_30530(class_7924.field_41236).method_40290(class_5321.method_29179(class_7924.field_41236, plains));
    }
}
