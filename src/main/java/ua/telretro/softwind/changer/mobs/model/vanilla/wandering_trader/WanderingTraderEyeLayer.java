/*
 * Overlays an eye texture on the wandering trader by redrawing the parent renderer's model with
 * the current pose. It draws only when the trader is a NeutralMob that passes the anger check and
 * the early return has not fired.
 */
package ua.telretro.softwind.changer.mobs.model.vanilla.wandering_trader;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.NeutralMob;
import net.minecraft.world.entity.npc.WanderingTrader;

import org.jetbrains.annotations.NotNull;

public class WanderingTraderEyeLayer extends RenderLayer<WanderingTrader, ModWanderingTraderModel<WanderingTrader>> {
    private static final ResourceLocation EYE_LOCATION = ResourceLocation.withDefaultNamespace("textures/entity/wandering_trader_eye.png");

    public WanderingTraderEyeLayer(final RenderLayerParent<WanderingTrader, ModWanderingTraderModel<WanderingTrader>> layerParent) {
        super(layerParent);
    }

    @Override
    public void m_6494_(@NotNull final PoseStack poseStack, @NotNull final MultiBufferSource multiBufferSource, final int packedLight, final WanderingTrader wanderingTrader, final float limbSwing, final float limbSwingAmount, final float partialTick, final float ageInTicks, final float netHeadYaw, final float headPitch) {
        // Returns before any buffer is requested, so no eye geometry is emitted in this case.
        if (wanderingTrader.m_20145_()) {
            return;
        }

        // Eyes are drawn full-bright only while the trader is angry
        if (wanderingTrader instanceof NeutralMob neutralMob && neutralMob.m_21660_()) {
            final VertexConsumer vertexConsumer = multiBufferSource.m_6299_(RenderType.m_110458_(EYE_LOCATION));
            ModWanderingTraderModel<WanderingTrader> wanderingTraderIllagerModel = this.m_117386_();

            // Reusing the parent's model keeps the eyes on the same posed geometry as the body.
            // 15728880 is packed full light, so the passed-in packedLight is ignored, and the four
            // 1.0 values leave the colour untinted and opaque.
            wanderingTraderIllagerModel.m_7695_(poseStack, vertexConsumer, 15728880, OverlayTexture.f_118083_, 1.0f, 1.0f, 1.0f, 1.0f);
        }
    }
}
