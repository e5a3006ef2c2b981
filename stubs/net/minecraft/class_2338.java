// Stand-in for the game's block position, and its mutable form.
package net.minecraft;

import java.util.Objects;

public class class_2338 {
    public static final class_2338 field_10980 = new class_2338(0, 0, 0);
    int x, y, z;

    public class_2338(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public int method_10263() { return x; }
    public int method_10264() { return y; }
    public int method_10260() { return z; }
    public class_2338 method_10084() { return new class_2338(x, y + 1, z); }

    public boolean equals(Object o) { return o instanceof class_2338 p && p.x == x && p.y == y && p.z == z; }

    /**
     * Gives other hash values than the game's block position, so hashed iteration order can
     * differ.
     */
    public int hashCode() { return Objects.hash(x, y, z); }

    public static class class_2339 extends class_2338 {
        public class_2339() { super(0, 0, 0); }

        public class_2339 method_10103(int x, int y, int z) {
            this.x = x;
            this.y = y;
            this.z = z;
            return this;
        }
    }
}
