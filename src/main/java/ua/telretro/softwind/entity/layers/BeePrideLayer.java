/*
 * Adds a textured overlay to bees that carry a pride variant. When the bee implements IBeePride
 * and its sw$getVariant() result is not empty, the parent model from m_117386_ is drawn again
 * through m_117376_ with the variant's texture. Bees without the interface, or with an empty
 * variant, get nothing from this layer.
 */
package ua.telretro.softwind.entity.layers;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.BeeModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.world.entity.animal.Bee;

import org.jetbrains.annotations.NotNull;

import ua.telretro.softwind.interfaces.IBeePride;

public class BeePrideLayer extends RenderLayer<Bee, BeeModel<Bee>> {
    public BeePrideLayer(RenderLayerParent<Bee, BeeModel<Bee>> renderLayerParent) {
        super(renderLayerParent);
    }

    @Override
    public void m_6494_(@NotNull PoseStack poseStack,
                        @NotNull MultiBufferSource bufferSource,
                        int packedLight,
                        @NotNull Bee bee,
                        float limbSwing,
                        float limbSwingAmount,
                        float partialTick,
                        float ageInTicks,
                        float netHeadYaw,
                        float headPitch) {
        // The instanceof pattern both filters and casts, so bees whose class does not implement
        // IBeePride are skipped without a cast error.
        if (bee instanceof IBeePride iBeePride && !iBeePride.sw$getVariant().isEmpty()) {
            m_117376_(
                m_117386_(),
                iBeePride.sw$getVariant().getTexture(),
                poseStack,
                bufferSource,
                packedLight,
                bee,
                1.0f, 1.0f, 1.0f
            );
        }
    }
}
