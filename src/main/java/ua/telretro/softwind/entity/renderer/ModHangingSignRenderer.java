/*
 * Specialises ModSignRenderer for hanging signs by supplying a separate model for each wood type,
 * the hanging sign material, and its own placement and text offset. The render method looks up the
 * model for the block's wood type and prepares it with the block state. It then passes everything
 * to the inherited renderSignWithText, which calls back into translateSign, renderSignModel and
 * the other overrides here.
 */
package ua.telretro.softwind.entity.renderer;

import com.google.common.collect.ImmutableMap;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import java.util.Map;

import net.minecraft.client.model.Model;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.renderer.blockentity.HangingSignRenderer;
import net.minecraft.client.resources.model.Material;
import net.minecraft.world.level.block.SignBlock;
import net.minecraft.world.level.block.entity.SignBlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.WoodType;
import net.minecraft.world.phys.Vec3;

import ua.telretro.softwind.entity.SwModelLayers;
import ua.telretro.softwind.entity.SwSheets;
import ua.telretro.softwind.server.SwWoodType;

public class ModHangingSignRenderer extends ModSignRenderer {
    /**
     * The float literals are widened to double, so the stored values carry float rounding rather
     * than exact decimals.
     */
    private static final Vec3 TEXT_OFFSET = new Vec3(0.0f, (double) -0.32f, (double) 0.073f);
    private final Map<WoodType, HangingSignRenderer.HangingSignModel> hangingSignModels;

    public ModHangingSignRenderer(BlockEntityRendererProvider.Context context) {
        super(context);
        // One model is built for each value from SwWoodType.values(), and the collector rejects
        // duplicate wood types.
        this.hangingSignModels = SwWoodType.values()
                .collect(ImmutableMap.toImmutableMap(
                        woodType -> woodType,
                        woodType -> new HangingSignRenderer.HangingSignModel(context.m_173582_(SwModelLayers.createHangingSignModelName(woodType)))
                ));
    }

    @Override
    public float getSignModelRenderScale() {
        return 1.0F;
    }

    @Override
    public float getSignTextRenderScale() {
        // Text is drawn at 0.9 while the model keeps scale 1.
        return 0.9F;
    }

    @Override
    public void m_6922_(
            SignBlockEntity signBlockEntity, float partialTick, PoseStack poseStack, MultiBufferSource multiBufferSource, int packedLight, int packedOverlay
    ) {
        BlockState blockstate = signBlockEntity.m_58900_();
        SignBlock signblock = (SignBlock)blockstate.m_60734_();
        WoodType woodtype = SignBlock.m_247329_(signblock);
        // The block's wood type must be one of SwWoodType.values(), since the map holds models
        // only for those.
        HangingSignRenderer.HangingSignModel hangingSignModel = this.hangingSignModels.get(woodtype);
        hangingSignModel.m_246561_(blockstate);
        this.renderSignWithText(signBlockEntity, poseStack, multiBufferSource, packedLight, packedOverlay, blockstate, signblock, woodtype, hangingSignModel);
    }

    @Override
    void translateSign(PoseStack poseStack, float angle, BlockState blockState) {
        // The first translation sets the pivot at (0.5, 0.9375, 0.5), so the sign turns about that
        // point before the 0.3125 drop is applied.
        poseStack.m_85837_(0.5, 0.9375, 0.5);
        poseStack.m_252781_(Axis.f_252436_.m_252977_(angle));
        poseStack.m_252880_(0.0F, -0.3125F, 0.0F);
    }

    @Override
    void renderSignModel(PoseStack poseStack, int packedLight, int packedOverlay, Model model, VertexConsumer vertexConsumer) {
        // The cast requires a model taken from hangingSignModels, and only its f_244554_ part is
        // drawn.
        HangingSignRenderer.HangingSignModel hangingSignModel = (HangingSignRenderer.HangingSignModel)model;
        hangingSignModel.f_244554_.m_104301_(poseStack, vertexConsumer, packedLight, packedOverlay);
    }

    @Override
    Material getSignMaterial(WoodType woodType) {
        return SwSheets.getHangingSignMaterial(woodType);
    }

    @Override
    Vec3 getTextOffset() {
        return TEXT_OFFSET;
    }
}
