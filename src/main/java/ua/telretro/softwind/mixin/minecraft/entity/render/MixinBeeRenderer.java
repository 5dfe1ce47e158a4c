/*
 * Attaches a BeePrideLayer to each BeeRenderer after its constructor returns, passing the renderer
 * itself to the layer and handing the layer to m_115326_.
 */
package ua.telretro.softwind.mixin.minecraft.entity.render;

import net.minecraft.client.model.BeeModel;
import net.minecraft.client.renderer.entity.BeeRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.world.entity.animal.Bee;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import ua.telretro.softwind.entity.layers.BeePrideLayer;

@Mixin(BeeRenderer.class)
public abstract class MixinBeeRenderer extends MobRenderer<Bee, BeeModel<Bee>> {

    public MixinBeeRenderer(EntityRendererProvider.Context pContext, BeeModel<Bee> pModel, float pShadowRadius) {
        super(pContext, pModel, pShadowRadius);
    }

    /**
     * The handler's Context parameter mirrors the targeted constructor's signature, and RETURN
     * makes the layer go in only after that constructor's own body has run.
     */
    @Inject(
            at = @At("RETURN"),
            method = "<init>"
    )
    private void init(EntityRendererProvider.Context context, CallbackInfo ci) {
        this.m_115326_(new BeePrideLayer(this));
    }

}
