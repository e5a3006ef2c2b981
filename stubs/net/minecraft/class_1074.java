// Stand-in for the game's I18n.
package net.minecraft;

import com.google.gson.Gson;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import net.fabricmc.loader.ModLoader;

public class class_1074 {
    private static final Map<String, String> translations = new HashMap<>();

    public static boolean method_4663(String key) { return translations().containsKey(key); }
    public static String translate(String key) { return translations().getOrDefault(key, key); }

    @SuppressWarnings("unchecked")
    private static Map<String, String> translations() {
        if (translations.isEmpty()) {
            for (String modId : ModLoader.MOD_IDS) {
                // Only each mod's en_us file is loaded, so the game's own keys, which the real
                // I18n has, are absent here.
                InputStream in = class_1074.class.getResourceAsStream("/assets/" + modId + "/lang/en_us.json");
                if (in == null) continue;
                try (InputStreamReader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                    translations.putAll(new Gson().fromJson(reader, Map.class));
                } catch (IOException e) {
                    throw new UncheckedIOException(e);
                }
            }
        }
        return translations;
    }
}
