// Stand-in for net.minecraft.util.GsonHelper (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.util;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;

public class GsonHelper {
    public static boolean m_13900_(JsonObject json, String key) {
        return json.has(key) && json.get(key).isJsonPrimitive() && json.get(key).getAsJsonPrimitive().isString();
    }

    public static String m_13906_(JsonObject json, String key) {
        JsonElement e = json.get(key);
        if (e == null) {
            throw new JsonSyntaxException("Missing " + key + ", expected to find a string");
        }
        if (!e.isJsonPrimitive()) {
            throw new JsonSyntaxException("Expected " + key + " to be a string");
        }
        return e.getAsString();
    }

    public static String m_13851_(JsonObject json, String key, String fallback) {
        return json.has(key) ? m_13906_(json, key) : fallback;
    }

    public static JsonArray m_13933_(JsonObject json, String key) {
        JsonElement e = json.get(key);
        if (e == null || !e.isJsonArray()) {
            throw new JsonSyntaxException("Missing " + key + ", expected to find a JsonArray");
        }
        return e.getAsJsonArray();
    }

    public static JsonObject m_13930_(JsonObject json, String key) {
        JsonElement e = json.get(key);
        if (e == null || !e.isJsonObject()) {
            throw new JsonSyntaxException("Missing " + key + ", expected to find a JsonObject");
        }
        return e.getAsJsonObject();
    }

    /**
     * The game rejects a value that is not a number with a JsonSyntaxException. This passes any
     * value to Gson's getAsInt, so a numeric string such as "5" gives 5, and an object throws a
     * different exception.
     */
    public static int m_13927_(JsonObject json, String key) {
        JsonElement e = json.get(key);
        if (e == null) {
            throw new JsonSyntaxException("Missing " + key + ", expected to find a Int");
        }
        return e.getAsInt();
    }

    public static int m_13824_(JsonObject json, String key, int fallback) {
        return json.has(key) ? json.get(key).getAsInt() : fallback;
    }

    public static boolean m_13855_(JsonObject json, String key, boolean fallback) {
        return json.has(key) ? json.get(key).getAsBoolean() : fallback;
    }

    public static float m_13820_(JsonObject json, String key, float fallback) {
        return json.has(key) ? json.get(key).getAsFloat() : fallback;
    }
}
