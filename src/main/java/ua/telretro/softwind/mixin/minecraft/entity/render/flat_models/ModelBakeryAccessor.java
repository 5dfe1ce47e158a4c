/*
 * Exposes the model bakery's map of unbaked block models keyed by location, which
 * MixinModelManager walks after loading to find flat item models.
 */
package ua.telretro.softwind.mixin.minecraft.entity.render.flat_models;

import java.util.Map;

import net.minecraft.client.renderer.block.model.BlockModel;
import net.minecraft.client.resources.model.ModelBakery;
import net.minecraft.resources.ResourceLocation;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(ModelBakery.class)
public interface ModelBakeryAccessor {
    @Accessor("modelResources") public Map<ResourceLocation, BlockModel> getModelResources();
}
