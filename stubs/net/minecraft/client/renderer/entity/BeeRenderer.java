// Stand-in for BeeRenderer (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.BeeModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.animal.Bee;

public class BeeRenderer extends MobRenderer<Bee, BeeModel<Bee>> {
    private static final ResourceLocation BEE_TEXTURE = ResourceLocation.withDefaultNamespace("textures/entity/bee/bee.png");

    public BeeRenderer(EntityRendererProvider.Context context) {
        super(context, new BeeModel<>(context.m_174023_(new ModelLayerLocation(ResourceLocation.withDefaultNamespace("bee"), "main"))), 0.4F);
    }

    /**
     * Ignores anger and nectar, unlike the game.
     */
    @Override
    public ResourceLocation m_5478_(Bee entity) { return BEE_TEXTURE; }
}
