// Stand-in for the game's world renderer.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import net.fabricmc.fabric.api.client.rendering.v1.ColorProviderRegistry;

public class class_761 {
    public int rebuilds;
    public final Map<class_2338, Integer> colors = new HashMap<>();

    /**
     * Recomputes tint colours at once; the game only schedules chunk rebuilds.
     */
    public void method_3292() {
        rebuilds++;
        colors.clear();
        class_638 world = class_310.method_1551().field_1687;
        if (world == null) return;
        world.blocks.forEach((pos, state) -> {
            class_322 provider = ColorProviderRegistry.BLOCK.get(state.block);
            if (provider != null) colors.put(pos, provider.getColor(state, world, pos, 0));
        });
    }
}
