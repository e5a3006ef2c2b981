/*
 * Forces biome lookups in the overworld to report the toxic biome for every position within
 * ToxicZoneManager.getRadius() of the origin, measured in X and Z. Two HEAD injections cover the
 * position-based and the integer-coordinate lookup. Each returns early, leaving the original
 * lookup in place, when the storage is not the overworld, when the radius is not positive or when
 * the point is outside the circle; otherwise it cancels with the registry entry for
 * ModBiomes.TOXIC_KEY.
 */
package com.caltaro.toxicfallout.mixin;

import com.caltaro.toxicfallout.registry.ModBiomes;
import com.caltaro.toxicfallout.system.ToxicZoneManager;

import net.minecraft.class_1937;
import net.minecraft.class_1959;
import net.minecraft.class_2338;
import net.minecraft.class_2378;
import net.minecraft.class_4543;
import net.minecraft.class_5742;
import net.minecraft.class_6880;
import net.minecraft.class_7924;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_4543.class)
public abstract class BiomeAccessMixin {

    @Shadow @Final private class_4543.class_4544 field_20640;

    private boolean toxicfallout$isOverworld() {
        return (this.field_20640 instanceof class_1937)
                && ((class_1937) this.field_20640).method_27983() == class_1937.field_25179;
    }

    /**
     * Looks up the entry in the world's registry on every call; nothing is cached.
     */
    private class_6880<class_1959> toxicfallout$entry(class_1937 world) {
        class_2378<class_1959> reg = world.method_30349().method_30530(class_7924.field_41236);
        return reg.method_40290(ModBiomes.TOXIC_KEY);
    }

    @Inject(method = "method_22393(Lnet/minecraft/class_2338;)Lnet/minecraft/class_6880;",
            at = @At("HEAD"), cancellable = true)
    private void toxicfallout$overrideBlockPos(class_2338 pos, CallbackInfoReturnable<class_6880<class_1959>> cir) {
        if (!(this.field_20640 instanceof class_1937) || !toxicfallout$isOverworld()) return;
        
        class_1937 world = (class_1937) this.field_20640;
        int r = ToxicZoneManager.getRadius();
        if (r <= 0) return;
        int x = pos.method_10263();
        int z = pos.method_10260();
        // The squares are computed as long so coordinates near 46341 and above cannot overflow
        // int. The edge is inclusive: x=3, z=4, r=5 gives 25 <= 25, so the position is replaced.
        if ((long) x * x + (long) z * z <= (long) r * r) {
            cir.setReturnValue(toxicfallout$entry(world));
        }
    }

    @Inject(method = "method_24854(III)Lnet/minecraft/class_6880;",
            at = @At("HEAD"), cancellable = true)
    private void toxicfallout$overrideNoise(int biomeX, int biomeY, int biomeZ, CallbackInfoReturnable<class_6880<class_1959>> cir) {
        if (!(this.field_20640 instanceof class_1937) || !toxicfallout$isOverworld()) return;
        
        class_1937 world = (class_1937) this.field_20640;
        int r = ToxicZoneManager.getRadius();
        if (r <= 0) return;
        // The X and Z arguments pass through class_5742.method_33101 before the same inclusive
        // squared-distance test as the position overload; Y plays no part.
        int bx = class_5742.method_33101(biomeX);
        int bz = class_5742.method_33101(biomeZ);
        long dist2 = (long) bx * bx + (long) bz * bz;
        if (dist2 <= (long) r * r) {
            cir.setReturnValue(toxicfallout$entry(world));
        }
    }
}
