/*
 * Takes over the thrown-item render at its head. When the entity passes a check, the item is
 * drawn, scaled by f_116072_, with a model chosen and billboarded by FlatModelUtil, and then the
 * base EntityRenderer render runs. On every path the original body is cancelled.
 */
package ua.telretro.softwind.mixin.minecraft.entity.render;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.client.renderer.entity.ThrownItemRenderer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.projectile.ItemSupplier;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import ua.telretro.softwind.client.FlatModelUtil;

@Mixin(ThrownItemRenderer.class)
public abstract class MixinThrownItemRenderer<T extends Entity & ItemSupplier> extends EntityRenderer<T> {

    @Shadow @Final private ItemRenderer f_116071_;
    @Shadow @Final private float f_116072_;

    protected MixinThrownItemRenderer(EntityRendererProvider.Context context) {
        super(context);
    }

    @Inject(
            method = "render(Lnet/minecraft/world/entity/Entity;FFLcom/mojang/blaze3d/vertex/PoseStack;Lnet/minecraft/client/renderer/MultiBufferSource;I)V",
            at = @At("HEAD"),
            cancellable = true
    )
    public void render(T itemSupplier, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, CallbackInfo ci) {
        // Draws when f_19797_ is 2 or more, or when m_20280_ on f_114476_.f_114358_.m_90592_() is
        // not below 12.25. For example, f_19797_ 0 with a value of 4.0 draws nothing, while
        // f_19797_ 0 with 16.0 draws.
        if (itemSupplier.f_19797_ >= 2 || !(this.f_114476_.f_114358_.m_90592_().m_20280_(itemSupplier) < 12.25D)) {
            poseStack.m_85836_();
            poseStack.m_85841_(this.f_116072_, this.f_116072_, this.f_116072_);

            ItemStack itemStack = itemSupplier.m_7846_();
            // FlatModelUtil receives the entity's m_9236_() and m_19879_() alongside the stack,
            // with null in the fourth slot. The model it returns is both billboarded and passed to
            // m_115143_.
            BakedModel bakedModel = FlatModelUtil.replaceModel(f_116071_, itemStack, itemSupplier.m_9236_(), null,
                    itemSupplier.m_19879_()
            );
            FlatModelUtil.makeBillboardIfNeed(null, poseStack, bakedModel, true);

            this.f_116071_.m_115143_(itemStack, ItemDisplayContext.GROUND, false, poseStack, bufferSource, packedLight, OverlayTexture.f_118083_, bakedModel);
            poseStack.m_85849_();
            // Called only after the item has been drawn and m_85849_ has run, and only inside the
            // drawing branch.
            super.m_7392_(itemSupplier, entityYaw, partialTicks, poseStack, bufferSource, packedLight);
        }
        // Cancels on every path, so the original render never runs, even when the check above
        // draws nothing.
        ci.cancel();
    }

}
