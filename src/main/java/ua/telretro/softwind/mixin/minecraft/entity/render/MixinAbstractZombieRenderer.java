/*
 * Extends every AbstractZombieRenderer once its constructor returns. It appends an
 * ItemInZombieHandLayer and a HatLayer through m_115326_, then removes every ItemInHandLayer
 * instance from the f_115291_ list.
 */
package ua.telretro.softwind.mixin.minecraft.entity.render;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.ZombieModel;
import net.minecraft.client.renderer.entity.AbstractZombieRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.ItemInHandLayer;
import net.minecraft.world.entity.Mob;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import ua.telretro.softwind.entity.layers.HatLayer;
import ua.telretro.softwind.entity.layers.ItemInZombieHandLayer;

@Mixin(AbstractZombieRenderer.class)
public abstract class MixinAbstractZombieRenderer<T extends Mob, M extends HumanoidModel<T>> extends MobRenderer<T, M> {

    public MixinAbstractZombieRenderer(EntityRendererProvider.Context pContext, M pModel, float pShadowRadius) {
        super(pContext, pModel, pShadowRadius);
    }

    /**
     * The handler's parameters mirror the targeted constructor, a context and three ZombieModel
     * arguments, followed by CallbackInfo, which is how Mixin matches it to that constructor; only
     * pContext is used.
     */
    @Inject(
            at = @At("RETURN"),
            method = "<init>"
    )
    protected void AbstractZombieRenderer(EntityRendererProvider.Context pContext, ZombieModel<?> pModel, ZombieModel<?> pInnerModel, ZombieModel<?> pOuterModel, CallbackInfo ci) {
        this.m_115326_(new ItemInZombieHandLayer<>(this, pContext));
        this.m_115326_(new HatLayer<>(this, pContext.m_174027_()));
        // Runs last, after both additions, and matches by instanceof, so subclasses of
        // ItemInHandLayer in f_115291_ are removed as well.
        this.f_115291_.removeIf(renderLayer -> renderLayer instanceof ItemInHandLayer<?,?>);
    }
}
