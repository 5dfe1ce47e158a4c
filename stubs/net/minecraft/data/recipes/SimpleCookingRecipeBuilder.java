// Stand-in for net.minecraft.data.recipes.SimpleCookingRecipeBuilder (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.data.recipes;

import com.google.gson.JsonObject;
import java.util.function.Consumer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.ItemLike;

public class SimpleCookingRecipeBuilder extends AbstractRecipeBuilder<SimpleCookingRecipeBuilder> {
    private final Ingredient ingredient;
    private final float experience;
    private final int cookingTime;
    /**
     * A fixed type string; this stub has no campfire factory and none that takes a serializer,
     * unlike vanilla, which has both.
     */
    private final String type;

    private SimpleCookingRecipeBuilder(RecipeCategory category, ItemLike result, Ingredient ingredient, float experience, int cookingTime, String type) {
        super(category, result, 1);
        this.ingredient = ingredient;
        this.experience = experience;
        this.cookingTime = cookingTime;
        this.type = type;
    }

    public static SimpleCookingRecipeBuilder m_246179_(Ingredient ingredient, RecipeCategory category, ItemLike result, float experience, int cookingTime) {
        return new SimpleCookingRecipeBuilder(category, result, ingredient, experience, cookingTime, "minecraft:smelting");
    }

    public static SimpleCookingRecipeBuilder m_246159_(Ingredient ingredient, RecipeCategory category, ItemLike result, float experience, int cookingTime) {
        return new SimpleCookingRecipeBuilder(category, result, ingredient, experience, cookingTime, "minecraft:blasting");
    }

    public static SimpleCookingRecipeBuilder m_246849_(Ingredient ingredient, RecipeCategory category, ItemLike result, float experience, int cookingTime) {
        return new SimpleCookingRecipeBuilder(category, result, ingredient, experience, cookingTime, "minecraft:smoking");
    }

    @Override
    public void m_126140_(Consumer<FinishedRecipe> output, ResourceLocation id) {
        if (criteria.isEmpty()) {
            throw new IllegalStateException("No way of obtaining recipe " + id);
        }
        output.accept(new FinishedRecipe() {
            @Override
            public void m_7917_(JsonObject json) {
                writeCommon(json);
                json.add("ingredient", ingredientJson(ingredient));
                json.addProperty("result", RecipeBuilder.m_176493_(result).toString());
                json.addProperty("experience", experience);
                json.addProperty("cookingtime", cookingTime);
            }

            @Override
            public ResourceLocation m_6445_() {
                return id;
            }

            @Override
            public String recipeType() {
                return type;
            }
        });
    }
}
