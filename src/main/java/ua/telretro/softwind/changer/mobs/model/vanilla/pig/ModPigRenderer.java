/*
 * Client-only renderer for pigs that draws a ModPigModel body with a 0.7 shadow radius and returns
 * one fixed texture for every pig. A saddle layer is stacked on top, built from a second
 * ModPigModel baked from another model layer, with its own saddle texture.
 */
package ua.telretro.softwind.changer.mobs.model.vanilla.pig;

import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.SaddleLayer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.animal.Pig;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class ModPigRenderer extends MobRenderer<Pig, ModPigModel<Pig>> {
    private static final ResourceLocation PIG_LOCATION = ResourceLocation.withDefaultNamespace("textures/entity/pig/pig.png");

    public ModPigRenderer(EntityRendererProvider.Context context) {
        super(context, new ModPigModel<>(context.m_174023_(ModelLayers.f_171205_)), 0.7F);
        // The saddle layer gets its own model instance because it is baked from a different layer
        // definition than the body model.
        this.m_115326_(new SaddleLayer<>(this, new ModPigModel<>(context.m_174023_(ModelLayers.f_171160_)), ResourceLocation.withDefaultNamespace("textures/entity/pig/pig_saddle.png")));
    }

    @Override
    public ResourceLocation m_5478_(Pig pig) {
        return PIG_LOCATION;
    }
}
