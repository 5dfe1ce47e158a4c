/*
 * Extra render layer for iron golems that draws a block in the arm part exposed by the model while
 * a per-golem counter is nonzero. Its transforms sit between a push and a pop, so the golem's own
 * pose and any later layers are unaffected.
 */
package ua.telretro.softwind.changer.mobs.model.vanilla.iron_golem;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.block.BlockRenderDispatcher;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.world.entity.animal.IronGolem;
import net.minecraft.world.level.block.Blocks;

public class ModIronGolemFlowerLayer extends RenderLayer<IronGolem, ModIronGolemModel<IronGolem>> {
    private final BlockRenderDispatcher blockRenderer;

    public ModIronGolemFlowerLayer(RenderLayerParent<IronGolem, ModIronGolemModel<IronGolem>> renderLayerParent, BlockRenderDispatcher blockRenderer) {
        super(renderLayerParent);
        this.blockRenderer = blockRenderer;
    }

    @Override
    public void m_6494_(PoseStack poseStack, MultiBufferSource multiBufferSource, int i, IronGolem ironGolem, float f, float g, float h, float j, float k, float l) {
        // A zero value means nothing is held, and the layer then draws nothing.
        if (ironGolem.m_28875_() != 0) {
            poseStack.m_85836_();
            ModelPart modelPart = this.m_117386_().getFlowerHoldingArm();
            // Applying the arm's transform first makes the block follow the arm as it animates.
            modelPart.m_104299_(poseStack);
            poseStack.m_252880_(-1.1875F, 1.0625F, -0.9375F);
            // Together with the final -0.5 translate, these steps turn the block about its own
            // centre. The centre (0.5,0.5,0.5) maps to 0, is scaled and rotated in place, then
            // moves back to (0.5,0.5,0.5), so the block shrinks to half size and turns -90 degrees
            // without drifting.
            poseStack.m_252880_(0.5F, 0.5F, 0.5F);
            poseStack.m_85841_(0.5F, 0.5F, 0.5F);
            poseStack.m_252781_(Axis.f_252529_.m_252977_(-90.0F));
            poseStack.m_252880_(-0.5F, -0.5F, -0.5F);
            // Draws the block's default state with the packed light passed into the layer and no
            // damage overlay.
            this.blockRenderer.m_110912_(Blocks.f_50112_.m_49966_(), poseStack, multiBufferSource, i, OverlayTexture.f_118083_);
            poseStack.m_85849_();
        }
    }
}
