// Stand-in for the game's item.
package net.minecraft;

public class class_1792 {
    private final int maxCount;

    public class_1792(class_1793 settings) { maxCount = settings.maxCount; }

    public int getMaxCount() { return maxCount; }

    public boolean method_7870(class_1799 stack) { return maxCount == 1; }

    public String method_7876() {
        class_2960 id = class_7923.field_41178.method_10221(this);
        // Keeps '/' in the path, unlike the game, which turns it into '.'.
        return "item." + id.method_12836() + "." + id.method_12832();
    }

    public static class class_1793 {
        private int maxCount = 64;

        public class_1793 method_7889(int maxCount) {
            this.maxCount = maxCount;
            return this;
        }
    }

    public interface class_9635 {}
}
