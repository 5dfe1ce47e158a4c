// Stand-in for net.minecraft.data.recipes.FinishedRecipe (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.data.recipes;

import com.google.gson.JsonObject;
import javax.annotation.Nullable;
import net.minecraft.resources.ResourceLocation;

public interface FinishedRecipe {
    void m_7917_(JsonObject json);

    ResourceLocation m_6445_();

    // The recipe's serializer (vanilla getType); its registered id is written as "type".
    @Nullable
    default net.minecraft.world.item.crafting.RecipeSerializer<?> m_6637_() {
        return null;
    }

    default String recipeType() {
        ResourceLocation id = m_6637_() == null ? null : net.minecraftforge.registries.ForgeRegistries.RECIPE_SERIALIZERS.getKey(m_6637_());
        if (id == null) {
            throw new IllegalStateException("Recipe " + m_6445_() + " has no registered serializer");
        }
        return id.toString();
    }

    default JsonObject m_125966_() {
        JsonObject json = new JsonObject();
        json.addProperty("type", recipeType());
        m_7917_(json);
        return json;
    }

    /**
     * Null by default, so no advancement is produced; in vanilla every finished recipe must
     * implement this.
     */
    @Nullable
    default JsonObject m_5860_() {
        return null;
    }

    @Nullable
    default ResourceLocation m_6448_() {
        return null;
    }
}
