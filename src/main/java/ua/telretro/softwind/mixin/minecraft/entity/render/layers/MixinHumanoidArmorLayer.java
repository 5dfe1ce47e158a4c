/*
 * Replaces the call that draws each armor piece so that, when the config option is on, the armor
 * gets a red hurt overlay like the wearer's body. With the option off, the call goes straight to
 * the layer's own renderModel with every argument unchanged.
 */
package ua.telretro.softwind.mixin.minecraft.entity.render.layers;

import com.llamalad7.mixinextras.sugar.Local;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.Model;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.layers.HumanoidArmorLayer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ArmorItem;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

import ua.telretro.softwind.Config;

@Mixin(HumanoidArmorLayer.class)
public abstract class MixinHumanoidArmorLayer<T extends LivingEntity> {

    @Shadow protected abstract void renderModel(PoseStack pPoseStack, MultiBufferSource pBuffer, int pPackedLight, ArmorItem pArmorItem, Model pModel, boolean pLegSlot, float pRed, float pGreen, float pBlue, ResourceLocation pArmorResource);

    @Redirect(
            method = "renderArmorPiece",
            at = @At(
                    value = "INVOKE",
                    target = "Lnet/minecraft/client/renderer/entity/layers/HumanoidArmorLayer;renderModel(Lcom/mojang/blaze3d/vertex/PoseStack;Lnet/minecraft/client/renderer/MultiBufferSource;ILnet/minecraft/world/item/ArmorItem;Lnet/minecraft/client/model/Model;ZFFFLnet/minecraft/resources/ResourceLocation;)V"
            )
    )
    private void renderArmorPiece(HumanoidArmorLayer instance, PoseStack poseStack, MultiBufferSource multiBufferSource, int packedLight, ArmorItem armorItem, Model model, boolean flag, float red, float green, float blue, ResourceLocation armorResource, @Local(argsOnly = true)  T entity) {
        // The config value is read on every call, so a change applies from the next armor piece
        // drawn.
        if (Config.PAINT_ARMOR_RED_WHEN_ENTITY_HURT.get()) {
            // Tint the armor red while the wearer is hurt or dying
            var overlay = OverlayTexture.m_118093_(OverlayTexture.m_118088_(0.0F), OverlayTexture.m_118096_(entity.f_20916_ > 0 || entity.f_20919_ > 0));

            // The tinted branch builds its render type from armorResource alone and draws with
            // full alpha, without consulting armorItem or the flag.
            VertexConsumer vertexconsumer = multiBufferSource.m_6299_(RenderType.m_110458_(armorResource));
            model.m_7695_(poseStack, vertexconsumer, packedLight, overlay, red, green, blue, 1.0F);
        }
        else {
            renderModel(poseStack, multiBufferSource, packedLight, armorItem, model, flag, red, green, blue, armorResource);
        }
    }
}
