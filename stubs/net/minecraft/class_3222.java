// Stand-in for the game's server player.
package net.minecraft;

public class class_3222 extends class_1657 {
    public class_2338 spawnPoint;

    public class_3222(class_3218 world) { super(world); }

    public class_3218 method_51469() { return (class_3218) world; }
    public class_2338 method_26280() { return spawnPoint; }

    /**
     * Leaves both worlds' entity lists unchanged, unlike the game.
     */
    public void method_14251(class_3218 world, double x, double y, double z, float yaw, float pitch) {
        this.world = world;
        method_5814(x, y, z);
        this.yaw = yaw;
        this.pitch = pitch;
    }
}
