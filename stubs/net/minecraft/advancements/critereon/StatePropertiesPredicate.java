// Stand-in for net.minecraft.advancements.critereon.StatePropertiesPredicate (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.advancements.critereon;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.util.StringRepresentable;
import net.minecraft.world.level.block.state.properties.Property;

/**
 * Keeps only exact property values, stored as strings in insertion order and written out as a flat
 * JSON object; unlike the game's class, this stub has no range matchers and no method that tests a
 * block state.
 */
public class StatePropertiesPredicate {
    private final Map<String, String> values;

    public StatePropertiesPredicate(Map<String, String> values) {
        this.values = new LinkedHashMap<>(values);
    }

    public Map<String, String> getValues() {
        return this.values;
    }

    public JsonElement serializeToJson() {
        JsonObject json = new JsonObject();
        this.values.forEach(json::addProperty);
        return json;
    }

    public static class Builder {
        private final Map<String, String> values = new LinkedHashMap<>();

        public static StatePropertiesPredicate.Builder m_67693_() {
            return new StatePropertiesPredicate.Builder();
        }

        public StatePropertiesPredicate.Builder m_67694_(Property<Integer> property, int value) {
            this.values.put(property.getName(), Integer.toString(value));
            return this;
        }

        public StatePropertiesPredicate.Builder m_67703_(Property<Boolean> property, boolean value) {
            this.values.put(property.getName(), Boolean.toString(value));
            return this;
        }

        public <T extends Comparable<T> & StringRepresentable> StatePropertiesPredicate.Builder m_67697_(Property<T> property, T value) {
            this.values.put(property.getName(), value.m_7912_());
            return this;
        }

        public StatePropertiesPredicate build() {
            return new StatePropertiesPredicate(this.values);
        }
    }
}
