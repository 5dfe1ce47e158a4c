// Stand-in for net.minecraft.data.recipes.ShapelessRecipeBuilder (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.data.recipes;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.ItemLike;

public class ShapelessRecipeBuilder extends AbstractRecipeBuilder<ShapelessRecipeBuilder> {
    private final List<JsonElement> ingredients = new ArrayList<>();

    public ShapelessRecipeBuilder(RecipeCategory category, ItemLike result, int count) {
        super(category, result, count);
    }

    public static ShapelessRecipeBuilder m_245498_(RecipeCategory category, ItemLike result) {
        return m_246517_(category, result, 1);
    }

    public static ShapelessRecipeBuilder m_246517_(RecipeCategory category, ItemLike result, int count) {
        return new ShapelessRecipeBuilder(category, result, count);
    }

    public ShapelessRecipeBuilder m_206419_(TagKey<Item> tag) {
        ingredients.add(tagJson(tag));
        return this;
    }

    public ShapelessRecipeBuilder m_126209_(ItemLike item) {
        return m_126211_(item, 1);
    }

    public ShapelessRecipeBuilder m_126211_(ItemLike item, int quantity) {
        for (int i = 0; i < quantity; i++) {
            ingredients.add(itemJson(item));
        }
        return this;
    }

    public ShapelessRecipeBuilder m_126184_(Ingredient ingredient) {
        return m_126186_(ingredient, 1);
    }

    public ShapelessRecipeBuilder m_126186_(Ingredient ingredient, int quantity) {
        for (int i = 0; i < quantity; i++) {
            ingredients.add(ingredientJson(ingredient));
        }
        return this;
    }

    @Override
    public void m_126140_(Consumer<FinishedRecipe> output, ResourceLocation id) {
        if (criteria.isEmpty()) {
            throw new IllegalStateException("No way of obtaining recipe " + id);
        }
        List<JsonElement> list = List.copyOf(ingredients);
        output.accept(new FinishedRecipe() {
            @Override
            public void m_7917_(JsonObject json) {
                writeCommon(json);
                JsonArray array = new JsonArray();
                list.forEach(array::add);
                json.add("ingredients", array);
                json.add("result", resultJson());
            }

            @Override
            public ResourceLocation m_6445_() {
                return id;
            }

            @Override
            public String recipeType() {
                return "minecraft:crafting_shapeless";
            }
        });
    }
}
