// Stand-in for net.minecraft.network.chat.Component (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.network.chat;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.util.List;
import javax.annotation.Nullable;
import net.minecraft.network.chat.contents.LiteralContents;
import net.minecraft.network.chat.contents.TranslatableContents;
import net.minecraft.util.FormattedCharSequence;

public interface Component extends FormattedText {
    Style m_7383_();

    ComponentContents m_214077_();

    List<Component> m_7360_();

    @Override
    default String getString() {
        StringBuilder sb = new StringBuilder(m_214077_().text());
        for (Component sibling : m_7360_()) {
            sb.append(sibling.getString());
        }
        return sb.toString();
    }

    default String m_130668_(int maxLength) {
        String s = getString();
        return s.length() > maxLength ? s.substring(0, maxLength) : s;
    }

    default MutableComponent m_6879_() {
        return MutableComponent.m_237204_(m_214077_()).m_6270_(m_7383_()).appendAll(m_7360_());
    }

    default MutableComponent m_6881_() {
        return MutableComponent.m_237204_(m_214077_());
    }

    default FormattedCharSequence m_7532_() {
        return FormattedCharSequence.of(getString());
    }

    static Component m_130674_(@Nullable String text) {
        return text != null ? m_237113_(text) : CommonComponents.f_237098_;
    }

    static MutableComponent m_237113_(String text) {
        return MutableComponent.m_237204_(new LiteralContents(text));
    }

    static MutableComponent m_237115_(String key) {
        return MutableComponent.m_237204_(new TranslatableContents(key, null, new Object[0]));
    }

    static MutableComponent m_237110_(String key, Object... args) {
        return MutableComponent.m_237204_(new TranslatableContents(key, null, args));
    }

    static MutableComponent m_264568_(String key, @Nullable String fallback) {
        return MutableComponent.m_237204_(new TranslatableContents(key, fallback, new Object[0]));
    }

    static MutableComponent m_264642_(String key, @Nullable String fallback, Object... args) {
        return MutableComponent.m_237204_(new TranslatableContents(key, fallback, args));
    }

    static MutableComponent m_237119_() {
        return MutableComponent.m_237204_(ComponentContents.f_237124_);
    }

    class Serializer {
        public static String m_130703_(@Nullable Component component) {
            return component == null ? "null" : toJsonTree(component).toString();
        }

        public static JsonElement toJsonTree(Component component) {
            JsonObject json = new JsonObject();
            ComponentContents contents = component.m_214077_();
            if (contents instanceof TranslatableContents t) {
                json.addProperty("translate", t.m_237508_());
                if (t.m_264577_() != null) {
                    json.addProperty("fallback", t.m_264577_());
                }
                if (t.m_237523_().length > 0) {
                    JsonArray with = new JsonArray();
                    for (Object arg : t.m_237523_()) {
                        if (arg instanceof Component c) {
                            with.add(toJsonTree(c));
                        } else {
                            with.add(String.valueOf(arg));
                        }
                    }
                    json.add("with", with);
                }
            } else {
                json.addProperty("text", contents.text());
            }
            Style style = component.m_7383_();
            if (style.m_131135_() != null) {
                json.addProperty("color", style.m_131135_().m_131274_());
            }
            if (style.m_131154_()) {
                json.addProperty("bold", true);
            }
            if (style.m_131161_()) {
                json.addProperty("italic", true);
            }
            if (!component.m_7360_().isEmpty()) {
                JsonArray extra = new JsonArray();
                for (Component sibling : component.m_7360_()) {
                    extra.add(toJsonTree(sibling));
                }
                json.add("extra", extra);
            }
            return json;
        }

        @Nullable
        public static MutableComponent m_130701_(String json) {
            if (json == null || json.equals("null")) {
                return null;
            }
            return fromJsonTree(JsonParser.parseString(json));
        }

        @Nullable
        public static MutableComponent fromJsonTree(JsonElement element) {
            if (element == null || element.isJsonNull()) {
                return null;
            }
            if (element.isJsonPrimitive()) {
                return m_237113_(element.getAsString());
            }
            if (element.isJsonArray()) {
                MutableComponent result = null;
                for (JsonElement e : element.getAsJsonArray()) {
                    MutableComponent c = fromJsonTree(e);
                    if (result == null) {
                        result = c;
                    } else if (c != null) {
                        result.m_7220_(c);
                    }
                }
                return result;
            }
            JsonObject json = element.getAsJsonObject();
            MutableComponent result;
            if (json.has("translate")) {
                Object[] args = new Object[0];
                if (json.has("with")) {
                    JsonArray with = json.getAsJsonArray("with");
                    args = new Object[with.size()];
                    for (int i = 0; i < args.length; i++) {
                        JsonElement e = with.get(i);
                        args[i] = e.isJsonPrimitive() ? e.getAsString() : fromJsonTree(e);
                    }
                }
                String fallback = json.has("fallback") ? json.get("fallback").getAsString() : null;
                result = m_264642_(json.get("translate").getAsString(), fallback, args);
            } else {
                // An object with neither text nor translate becomes an empty literal here; the
                // game's deserializer also reads score, selector, keybind and nbt objects and
                // throws a JsonParseException when none of these keys is present.
                result = m_237113_(json.has("text") ? json.get("text").getAsString() : "");
            }
            Style style = Style.f_131099_;
            if (json.has("color")) {
                TextColor color = TextColor.m_131268_(json.get("color").getAsString());
                style = style.m_131148_(color);
            }
            if (json.has("bold")) {
                style = style.m_131136_(json.get("bold").getAsBoolean());
            }
            if (json.has("italic")) {
                style = style.m_131155_(json.get("italic").getAsBoolean());
            }
            result.m_6270_(style);
            if (json.has("extra")) {
                for (JsonElement e : json.getAsJsonArray("extra")) {
                    MutableComponent c = fromJsonTree(e);
                    if (c != null) {
                        result.m_7220_(c);
                    }
                }
            }
            return result;
        }
    }
}
