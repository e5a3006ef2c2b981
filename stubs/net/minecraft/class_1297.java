// Stand-in for the game's entity.
package net.minecraft;

import java.util.UUID;

public class class_1297 {
    public class_1937 world;
    public UUID uuid = UUID.randomUUID();
    public float yaw, pitch;
    public boolean removed;
    private class_243 pos = new class_243(0, 0, 0);

    public class_1297(class_1937 world) { this.world = world; }

    public class_243 method_19538() { return pos; }
    public double method_23317() { return pos.field_1352; }
    public double method_23321() { return pos.field_1350; }
    public void method_5814(double x, double y, double z) { pos = new class_243(x, y, z); }
    public UUID method_5667() { return uuid; }
    public float method_36454() { return yaw; }
    public float method_36455() { return pitch; }

    public class_2338 method_24515() {
        return new class_2338((int) Math.floor(pos.field_1352), (int) Math.floor(pos.field_1351), (int) Math.floor(pos.field_1350));
    }

    public void method_31472() {
        removed = true;
        world.entities.remove(this);
    }
}
