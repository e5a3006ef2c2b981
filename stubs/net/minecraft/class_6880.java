// Stand-in for the game's registry entry.
package net.minecraft;

public record class_6880<T>(class_5321<T> key, T value) {
    public boolean method_40225(class_5321<T> key) { return this.key.equals(key); }
}
