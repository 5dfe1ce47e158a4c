/*
 * Adds a sneak-interaction to tamed cats: a sneaking player gets a random-pitched sound, heart
 * particles and a SUCCESS result. A per-cat countdown keeps sounds from overlapping: mobInteract
 * sets it from the played sound, and the tick hook counts it down by one per tick.
 */
package ua.telretro.softwind.mixin.minecraft.entity.pets;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.animal.Cat;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(Cat.class)
public abstract class MixinCat extends TamableAnimal {

    /**
     * Remaining cooldown before another sound may play; zero or less means a sound may start.
     */
    @Unique
    private float softwind$soundTime = 0;

    protected MixinCat(EntityType<? extends TamableAnimal> entityType, Level level) {
        super(entityType, level);
    }

    @Inject(method = "tick", at = @At("HEAD"))
    private void tick(CallbackInfo ci) {
        if (softwind$soundTime > 0) {
            softwind$soundTime--;
        }
    }

    @Inject(method = "mobInteract", at = @At(value = "HEAD"), cancellable = true)
    public void mobInteract(Player player, InteractionHand interactionHand, CallbackInfoReturnable<InteractionResult> cir) {
        // The whole interaction runs only when the player level's f_46443_ flag is false;
        // otherwise vanilla mobInteract proceeds untouched.
        if (!player.m_9236_().f_46443_) {
            if (player.m_6144_()) {

                if (m_21824_()) {
                    if (!softwind$isPlaySound()) {
                        // Two random draws are subtracted and scaled by 0.4, so draws of 0.7 and
                        // 0.2 give 0.6 + 0.4 * 0.5 = 0.8.
                        float pitch = 0.6F + 0.4F * (f_19796_.m_188501_() - f_19796_.m_188501_());
                        m_5496_(SoundEvents.f_11792_, pitch, m_6100_());
                        // The cooldown comes from m_215668_ applied to the same random value that
                        // was passed as the second sound argument.
                        softwind$soundTime = SoundEvents.f_11792_.m_215668_(pitch);
                    }
                    // Entity event 18 shows heart particles on clients
                    player.m_9236_().m_7605_(this, (byte) 18);
                    // Hearts and SUCCESS are sent even while the cooldown suppresses the sound,
                    // and the result cancels vanilla handling.
                    cir.setReturnValue(InteractionResult.SUCCESS);
                }
            }
        }
    }

    @Unique
    private boolean softwind$isPlaySound() {
        return softwind$soundTime > 0;
    }
}
