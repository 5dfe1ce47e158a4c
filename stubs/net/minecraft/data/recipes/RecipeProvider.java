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
}
