/*
 * Draws the wolf collar texture, tinted by the first three values of wolf.m_30428_().m_41068_(),
 * but only when wolf.m_21824_() is true and wolf.m_20145_() is false. When the chest slot holds a
 * WolfArmorItem, the collar goes onto a separate model baked from SwModelLayers.WOLF_ARMOR. That
 * model first receives the parent model's state and this frame's animation arguments. Otherwise
 * the inherited helper m_117376_ draws the collar on the parent model.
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
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.animal.Wolf;
import net.minecraft.world.item.ItemStack;

import org.jetbrains.annotations.NotNull;

import ua.telretro.softwind.entity.SwModelLayers;
import ua.telretro.softwind.item.WolfArmorItem;

public class WolfArmorCollarLayer extends RenderLayer<Wolf, WolfModel<Wolf>> {

    private static final ResourceLocation WOLF_COLLAR_LOCATION = ResourceLocation.withDefaultNamespace("textures/entity/wolf/wolf_collar.png");

    /**
     * One model instance serves every wolf this layer draws, so it is re-fed on each armored
     * render call before drawing.
     */
    private final WolfModel<Wolf> model;

    public WolfArmorCollarLayer(RenderLayerParent<Wolf, WolfModel<Wolf>> renderLayerParent, EntityModelSet set) {
        super(renderLayerParent);
        this.model = new WolfModel<>(set.m_171103_(SwModelLayers.WOLF_ARMOR));
    }

    @Override
    public void m_6494_(@NotNull PoseStack pPoseStack, @NotNull MultiBufferSource pBuffer, int pPackedLight, Wolf wolf, float pLimbSwing, float pLimbSwingAmount, float pPartialTick, float pAgeInTicks, float pNetHeadYaw, float pHeadPitch) {
        if (wolf.m_21824_() && !wolf.m_20145_()) {
            // Indexes 0, 1 and 2 are used as red, green and blue on both branches, so the array
            // must hold at least three values.
            float[] afloat = wolf.m_30428_().m_41068_();
            ItemStack itemstack = wolf.m_6844_(EquipmentSlot.CHEST);
            // Only the item type is tested; an empty slot or any other item takes the else branch.
            if (itemstack.m_41720_() instanceof WolfArmorItem) {
                // Armored wolves get the collar drawn on the larger armor model
                this.m_117386_().m_102624_(this.model);
                // Both calls pass the same limb-swing, tick and head values this layer received,
                // so the shared model is set up for this wolf rather than the previous one.
                this.model.m_6839_(wolf, pLimbSwing, pLimbSwingAmount, pPartialTick);
                this.model.m_6973_(wolf, pLimbSwing, pLimbSwingAmount, pAgeInTicks, pNetHeadYaw, pHeadPitch);
                VertexConsumer vertexconsumer = pBuffer.m_6299_(RenderType.m_110458_(WOLF_COLLAR_LOCATION));
                // Alpha is fixed at 1.0F; the tint matches the unarmored branch, so both paths
                // colour the collar alike.
                this.model.m_7695_(pPoseStack, vertexconsumer, pPackedLight, OverlayTexture.f_118083_, afloat[0], afloat[1], afloat[2], 1.0F);
            }
            else {
                m_117376_(this.m_117386_(), WOLF_COLLAR_LOCATION, pPoseStack, pBuffer, pPackedLight, wolf, afloat[0], afloat[1], afloat[2]);
            }
        }
    }
}
