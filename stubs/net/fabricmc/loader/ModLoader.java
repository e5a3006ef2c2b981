// Stand-in for Fabric Loader's launch: reads each fabric.mod.json, weaves the mods' mixins into their targets with
// the real Mixin library before any loads, then calls the main and then the client entrypoints.
package net.fabricmc.loader;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.invoke.MethodHandles;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.minecraft.class_2960;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.Config;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;

public final class ModLoader {
    public static final List<String> MOD_IDS = new ArrayList<>();
    private static final List<JsonObject> mods = new ArrayList<>();

    public static synchronized void launch() throws Exception {
        if (!mods.isEmpty()) return;
        for (URL url : Collections.list(ModLoader.class.getClassLoader().getResources("fabric.mod.json"))) {
            try (InputStreamReader reader = new InputStreamReader(url.openStream(), "UTF-8")) {
                mods.add(new JsonParser().parse(reader).getAsJsonObject());
            }
        }
        MixinBootstrap.init();
        for (JsonObject mod : mods) {
            MOD_IDS.add(mod.get("id").getAsString());
            // Only plain string entries are read from "mixins"; Fabric Loader also accepts objects
            // that name a config and an environment.
            for (JsonElement config : mod.getAsJsonArray("mixins")) Mixins.addConfiguration(config.getAsString());
        }
        Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
        gotoPhase.setAccessible(true);
        gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
        List<Config> configs = new ArrayList<>(Mixins.getConfigs());
        IMixinTransformer transformer = MixinHost.transformerFactory.createTransformer();
        // Asking whether a class could be transformed selects the configs, which makes their targets known.
        transformer.couldTransformClass(MixinEnvironment.getCurrentEnvironment(), ModLoader.class.getName());
        for (Config config : configs) {
            for (String target : config.getConfig().getTargets()) {
                String name = target.replace('/', '.');
                try (InputStream in = ModLoader.class.getResourceAsStream("/" + target.replace('.', '/') + ".class")) {
                    // Every target is a game class, so its woven bytes are defined beside another game class.
                    byte[] woven = transformer.transformClassBytes(name, name, in.readAllBytes());
                    MethodHandles.privateLookupIn(class_2960.class, MethodHandles.lookup()).defineClass(woven);
                }
            }
        }
        for (String kind : List.of("main", "client")) {
            for (JsonObject mod : mods) {
                // Each mod here must have an entrypoint list for every kind, and each entry must
                // be a class name string; Fabric Loader allows a missing list and object entries,
                // and runs client entrypoints only on the client.
                for (JsonElement entry : mod.getAsJsonObject("entrypoints").getAsJsonArray(kind)) {
                    Object entrypoint = Class.forName(entry.getAsString()).getConstructor().newInstance();
                    if (entrypoint instanceof ModInitializer main) main.onInitialize();
                    else ((ClientModInitializer) entrypoint).onInitializeClient();
                }
            }
        }
    }
}
