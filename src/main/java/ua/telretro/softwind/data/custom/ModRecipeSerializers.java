/*
 * Holds the mod's recipe serializer registrations under the softwind namespace. Its one entry,
 * backpack_shaped, wraps BackpackRecipe::new in SimpleShapedRecipeSerializer, so recipes of that
 * type are parsed as plain shaped recipes and then rebuilt as BackpackRecipe.
 */
package ua.telretro.softwind.data.custom;

import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModRecipeSerializers {
    public static final DeferredRegister<RecipeSerializer<?>> RECIPE_SERIALIZERS = DeferredRegister.create(
            ForgeRegistries.RECIPE_SERIALIZERS,
            "softwind"
    );

    /**
     * The supplier runs when the deferred register fills the registry, and only then is the
     * serializer instance created.
     */
    public static final RegistryObject<RecipeSerializer<?>> BACKPACK_SHAPED
            = RECIPE_SERIALIZERS.register(
                    "backpack_shaped",
            () -> new SimpleShapedRecipeSerializer<>(BackpackRecipe::new)
    );
}
