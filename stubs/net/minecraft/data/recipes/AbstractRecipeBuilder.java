// Stand-in helper shared by the recipe builders (Minecraft 1.20.1 stand-in): plain, not the game's code.
package net.minecraft.data.recipes;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.LinkedHashMap;
import java.util.Map;
import javax.annotation.Nullable;
import net.minecraft.advancements.CriterionTriggerInstance;
import net.minecraft.data.PlainJson;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.ItemLike;

abstract class AbstractRecipeBuilder<B extends AbstractRecipeBuilder<B>> implements RecipeBuilder {
    protected final RecipeCategory category;
    protected final Item result;
    protected final int count;
    /**
     * Only tested for being empty; vanilla builders turn these into an unlock advancement.
     */
    protected final Map<String, CriterionTriggerInstance> criteria = new LinkedHashMap<>();
    @Nullable
    protected String group;

    protected AbstractRecipeBuilder(RecipeCategory category, ItemLike result, int count) {
        this.category = category;
        this.result = result.m_5456_();
        this.count = count;
    }

    @SuppressWarnings("unchecked")
    protected B self() {
        return (B) this;
    }

    @Override
    public B m_126132_(String name, CriterionTriggerInstance criterion) {
        criteria.put(name, criterion);
        return self();
    }

    @Override
    public B m_126145_(@Nullable String group) {
        this.group = group;
        return self();
    }

    @Override
    public Item m_142372_() {
        return result;
    }

    protected void writeCommon(JsonObject json) {
        // Writes the folder name, such as "building_blocks"; vanilla writes a crafting or cooking
        // book category derived from it, such as "building" or "blocks".
        json.addProperty("category", category.m_247710_());
        if (group != null && !group.isEmpty()) {
            json.addProperty("group", group);
        }
    }

    protected JsonObject resultJson() {
        JsonObject json = new JsonObject();
        json.addProperty("item", RecipeBuilder.m_176493_(result).toString());
        if (count > 1) {
            json.addProperty("count", count);
        }
        return json;
    }

    static JsonElement itemJson(ItemLike item) {
        JsonObject json = new JsonObject();
        json.addProperty("item", RecipeBuilder.m_176493_(item).toString());
        return json;
    }

    static JsonElement tagJson(TagKey<Item> tag) {
        JsonObject json = new JsonObject();
        json.addProperty("tag", tag.location().toString());
        return json;
    }

    static JsonElement ingredientJson(Ingredient ingredient) {
        return PlainJson.toJson(ingredient);
    }
}
