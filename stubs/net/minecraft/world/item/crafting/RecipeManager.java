// Stand-in for net.minecraft.world.item.crafting.RecipeManager (Minecraft 1.20.1 / Forge): plain, not the game's code.
package net.minecraft.world.item.crafting;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;
import javax.annotation.Nullable;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.Container;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.crafting.conditions.ICondition;

public class RecipeManager {
    public static final Map<ResourceLocation, RecipeSerializer<?>> SERIALIZERS = new LinkedHashMap<>();
    private final Map<ResourceLocation, Recipe<?>> byName = new LinkedHashMap<>();

    static {
        SERIALIZERS.put(ResourceLocation.withDefaultNamespace("crafting_shaped"), RecipeSerializer.SHAPED_RECIPE);
        SERIALIZERS.put(ResourceLocation.withDefaultNamespace("smelting"), RecipeSerializer.f_44091_);
    }

    public void apply(Map<ResourceLocation, JsonElement> recipes, ICondition.IContext context) {
        this.byName.clear();
        for (Map.Entry<ResourceLocation, JsonElement> entry : recipes.entrySet()) {
            if (!entry.getValue().isJsonObject()) {
                continue;
            }
            // An exception from a serializer escapes and stops the whole load here. The game logs
            // a parse error and skips only that recipe.
            Recipe<?> recipe = fromJson(entry.getKey(), entry.getValue().getAsJsonObject(), context);
            if (recipe != null) {
                this.byName.put(entry.getKey(), recipe);
            }
        }
    }

    public Optional<? extends Recipe<?>> byKey(ResourceLocation id) {
        return Optional.ofNullable(this.byName.get(id));
    }

    public Collection<Recipe<?>> getRecipes() {
        return this.byName.values();
    }

    @Nullable
    public static Recipe<?> fromJson(ResourceLocation id, JsonObject json, ICondition.IContext context) {
        String type = json.has("type") ? json.get("type").getAsString() : "";
        RecipeSerializer<?> serializer = SERIALIZERS.get(ResourceLocation.parse(type));
        // An unregistered type gives null here, and only the two types above are registered. The
        // game throws a JsonSyntaxException for an unknown type.
        if (serializer == null) {
            return null;
        }
        return serializer.m_6729_(id, json);
    }

    public interface CachedCheck<C extends Container, T extends Recipe<C>> {
        Optional<T> m_213657_(C container, Level level);
    }
}
