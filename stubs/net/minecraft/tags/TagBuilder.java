// Stand-in for net.minecraft.tags.TagBuilder (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.tags;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.resources.ResourceLocation;

public class TagBuilder {
    private final List<Entry> entries = new ArrayList<>();
    private boolean replace;

    public static TagBuilder m_215899_() {
        return new TagBuilder();
    }

    /**
     * This returns the live entry list, so entries added later show through it, whereas the game's
     * build() returns a copy.
     */
    public List<Entry> m_215904_() {
        return entries;
    }

    public TagBuilder m_215902_(Entry entry) {
        entries.add(entry);
        return this;
    }

    public TagBuilder m_215900_(ResourceLocation id) {
        return m_215902_(new Entry(id, false, true));
    }

    public TagBuilder m_215905_(ResourceLocation id) {
        return m_215902_(new Entry(id, false, false));
    }

    public TagBuilder m_215907_(ResourceLocation id) {
        return m_215902_(new Entry(id, true, true));
    }

    public TagBuilder m_215909_(ResourceLocation id) {
        return m_215902_(new Entry(id, true, false));
    }

    public TagBuilder replace(boolean value) {
        this.replace = value;
        return this;
    }

    public boolean isReplace() {
        return replace;
    }

    public JsonObject toJson() {
        JsonObject json = new JsonObject();
        json.addProperty("replace", replace);
        JsonArray values = new JsonArray();
        for (Entry e : entries) {
            String id = (e.tag() ? "#" : "") + e.id();
            if (e.required()) {
                values.add(new JsonPrimitive(id));
            } else {
                JsonObject optional = new JsonObject();
                optional.addProperty("id", id);
                optional.addProperty("required", false);
                values.add(optional);
            }
        }
        json.add("values", values);
        return json;
    }

    public record Entry(ResourceLocation id, boolean tag, boolean required) {
    }
}
