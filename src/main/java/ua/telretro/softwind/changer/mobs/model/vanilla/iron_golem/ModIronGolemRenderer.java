/*
 * Sets up iron golem rendering: a ModIronGolemModel from the vanilla golem layer, a 0.7 shadow
 * radius, a ModIronGolemFlowerLayer on top, and one fixed texture for every golem.
 */
package ua.telretro.softwind.changer.mobs.model.vanilla.iron_golem;

import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.animal.IronGolem;

/**
 * Draws the iron golem with the reworked model and the flower it offers to villagers.
 */
public class ModIronGolemRenderer extends MobRenderer<IronGolem, ModIronGolemModel<IronGolem>> {
    private static final ResourceLocation GOLEM_LOCATION = ResourceLocation.withDefaultNamespace("textures/entity/iron_golem/iron_golem.png");

    public ModIronGolemRenderer(EntityRendererProvider.Context context) {
        super(context, new ModIronGolemModel<>(context.m_174023_(ModelLayers.f_171192_)), 0.7F);
        // The layer is added after super has built the model, since the layer is constructed with
        // this renderer as its parent.
        this.m_115326_(new ModIronGolemFlowerLayer(this, context.m_234597_()));
    }

    @Override
    public ResourceLocation m_5478_(IronGolem ironGolem) {
        return GOLEM_LOCATION;
    }
}
