// Stand-in for ChickenRenderer (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.EntityModel;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.animal.Chicken;

public class ChickenRenderer extends MobRenderer<Chicken, EntityModel<Chicken>> {
    private static final ResourceLocation f_113988_ = ResourceLocation.withDefaultNamespace("textures/entity/chicken.png");

    public ChickenRenderer(EntityRendererProvider.Context context) {
        // Passes a null model; the game bakes a chicken model here.
        super(context, null, 0.3F);
    }

    @Override
    public ResourceLocation m_5478_(Chicken chicken) { return f_113988_; }
}
