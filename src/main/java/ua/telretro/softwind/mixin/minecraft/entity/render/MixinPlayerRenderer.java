/*
 * Gives player renderers two extra layers, a BackpackLayer and a HatLayer, appended through
 * m_115326_ after the PlayerRenderer constructor returns.
 */
package ua.telretro.softwind.mixin.minecraft.entity.render;

import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import ua.telretro.softwind.entity.layers.BackpackLayer;
import ua.telretro.softwind.entity.layers.HatLayer;

@Mixin(PlayerRenderer.class)
public abstract class MixinPlayerRenderer
        extends LivingEntityRenderer<AbstractClientPlayer, PlayerModel<AbstractClientPlayer>> {

    public MixinPlayerRenderer() {
        super(null, null, 0);
    }

    /**
     * useSlimModel is unused but must stay, because the handler's parameters have to match the
     * targeted constructor's parameters before CallbackInfo.
     */
    @Inject(
            method = "<init>",
            at = @At("RETURN")
    )
    protected void addLayers(EntityRendererProvider.Context context, boolean useSlimModel, CallbackInfo ci) {
        this.m_115326_(new BackpackLayer(this, context));
        // The HatLayer is built the same way as in the zombie renderer mixin, from
        // context.m_174027_().
        this.m_115326_(new HatLayer<>(this, context.m_174027_()));
    }

}
