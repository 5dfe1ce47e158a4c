/*
 * Adds a CarriedEntityLayer to every EndermanRenderer after construction. During render, it forces
 * the model's f_102576_ flag on while an IEnderMan reports a carried entity. The two parts share
 * only the renderer: the layer is registered once, and the flag is set each frame on the model
 * captured from render's locals.
 */
package ua.telretro.softwind.mixin.minecraft.entity.render;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.EndermanModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EndermanRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.world.entity.monster.EnderMan;
import net.minecraft.world.level.block.state.BlockState;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.LocalCapture;

import ua.telretro.softwind.entity.layers.CarriedEntityLayer;
import ua.telretro.softwind.interfaces.IEnderMan;

/**
 * @Description Renders a carried entity and uses the carrying pose while one is carried
 */
@Mixin(EndermanRenderer.class)
public abstract class MixinEndermanRenderer extends MobRenderer<EnderMan, EndermanModel<EnderMan>> {

    public MixinEndermanRenderer(EntityRendererProvider.Context pContext, EndermanModel<EnderMan> enderManEndermanModel, float v) {
        super(pContext, enderManEndermanModel, v);
    }

    /**
     * Builds the layer from pContext.m_174022_() at RETURN, once the constructor body has
     * finished.
     */
    @Inject(
            at = @At("RETURN"),
            method = "<init>"
    )
    public void EndermanRenderer(EntityRendererProvider.Context pContext, CallbackInfo ci) {
        this.m_115326_(new CarriedEntityLayer(this, pContext.m_174022_()));
    }

    /**
     * Fires just before render calls isCreepy and captures the blockstate and endermanmodel
     * locals. With CAPTURE_FAILSOFT, a local table that does not match makes Mixin skip this
     * injection instead of failing.
     */
    @Inject(
            method = "render(Lnet/minecraft/world/entity/monster/EnderMan;FFLcom/mojang/blaze3d/vertex/PoseStack;Lnet/minecraft/client/renderer/MultiBufferSource;I)V",
            at = @At(value = "INVOKE", target = "Lnet/minecraft/world/entity/monster/EnderMan;isCreepy()Z"),
            locals = LocalCapture.CAPTURE_FAILSOFT
    )
    public void render(EnderMan enderMan, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource multiBufferSource, int packedLight, CallbackInfo ci, BlockState blockstate, EndermanModel<EnderMan> endermanmodel) {
        // Only ever sets the flag to true. When nothing is carried, or the entity is not an
        // IEnderMan, f_102576_ is left as render already has it.
        if ((enderMan instanceof IEnderMan iEnderMan) && iEnderMan.softwind$getCarriedEntity().isPresent()) {
            endermanmodel.f_102576_ = true;
        }
    }

}
