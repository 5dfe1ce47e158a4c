// Stand-in for net.minecraft.data.recipes.RecipeBuilder (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.data.recipes;

import java.util.function.Consumer;
import javax.annotation.Nullable;
import net.minecraft.advancements.CriterionTriggerInstance;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;

public interface RecipeBuilder {
    RecipeBuilder m_126132_(String name, CriterionTriggerInstance criterion);

    RecipeBuilder m_126145_(@Nullable String group);

    Item m_142372_();

    void m_126140_(Consumer<FinishedRecipe> output, ResourceLocation id);

    default void m_176498_(Consumer<FinishedRecipe> output) {
        m_126140_(output, m_176493_(m_142372_()));
    }

    default void m_176500_(Consumer<FinishedRecipe> output, String id) {
        ResourceLocation defaultId = m_176493_(m_142372_());
        ResourceLocation givenId = new ResourceLocation(id);
        if (givenId.equals(defaultId)) {
            throw new IllegalStateException("Recipe " + id + " should remove its 'save' argument as it is equal to default one");
        }
        m_126140_(output, givenId);
    }

    static ResourceLocation m_176493_(ItemLike item) {
        ResourceLocation id = BuiltInRegistries.f_257033_.m_7981_(item.m_5456_());
        // Unregistered items throw here; vanilla's defaulted item registry returns air's id
        // instead.
        if (id == null) {
            throw new IllegalStateException("Unregistered item " + item);
        }
        return id;
    }
}
