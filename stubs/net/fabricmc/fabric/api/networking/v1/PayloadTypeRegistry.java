// Stand-in for Fabric API's payload type registry.
package net.fabricmc.fabric.api.networking.v1;

import io.netty.buffer.ByteBuf;
import java.util.HashMap;
import java.util.Map;
import net.minecraft.class_8710;
import net.minecraft.class_9139;

public final class PayloadTypeRegistry {
    private static final PayloadTypeRegistry PLAY_S2C = new PayloadTypeRegistry();

    final Map<class_8710.class_9154<?>, class_9139<? super ByteBuf, ?>> codecs = new HashMap<>();

    public static PayloadTypeRegistry playS2C() { return PLAY_S2C; }

    /**
     * Returns nothing, while Fabric API's register returns the registered payload type.
     */
    public <T extends class_8710> void register(class_8710.class_9154<T> id, class_9139<? super ByteBuf, T> codec) {
        if (codecs.putIfAbsent(id, codec) != null) throw new IllegalArgumentException(id.id() + " is already registered");
    }
}
