/*
 * Shortens item use for stacks where m_41614_ is true, using the shadowed counter f_20936_.
 * startUsingItem sets the counter after vanilla has started the use, and updateUsingItem then
 * counts it down each call in place of vanilla's update.
 */
package ua.telretro.softwind.mixin.minecraft.food;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(LivingEntity.class)
public abstract class MixinLivingEntity {

    @Shadow protected int f_20936_;

    @Shadow public abstract ItemStack m_21120_(InteractionHand interactionHand);

    @Shadow protected void m_8095_() {}

    /**
     * Hooked at TAIL so this value overwrites whatever vanilla just assigned.
     */
    @Inject(method = "startUsingItem", at = @At("TAIL"))
    public void startUsingItem(InteractionHand interactionHand, CallbackInfo ci) {
        ItemStack handStack = m_21120_(interactionHand);
        if(handStack.m_41614_()) {
            f_20936_ = 4; // so, it is faster
        }
    }

    @Inject(method = "updateUsingItem", at = @At("HEAD"), cancellable = true)
    protected void updateUsingItem(ItemStack itemStack, CallbackInfo ci) {
        if(itemStack.m_41614_()) {
            // Starting from 4, the fourth call brings the counter to 0 and triggers m_8095_. Later
            // calls keep it at or below zero and trigger it again.
            if (--f_20936_ <= 0) {
                this.m_8095_();
            }
            // Cancelling here skips vanilla's per-tick use logic for these stacks, including its
            // own countdown, so the counter is not decremented twice.
            ci.cancel();
        }
    }
}
