// Stand-in for net.minecraft.advancements.critereon.InventoryChangeTrigger (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.advancements.critereon;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.List;
import javax.annotation.Nullable;
import net.minecraft.advancements.CriterionTriggerInstance;
import net.minecraft.resources.ResourceLocation;

public class InventoryChangeTrigger {
    public static final ResourceLocation f_43145_ = new ResourceLocation("minecraft", "inventory_changed");

    public static class TriggerInstance implements CriterionTriggerInstance {
        private final List<String> items;
        @Nullable
        private final String tag;

        public TriggerInstance(List<String> items, @Nullable String tag) {
            this.items = items;
            this.tag = tag;
        }

        @Override
        public ResourceLocation m_7294_() {
            return f_43145_;
        }

        @Override
        public JsonObject m_7683_() {
            // Only a single item predicate is written, and a non-null tag replaces the item list
            // rather than joining it.
            JsonObject conditions = new JsonObject();
            JsonArray itemPredicates = new JsonArray();
            JsonObject predicate = new JsonObject();
            if (tag != null) {
                predicate.addProperty("tag", tag);
            } else {
                JsonArray array = new JsonArray();
                items.forEach(array::add);
                predicate.add("items", array);
            }
            itemPredicates.add(predicate);
            conditions.add("items", itemPredicates);
            return conditions;
        }
    }
}
