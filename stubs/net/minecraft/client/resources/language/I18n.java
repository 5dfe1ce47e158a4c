// Stand-in for I18n (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.client.resources.language;

import java.util.HashMap;
import java.util.Map;

public class I18n {
    private static final Map<String, String> LANGUAGE = new HashMap<>();

    public static void setLanguage(Map<String, String> entries) {
        LANGUAGE.clear();
        LANGUAGE.putAll(entries);
    }

    public static String m_118938_(String key, Object... args) {
        String format = LANGUAGE.getOrDefault(key, key);
        try {
            // With no arguments the text is not formatted, so %% stays doubled, while the game
            // always formats.
            return args.length == 0 ? format : String.format(format, args);
        } catch (RuntimeException e) {
            return "Format error: " + format;
        }
    }

    public static boolean m_118936_(String key) { return LANGUAGE.containsKey(key); }
}
