/*
 * Draws worn wolf armor using a model baked from SwModelLayers.WOLF_ARMOR and the texture returned
 * by the WolfArmorItem in the chest slot. It runs under the same m_21824_ / m_20145_ check as the
 * collar layer. It copies the parent model's state and poses its own model before looking at the
 * chest slot. Dyeable armor is tinted from the packed colour int that m_41121_ returns; other
 * armor is drawn with a white tint.
 */
package ua.telretro.softwind.changer.mobs.model.vanilla.wolf;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.WolfModel;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.animal.Wolf;
import net.minecraft.world.item.ItemStack;

import org.jetbrains.annotations.NotNull;

import ua.telretro.softwind.entity.SwModelLayers;
import ua.telretro.softwind.item.DyeableWolfArmorItem;
import ua.telretro.softwind.item.WolfArmorItem;

public class WolfArmorLayer extends RenderLayer<Wolf, WolfModel<Wolf>> {

    private final WolfModel<Wolf> model;

    public WolfArmorLayer(RenderLayerParent<Wolf, WolfModel<Wolf>> renderLayerParent, EntityModelSet set) {
        super(renderLayerParent);
        this.model = new WolfModel<>(set.m_171103_(SwModelLayers.WOLF_ARMOR));
    }

    @Override
    public void m_6494_(@NotNull PoseStack pPoseStack, @NotNull MultiBufferSource pBuffer, int pPackedLight, Wolf wolf, float pLimbSwing, float pLimbSwingAmount, float pPartialTick, float pAgeInTicks, float pNetHeadYaw, float pHeadPitch) {
        if (wolf.m_21824_() && !wolf.m_20145_()) {
            // Posing happens before the item check, so it also runs for wolves wearing no armor,
            // where nothing is drawn.
            this.m_117386_().m_102624_(this.model);
            this.model.m_6839_(wolf, pLimbSwing, pLimbSwingAmount, pPartialTick);
            this.model.m_6973_(wolf, pLimbSwing, pLimbSwingAmount, pAgeInTicks, pNetHeadYaw, pHeadPitch);
            ItemStack itemstack = wolf.m_6844_(EquipmentSlot.CHEST);
            if (itemstack.m_41720_() instanceof WolfArmorItem wolfarmoritem) {
                float colorR;
                float colorG;
                float colorB;

                if (wolfarmoritem instanceof DyeableWolfArmorItem) {
                    // The int is unpacked as 0xRRGGBB: each channel is shifted down, masked to
                    // 0..255 and divided by 255. For example, 0xFF8000 gives red 1.0, green
                    // 128/255 ≈ 0.502 and blue 0.0; bits above the low 24 are dropped by the
                    // masks.
                    int i = ((DyeableWolfArmorItem)wolfarmoritem).m_41121_(itemstack);
                    colorR = (float)(i >> 16 & 255) / 255.0F;
                    colorG = (float)(i >> 8 & 255) / 255.0F;
                    colorB = (float)(i & 255) / 255.0F;
                }
                else {
                    // A white tint multiplies by one, leaving the armor texture's own colours.
                    colorR = 1.0F;
                    colorG = 1.0F;
                    colorB = 1.0F;
                }
                // The texture is chosen per item through getTexture(), so each armor type supplies
                // its own image.
                VertexConsumer vertexconsumer = pBuffer.m_6299_(RenderType.m_110458_(wolfarmoritem.getTexture()));
                this.model.m_7695_(pPoseStack, vertexconsumer, pPackedLight, OverlayTexture.f_118083_, colorR, colorG, colorB, 1.0F);
            }
        }
    }
}
