/*
 * Gathers a recipe through chained calls: pattern rows, symbol-to-ingredient JSON, unlock criteria
 * and group. On save it checks them and hands the consumer a Result holding copies of its lists
 * and maps. The Result then writes both the recipe body and its unlocking advancement as JSON.
 * Ingredient JSON is built when a symbol is defined, so an item must be registered at that point.
 * The result item's id is only looked up when the recipe is written. Insertion-ordered maps keep
 * the key and criteria in the order they were added, and that order carries into the output.
 */
package ua.telretro.softwind.data.custom;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

import net.minecraft.MethodsReturnNonnullByDefault;
import net.minecraft.advancements.CriterionTriggerInstance;
import net.minecraft.data.recipes.FinishedRecipe;
import net.minecraft.data.recipes.RecipeBuilder;
import net.minecraft.data.recipes.RecipeCategory;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Shaped recipe builder for the backpacks. It writes the vanilla shaped JSON, but under the type
 * softwind:backpack_shaped, so the crafted backpack is a BackpackRecipe and keeps the tag of the
 * backpack used as an ingredient.
 */
@MethodsReturnNonnullByDefault
@ParametersAreNonnullByDefault
public class ShapedBackpackRecipeBuilder implements RecipeBuilder {
    private final RecipeCategory category;
    private final Item result;
    private final int count;
    private final List<String> rows = new ArrayList<>();
    /**
     * Symbol to ingredient JSON, in the order the symbols were defined.
     */
    private final Map<Character, JsonObject> key = new LinkedHashMap<>();
    /**
     * Unlock criteria by name. Reusing a name replaces the earlier criterion but keeps its first
     * position in the order.
     */
    private final Map<String, CriterionTriggerInstance> criteria = new LinkedHashMap<>();
    /**
     * Null means no group. It reaches the Result as an empty string, which leaves the group
     * property out.
     */
    @Nullable
    private String group;

    private ShapedBackpackRecipeBuilder(RecipeCategory category, ItemLike result, int count) {
        this.category = category;
        this.result = result.m_5456_();
        // The count is stored as given. The Result writes it only when it is above 1.
        this.count = count;
    }

    public static ShapedBackpackRecipeBuilder shaped(RecipeCategory category, ItemLike result) {
        return shaped(category, result, 1);
    }

    public static ShapedBackpackRecipeBuilder shaped(RecipeCategory category, ItemLike result, int count) {
        return new ShapedBackpackRecipeBuilder(category, result, count);
    }

    /**
     * Stores the item by its registry id, so an unregistered item fails here with
     * IllegalStateException.
     */
    public ShapedBackpackRecipeBuilder define(Character symbol, ItemLike item) {
        JsonObject json = new JsonObject();
        json.addProperty("item", itemId(item).toString());
        return this.define(symbol, json);
    }

    /**
     * Only the tag's id is stored, so the tag is not looked up at this point.
     */
    public ShapedBackpackRecipeBuilder define(Character symbol, TagKey<Item> tag) {
        JsonObject json = new JsonObject();
        json.addProperty("tag", tag.location().toString());
        return this.define(symbol, json);
    }

    /**
     * Both public overloads end here, so each symbol can be defined once, as either an item or a
     * tag but not both.
     */
    private ShapedBackpackRecipeBuilder define(Character symbol, JsonObject ingredient) {
        if (this.key.containsKey(symbol)) {
            throw new IllegalArgumentException("Symbol '" + symbol + "' is already defined!");
        }
        // A space always means an empty slot in the pattern.
        if (symbol == ' ') {
            throw new IllegalArgumentException("Symbol ' ' (whitespace) is reserved and cannot be defined");
        }
        this.key.put(symbol, ingredient);
        return this;
    }

    /**
     * Adds one row of the pattern, top row first; every row must be as wide as the first.
     */
    public ShapedBackpackRecipeBuilder pattern(String row) {
        // The first row sets the width. After "X X", a row "XX" is rejected. The number of rows is
        // not limited here.
        if (!this.rows.isEmpty() && row.length() != this.rows.get(0).length()) {
            throw new IllegalArgumentException("Pattern must be the same width on every line!");
        }
        this.rows.add(row);
        return this;
    }

    public ShapedBackpackRecipeBuilder unlockedBy(String name, CriterionTriggerInstance criterion) {
        this.criteria.put(name, criterion);
        return this;
    }

    public ShapedBackpackRecipeBuilder group(@Nullable String group) {
        this.group = group;
        return this;
    }

    /**
     * Both interface methods delegate to the named ones, so either spelling updates the same
     * state.
     */
    @Override
    public ShapedBackpackRecipeBuilder m_126132_(String name, CriterionTriggerInstance criterion) {
        return this.unlockedBy(name, criterion);
    }

    @Override
    public ShapedBackpackRecipeBuilder m_126145_(@Nullable String group) {
        return this.group(group);
    }

    @Override
    public Item m_142372_() {
        return this.result;
    }

    /**
     * Validation runs first, so an invalid builder throws before the consumer receives anything.
     * Because the Result gets copies of the rows, key and criteria, later calls on this builder do
     * not change a recipe already saved.
     */
    @Override
    public void m_126140_(Consumer<FinishedRecipe> consumer, ResourceLocation id) {
        this.ensureValid(id);
        consumer.accept(new Result(id, this.result, this.count, this.group == null ? "" : this.group, this.category,
                List.copyOf(this.rows), new LinkedHashMap<>(this.key), new LinkedHashMap<>(this.criteria)));
    }

    /**
     * Same checks as the vanilla shaped builder: a pattern, every symbol defined and used, and at
     * least one unlock criterion.
     */
    private void ensureValid(ResourceLocation id) {
        if (this.rows.isEmpty()) {
            throw new IllegalStateException("No pattern is defined for shaped recipe " + id + "!");
        }
        // Starts with every defined symbol and removes each one the pattern uses. Whatever is left
        // was defined but never used.
        List<Character> unused = new ArrayList<>(this.key.keySet());
        for (String row : this.rows) {
            for (char c : row.toCharArray()) {
                if (c != ' ' && !this.key.containsKey(c)) {
                    throw new IllegalStateException("Pattern in recipe " + id + " uses undefined symbol '" + c + "'");
                }
                // The cast to Character makes this remove by value rather than by index. A space,
                // or a symbol already removed, leaves the list unchanged.
                unused.remove((Character) c);
            }
        }
        if (!unused.isEmpty()) {
            throw new IllegalStateException("Ingredients are defined but not used in pattern for recipe " + id);
        }
        // Only a 1 by 1 pattern is rejected. A 1 by 2 pattern or anything larger passes.
        if (this.rows.size() == 1 && this.rows.get(0).length() == 1) {
            throw new IllegalStateException("Shaped recipe " + id + " only takes in a single item - should it be a shapeless recipe instead?");
        }
        if (this.criteria.isEmpty()) {
            throw new IllegalStateException("No way of obtaining recipe " + id);
        }
    }

    /**
     * Used both when defining an item ingredient and when writing the result. A null id from the
     * registry becomes an IllegalStateException naming the item.
     */
    private static ResourceLocation itemId(ItemLike item) {
        ResourceLocation id = ForgeRegistries.ITEMS.getKey(item.m_5456_());
        if (id == null) {
            throw new IllegalStateException("Unregistered item " + item);
        }
        return id;
    }

    /**
     * The finished recipe: the vanilla shaped layout (category, group, pattern, key, result) with
     * the backpack serializer as its type.
     */
    public static class Result implements FinishedRecipe {
        private final ResourceLocation id;
        private final Item result;
        private final int count;
        private final String group;
        private final RecipeCategory category;
        private final List<String> pattern;
        private final Map<Character, JsonObject> key;
        private final Map<String, CriterionTriggerInstance> criteria;

        public Result(ResourceLocation id, Item result, int count, String group, RecipeCategory category, List<String> pattern,
                      Map<Character, JsonObject> key, Map<String, CriterionTriggerInstance> criteria) {
            this.id = id;
            this.result = result;
            this.count = count;
            this.group = group;
            this.category = category;
            this.pattern = pattern;
            this.key = key;
            this.criteria = criteria;
        }

        @Override
        public void m_7917_(JsonObject json) {
            // An empty group, which is how a null builder group arrives, leaves the property out.
            if (!this.group.isEmpty()) {
                json.addProperty("group", this.group);
            }
            json.addProperty("category", this.category.m_247710_());

            JsonArray patternJson = new JsonArray();
            this.pattern.forEach(patternJson::add);
            json.add("pattern", patternJson);

            JsonObject keyJson = new JsonObject();
            // Each symbol becomes a one-character key holding the ingredient object that define
            // built.
            this.key.forEach((symbol, ingredient) -> keyJson.add(String.valueOf(symbol), ingredient));
            json.add("key", keyJson);

            JsonObject resultJson = new JsonObject();
            resultJson.addProperty("item", itemId(this.result).toString());
            // The count is left out when it is 1, as in the vanilla format.
            if (this.count > 1) {
                resultJson.addProperty("count", this.count);
            }
            json.add("result", resultJson);
        }

        @Override
        public ResourceLocation m_6445_() {
            return this.id;
        }

        @Override
        public RecipeSerializer<?> m_6637_() {
            // The backpack serializer is returned here instead of the vanilla shaped one, and this
            // is all that tells the two recipe kinds apart.
            return ModRecipeSerializers.BACKPACK_SHAPED.get();
        }

        /**
         * Unlocks the recipe once any of the builder's criteria, or the recipe itself, is met.
         */
        @Override
        public JsonObject m_5860_() {
            JsonObject json = new JsonObject();
            json.addProperty("parent", "minecraft:recipes/root");
            JsonObject criteriaJson = new JsonObject();
            JsonArray requirements = new JsonArray();
            JsonObject hasRecipe = new JsonObject();
            hasRecipe.addProperty("trigger", "minecraft:recipe_unlocked");
            JsonObject hasRecipeConditions = new JsonObject();
            hasRecipeConditions.addProperty("recipe", this.id.toString());
            hasRecipe.add("conditions", hasRecipeConditions);
            criteriaJson.add("has_the_recipe", hasRecipe);
            // The recipe's own criterion goes first, so the advancement can also complete once the
            // recipe is unlocked by any other means.
            requirements.add("has_the_recipe");
            this.criteria.forEach((name, criterion) -> {
                JsonObject criterionJson = new JsonObject();
                criterionJson.addProperty("trigger", criterion.m_7294_().toString());
                criterionJson.add("conditions", criterion.m_7683_());
                criteriaJson.add(name, criterionJson);
                requirements.add(name);
            });
            json.add("criteria", criteriaJson);
            // All names sit in one inner array of a single requirements entry, so meeting any one
            // criterion is enough. For example, criteria has_cloth and has_sulfur give
            // [[has_the_recipe, has_cloth, has_sulfur]].
            JsonArray anyOf = new JsonArray();
            anyOf.add(requirements);
            json.add("requirements", anyOf);
            JsonObject rewards = new JsonObject();
            JsonArray recipes = new JsonArray();
            // The reward grants this recipe, so completing the advancement unlocks it.
            recipes.add(this.id.toString());
            rewards.add("recipes", recipes);
            json.add("rewards", rewards);
            return json;
        }

        @Override
        public ResourceLocation m_6448_() {
            // The advancement id is the recipe's namespace plus recipes/, the category's folder
            // name and the recipe path. A recipe softwind:red_backpack in a category with folder
            // misc gives softwind:recipes/misc/red_backpack.
            return ResourceLocation.fromNamespaceAndPath(this.id.m_135827_(), "recipes/" + this.category.m_247710_() + "/" + this.id.m_135815_());
        }
    }
}
