/*
 * Drives the expanding toxic zone from the server: tick raises the saved radius in ToxicZoneState
 * every 3000 ticks, broadcasts a message and sends the new radius to every player as a
 * SyncRadiusPayload, then checks each player's horizontal distance from the origin. Players inside
 * the radius without the gas mask take damage at most every 40 ticks; players up to 500 blocks
 * outside it get a message when their movement turns toward or away from the centre. Per-player
 * data sits in three UUID-keyed maps.
 */
package com.caltaro.toxicfallout.system;

import static com.caltaro.toxicfallout.ToxicFallout.MOD_ID;

import com.caltaro.toxicfallout.registry.ModItems;

import io.netty.buffer.ByteBuf;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1282;
import net.minecraft.class_1304;
import net.minecraft.class_1799;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_5321;
import net.minecraft.class_7924;
import net.minecraft.class_8110;
import net.minecraft.class_8710;
import net.minecraft.class_9135;
import net.minecraft.class_9139;
import net.minecraft.server.MinecraftServer;

public class ToxicZoneManager {
    private static final int SPREAD_RATE = 150;
    private static final int WARNING_RANGE = 500;
    private static final int DAMAGE_INTERVAL = 40;
    private static final float DAMAGE_AMOUNT = 2.0f;

    /**
     * Payload holding only the radius; CODEC maps the int handled by class_9135.field_49675 to the
     * constructor and back through radius().
     */
    public record SyncRadiusPayload(int radius) implements class_8710 {
        public static final class_2960 ID = class_2960.method_60655(MOD_ID, "sync_radius");
        public static final class_8710.class_9154<SyncRadiusPayload> PACKET_ID = new class_8710.class_9154<>(ID);
        public static final class_9139<ByteBuf, SyncRadiusPayload> CODEC =
                class_9135.field_49675.method_56432(SyncRadiusPayload::new, SyncRadiusPayload::radius);

        @Override
        public class_8710.class_9154<? extends class_8710> method_56479() {
            return PACKET_ID;
        }

        /**
         * register may be called more than once; the flag lets only the first call register
         * PACKET_ID with the play S2C registry.
         */
        private static boolean registered = false;
        public static void register() {
            if (registered) return;
            registered = true;
            PayloadTypeRegistry.playS2C().register(PACKET_ID, CODEC);
        }
    }

    private static final Map<UUID, Long> lastDamageTick = new HashMap<>();
    private static final Map<UUID, class_243> lastPositions = new HashMap<>();
    private static final Map<UUID, String> lastMessageType = new HashMap<>();
    /**
     * One static value written by getRadius(server), tick and setClientRadius; the last writer
     * wins, and it stays 0 until one of them runs.
     */
    private static int lastKnownRadius = 0;

    public static int getRadius(MinecraftServer server) {
        int r = ToxicZoneState.get(server).radius;
        lastKnownRadius = r;
        return r;
    }

    public static int getRadius() {
        return lastKnownRadius;
    }

    public static void setClientRadius(int r) {
        lastKnownRadius = r;
    }

    public static void tick(MinecraftServer server, long ticks) {
        ToxicZoneState state = ToxicZoneState.get(server);

        // Expansion every 150 seconds
        if (ticks % 3000 == 0) {
            // A tick count of 0 also passes the modulo test; the radius goes 0, 150, 300 and so
            // on, and lastKnownRadius is updated before players are told.
            state.radius += SPREAD_RATE;
            state.method_80();
            lastKnownRadius = state.radius;

            class_2561 msg = class_2561.method_43470("\u2623 The Toxic Fallout is expanding... \u2623")
                    .method_27694(s -> s.method_36139(0x55FF55));
            server.method_3760().method_43514(msg, false);

            SyncRadiusPayload payload = new SyncRadiusPayload(state.radius);
            for (class_3222 p : server.method_3760().method_14571()) {
                ServerPlayNetworking.send(p, payload);
            }
        }

        int radius = state.radius;
        // With radius 0 or below, no player is damaged or warned.
        if (radius <= 0) return;

        for (class_3218 world : server.method_3738()) {
            // If looking up the toxic_fallout damage type throws, the source from method_48831 is
            // used instead.
            class_5321<class_8110> TOXIC_KEY = class_5321.method_29179(class_7924.field_42534, class_2960.method_60655(MOD_ID, "toxic_fallout"));
            class_1282 toxicSource;
            try {
                toxicSource = world.method_48963().method_48795(TOXIC_KEY);
            } catch (Exception e) {
                toxicSource = world.method_48963().method_48831();
            }

            for (class_3222 player : server.method_3760().method_14571()) {
                if (player.method_51469() != world) continue;

                class_243 pos = player.method_19538();

                // Horizontal distance from the world origin
                double dx = pos.field_1352;     // X
                double dz = pos.field_1350;     // Z
                double dist = Math.sqrt(dx * dx + dz * dz);

                // Example: with radius 300, a player at x=400, z=0 has dist 400 and is near, since
                // 400 <= 800; at x=300 they are inside, and at x=900 neither.
                boolean inside = dist <= radius;
                boolean near = dist <= radius + WARNING_RANGE && !inside;

                // On a player's first check the previous position defaults to the current one, so
                // movement is zero and no near message fires.
                class_243 lastPos = lastPositions.getOrDefault(player.method_5667(), pos);
                class_243 movement = pos.method_1020(lastPos);
                lastPositions.put(player.method_5667(), pos);

                class_243 toCenter = new class_243(-dx, 0, -dz).method_1029();
                // toward is this tick's movement projected on the unit vector pointing at the
                // origin; vertical motion drops out because toCenter has y 0, and the 0.01
                // thresholds below ignore tiny drift.
                double toward = movement.method_1026(toCenter);

                class_1799 headItem = player.method_6118(class_1304.field_6169);
                boolean hasGasMask = headItem.method_31574(ModItems.GASMASK);

                if (inside) {
                    if (!hasGasMask) {
                        // A missing entry counts as tick 0, so the first exposure after tick 40
                        // deals damage at once; after a hit at tick 1000 the next lands at 1040 or
                        // later.
                        long last = lastDamageTick.getOrDefault(player.method_5667(), 0L);
                        if (ticks - last >= DAMAGE_INTERVAL) {
                            player.method_5643(toxicSource, DAMAGE_AMOUNT);
                            lastDamageTick.put(player.method_5667(), ticks);
                        }
                        // This warning follows the tick count, not the damage timer, so it shows
                        // every 100 ticks while exposed.
                        if (ticks % 100 == 0) {
                            player.method_7353(class_2561.method_43470("\u2623 You are being harmed by toxic fallout! \u2623")
                                    .method_27694(s -> s.method_36139(0xFF5555)), true);
                        }
                    } else {
                        if (ticks % 120 == 0) {
                            player.method_7353(class_2561.method_43470("\ud83e\udee7 Your gas mask protects you from the fallout. \ud83e\udee7")
                                    .method_27694(s -> s.method_36139(0x55FF55)), true);
                        }
                    }
                    continue;
                }

                if (near) {
                    // Storing the last message type shows each message once per change of
                    // direction; it is not reset on leaving the band, so re-entering while moving
                    // the same way shows nothing.
                    String lastType = lastMessageType.getOrDefault(player.method_5667(), "");
                    if (toward > 0.01 && !"toward".equals(lastType)) {
                        player.method_7353(class_2561.method_43470("\u26a0 The air ahead feels toxic... \u26a0")
                                .method_27694(s -> s.method_36139(0xFFFF55)), true);
                        lastMessageType.put(player.method_5667(), "toward");
                    } else if (toward < -0.01 && !"away".equals(lastType)) {
                        player.method_7353(class_2561.method_43470("\u2623 You sense the toxic winds at your back... \u2623")
                                .method_27694(s -> s.method_36139(0xAAAA55)), true);
                        lastMessageType.put(player.method_5667(), "away");
                    }
                }
            }
        }
    }
}
