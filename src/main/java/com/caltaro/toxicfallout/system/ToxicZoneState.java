/*
 * Saved data holding the zone radius and a pillarGenerated flag: method_75 writes them under the
 * keys Radius and PillarGenerated, and the second lambda in TYPE reads the same keys into a new
 * instance. get looks the state up as toxic_zone in the store of server.method_30002(), so callers
 * in every dimension share one radius.
 */
package com.caltaro.toxicfallout.system;

import net.minecraft.class_18;
import net.minecraft.class_2487;
import net.minecraft.class_26;
import net.minecraft.class_7225;
import net.minecraft.server.MinecraftServer;

public class ToxicZoneState extends class_18 {
    public int radius = 0;
    private static final String NAME = "toxic_zone";
    public boolean pillarGenerated = false;

    @Override
    public class_2487 method_75(class_2487 nbt, class_7225.class_7874 lookup) {
        nbt.method_10569("Radius", radius);
        nbt.method_10556("PillarGenerated", pillarGenerated);
        return nbt;
    }

    public static final class_18.class_8645<ToxicZoneState> TYPE = new class_18.class_8645<>(
            ToxicZoneState::new,
            (nbt, lookup) -> {
                ToxicZoneState state = new ToxicZoneState();
                state.radius = nbt.method_10550("Radius");
                state.pillarGenerated = nbt.method_10577("PillarGenerated");
                return state;
            },
            null
    );

    public static ToxicZoneState get(MinecraftServer server) {
        class_26 mgr = server.method_30002().method_17983();
        return mgr.method_17924(TYPE, NAME);
    }
}
