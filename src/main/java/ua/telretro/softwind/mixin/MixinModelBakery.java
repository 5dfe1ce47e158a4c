/*
 * Replaces the initializer of ModelBakery's static map f_119242_. In the new map, item_frame,
 * glow_item_frame and every location in ModModelBakery.STATIC_DEFINITIONS all share the state
 * definition f_119240_.
 */
package ua.telretro.softwind.mixin;

import com.google.common.collect.ImmutableMap;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.resources.model.ModelBakery;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;

import ua.telretro.softwind.entity.ModModelBakery;

@Mixin(ModelBakery.class)
public class MixinModelBakery {
    @Final @Shadow private static StateDefinition<Block, BlockState> f_119240_;

    @Shadow
    private static final Map<ResourceLocation, StateDefinition<Block, BlockState>> f_119242_ = softwind$getStaticDefinitions();

    @Unique
    private static Map<ResourceLocation, StateDefinition<Block, BlockState>> softwind$getStaticDefinitions() {
        Map<ResourceLocation, StateDefinition<Block, BlockState>> map = new HashMap<>();
        // f_119240_ must already hold a value when this runs, since ImmutableMap.copyOf rejects
        // null values.
        map.put(ResourceLocation.withDefaultNamespace("item_frame"), f_119240_);
        map.put(ResourceLocation.withDefaultNamespace("glow_item_frame"), f_119240_);
        // A location that repeats an existing key just overwrites it in the HashMap, so duplicates
        // never reach copyOf.
        ModModelBakery.STATIC_DEFINITIONS.forEach(resourceLocation -> map.put(resourceLocation, f_119240_));

        return ImmutableMap.copyOf(map);
    }
}
