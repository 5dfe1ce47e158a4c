// Stand-in for EndermanRenderer (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.model.EndermanModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.monster.EnderMan;
import net.minecraft.world.level.block.state.BlockState;

public class EndermanRenderer extends MobRenderer<EnderMan, EndermanModel<EnderMan>> {
    private static final ResourceLocation ENDERMAN_LOCATION = ResourceLocation.withDefaultNamespace("textures/entity/enderman/enderman.png");

    public EndermanRenderer(EntityRendererProvider.Context context) {
        // Adds no layers here; the game's constructor adds eye and carried block layers.
        super(context, new EndermanModel<>(context.m_174023_(new ModelLayerLocation(ResourceLocation.withDefaultNamespace("enderman"), "main"))), 0.5F);
    }

    @Override
    public void m_7392_(EnderMan entity, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource buffer, int packedLight) {
        this.render(entity, entityYaw, partialTicks, poseStack, buffer, packedLight);
    }

    // The model carries while the enderman holds a block, and is creepy while the enderman is.
    public void render(EnderMan entity, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource buffer, int packedLight) {
        BlockState blockstate = entity.m_32530_();
        EndermanModel<EnderMan> endermanmodel = this.m_7200_();
        endermanmodel.f_102576_ = blockstate != null;
        endermanmodel.f_102575_ = entity.isCreepy();
        super.m_7392_(entity, entityYaw, partialTicks, poseStack, buffer, packedLight);
    }

    @Override
    public ResourceLocation m_5478_(EnderMan entity) { return ENDERMAN_LOCATION; }
}
