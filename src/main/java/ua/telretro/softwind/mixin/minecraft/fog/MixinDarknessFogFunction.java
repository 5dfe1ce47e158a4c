/*
 * Does the same as the blindness override, for the darkness fog function: fog start becomes
 * FOG_START, and the end is computed from the effect instance, the render distance and FOG_END.
 */
package ua.telretro.softwind.mixin.minecraft.fog;

import net.minecraft.util.Mth;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Coerce;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import ua.telretro.softwind.Config;

@Mixin(targets = "net/minecraft/client/renderer/FogRenderer$DarknessFogFunction")
public class MixinDarknessFogFunction {
    @Inject(method = "setupFog", at = @At("HEAD"), cancellable = true)
    public void setupFog(@Coerce Object fogData, LivingEntity livingEntity, MobEffectInstance mobEffectInstance, float renderDistance, float partialTick, CallbackInfo ci) {
        if(fogData instanceof FogDataAccessor fogDataAccessor) {
            // The same formula as blindness: a fixed 5 when m_267577_ is true, otherwise
            // Mth.m_14179_ driven by min(1, m_19557_ / 20).
            float fogEnd = mobEffectInstance.m_267577_() ? 5.0F : Mth.m_14179_(Math.min(1.0F, (float)mobEffectInstance.m_19557_() / 20.0F), renderDistance + Config.FOG_END.get().floatValue(), 5.0F);
            fogDataAccessor.setStart(0.0F + Config.FOG_START.get().floatValue());
            fogDataAccessor.setEnd(fogEnd);
            // Cancelling only after both setters have run keeps vanilla from overwriting these
            // values.
            ci.cancel();
        }
    }
}
