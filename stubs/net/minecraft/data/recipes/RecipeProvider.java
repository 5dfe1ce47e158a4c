// Stand-in for net.minecraft.data.recipes.RecipeProvider (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.data.recipes;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.function.Consumer;
import net.minecraft.advancements.critereon.InventoryChangeTrigger;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;

public abstract class RecipeProvider implements DataProvider {
    protected final PackOutput.PathProvider f_244517_;
    protected final PackOutput.PathProvider f_244498_;

    public RecipeProvider(PackOutput output) {
        this.f_244517_ = output.m_245269_(PackOutput.Target.DATA_PACK, "recipes");
        this.f_244498_ = output.m_245269_(PackOutput.Target.DATA_PACK, "advancements");
    }

    protected abstract void m_245200_(Consumer<FinishedRecipe> output);

    @Override
    public CompletableFuture<?> m_213708_(CachedOutput output) {
        Set<ResourceLocation> seen = new HashSet<>();
        List<CompletableFuture<?>> writes = new ArrayList<>();
        m_245200_(recipe -> {
            if (!seen.add(recipe.m_6445_())) {
                throw new IllegalStateException("Duplicate recipe " + recipe.m_6445_());
            }
            // Only the recipe file is written; vanilla also writes each recipe's advancement under
            // the advancements path and a root recipe advancement, so that path goes unused here.
            writes.add(DataProvider.m_253162_(output, recipe.m_125966_(), f_244517_.m_245731_(recipe.m_6445_())));
        });
        return CompletableFuture.allOf(writes.toArray(CompletableFuture[]::new));
    }

    @Override
    public String m_6055_() {
        return "Recipes";
    }

    protected static InventoryChangeTrigger.TriggerInstance m_125977_(ItemLike item) {
        return new InventoryChangeTrigger.TriggerInstance(List.of(RecipeBuilder.m_176493_(item).toString()), null);
    }

    protected static InventoryChangeTrigger.TriggerInstance m_206406_(TagKey<Item> tag) {
        return new InventoryChangeTrigger.TriggerInstance(List.of(), tag.location().toString());
    }

    protected static String m_176632_(ItemLike item) {
        ResourceLocation id = BuiltInRegistries.f_257033_.m_7981_(item.m_5456_());
        return id == null ? String.valueOf(item) : id.m_135815_();
    }

    protected static String m_176517_(ItemLike result, ItemLike ingredient) {
        return m_176632_(result) + "_from_" + m_176632_(ingredient);
    }

    // The helpers below are RecipeProvider's shared recipe shapes, built with the stand-in builders.
    protected static String m_176602_(ItemLike item) {
        return "has_" + m_176632_(item);
    }

    protected static void m_176556_(Consumer<FinishedRecipe> output, ItemLike result, ItemLike ingredient, @javax.annotation.Nullable String group, int count) {
        ShapelessRecipeBuilder.m_246517_(RecipeCategory.MISC, result, count).m_126209_(ingredient).m_126145_(group)
                .m_126132_(m_176602_(ingredient), m_125977_(ingredient)).m_176500_(output, m_176517_(result, ingredient));
    }

    protected static void m_257424_(Consumer<FinishedRecipe> output, ItemLike planks, TagKey<Item> logs, int count) {
        ShapelessRecipeBuilder.m_246517_(RecipeCategory.BUILDING_BLOCKS, planks, count).m_206419_(logs).m_126145_("planks")
                .m_126132_("has_logs", m_206406_(logs)).m_176498_(output);
    }

    protected static void m_247600_(Consumer<FinishedRecipe> output, RecipeCategory category, ItemLike result, ItemLike material) {
        m_247298_(output, category, result, material, 1);
    }

    // A stonecutting recipe, written directly (no stand-in single item builder).
    protected static void m_247298_(Consumer<FinishedRecipe> output, RecipeCategory category, ItemLike result, ItemLike material, int count) {
        ResourceLocation id = new ResourceLocation(m_176517_(result, material) + "_stonecutting");
        output.accept(new FinishedRecipe() {
            @Override
            public void m_7917_(com.google.gson.JsonObject json) {
                json.add("ingredient", AbstractRecipeBuilder.itemJson(material));
                json.addProperty("result", RecipeBuilder.m_176493_(result).toString());
                json.addProperty("count", count);
            }

            @Override
            public ResourceLocation m_6445_() {
                return id;
            }

            @Override
            public String recipeType() {
                return "minecraft:stonecutting";
            }
        });
    }

    // Cooking recipes, one per ingredient: the stand-in's f_44091_ (smelting) gives smelting, any
    // other serializer blasting.
    protected static void m_245809_(Consumer<FinishedRecipe> output, net.minecraft.world.item.crafting.RecipeSerializer<? extends net.minecraft.world.item.crafting.AbstractCookingRecipe> serializer,
                                    List<ItemLike> ingredients, RecipeCategory category, ItemLike result, float experience, int cookingTime, String group, String suffix) {
        for (ItemLike ingredient : ingredients) {
            net.minecraft.world.item.crafting.Ingredient input = net.minecraft.world.item.crafting.Ingredient.of(ingredient);
            // Vanilla hands the given serializer to the builder, so smoking or campfire
            // serializers keep their own type there.
            SimpleCookingRecipeBuilder builder = serializer == net.minecraft.world.item.crafting.RecipeSerializer.f_44091_
                    ? SimpleCookingRecipeBuilder.m_246179_(input, category, result, experience, cookingTime)
                    : SimpleCookingRecipeBuilder.m_246159_(input, category, result, experience, cookingTime);
            builder.m_126145_(group).m_126132_(m_176602_(ingredient), m_125977_(ingredient))
                    .m_126140_(output, new ResourceLocation(m_176632_(result) + suffix + "_" + m_176632_(ingredient)));
        }
    }
}
