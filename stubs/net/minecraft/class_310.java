// Stand-in for the game's client.
package net.minecraft;

import java.util.ArrayDeque;
import java.util.Queue;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;

public class class_310 {
    private static final class_310 INSTANCE = new class_310();

    public class_746 field_1724;
    public class_638 field_1687;
    public final class_761 field_1769 = new class_761();
    private final class_1041 window = new class_1041();
    private final Queue<Runnable> tasks = new ArrayDeque<>();

    public static class_310 method_1551() { return INSTANCE; }

    public class_1041 method_22683() { return window; }

    public void joinWorld(double x, double z) {
        field_1687 = new class_638();
        field_1724 = new class_746(field_1687);
        field_1724.method_5814(x, class_1937.GROUND_HEIGHT, z);
    }

    /**
     * Always queues until render; the game runs the task at once when called on its own thread.
     */
    public void execute(Runnable task) { tasks.add(task); }

    public class_332 render() {
        while (!tasks.isEmpty()) tasks.poll().run();
        class_332 context = new class_332();
        HudRenderCallback.EVENT.invoker().onHudRender(context, 1.0f);
        return context;
    }
}
