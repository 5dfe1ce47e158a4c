// Stand-in for BedRenderer (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.client.renderer.blockentity;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.resources.model.Material;
import net.minecraft.core.Direction;
import net.minecraft.world.level.block.entity.BedBlockEntity;

public class BedRenderer implements BlockEntityRenderer<BedBlockEntity> {
    private final ModelPart headRoot;
    private final ModelPart footRoot;

    public BedRenderer(BlockEntityRendererProvider.Context context) {
        this.headRoot = ModelPart.empty();
        this.footRoot = ModelPart.empty();
    }

    public void render(BedBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource buffer, int packedLight, int packedOverlay) {
        this.m_6922_(blockEntity, partialTick, poseStack, buffer, packedLight, packedOverlay);
    }

    /**
     * Draws nothing; the game renders the bed's head or foot here.
     */
    @Override
    public void m_6922_(BedBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource buffer, int packedLight, int packedOverlay) {}

    protected void m_173541_(PoseStack poseStack, MultiBufferSource buffer, ModelPart part, Direction direction, Material material, int packedLight, int packedOverlay, boolean foot) {}
}
