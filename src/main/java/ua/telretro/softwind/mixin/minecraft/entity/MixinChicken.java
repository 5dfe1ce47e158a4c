/*
 * Moves chicken egg laying from a timed drop to an interaction. When the hook in aiStep finds its
 * four guards met, it counts the shadowed timer down and, at zero, sets a synced flag; it then
 * cancels the rest of aiStep. Interacting with the chicken drops the egg item when its own guards
 * pass and the timer is at or below zero. It then restarts the timer at 6000 to 11999, clears the
 * flag and falls through to the Animal interaction. The flag gets its default in m_8097_, is saved
 * and loaded under have_egg, and is read through IChicken.
 */
package ua.telretro.softwind.mixin.minecraft.entity;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.animal.Chicken;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.gameevent.GameEvent;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import ua.telretro.softwind.interfaces.IChicken;

@Mixin(Chicken.class)
public abstract class MixinChicken extends Animal implements IChicken {
    protected MixinChicken(EntityType<? extends Animal> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
    }

    /**
     * Registered through SynchedEntityData, so the value is tracked per entity and synced rather
     * than held in a plain field.
     */
    @Unique
    private static final EntityDataAccessor<Boolean> SW$CHICKEN_HAVE_EGG = SynchedEntityData.m_135353_(Chicken.class, EntityDataSerializers.f_135035_);
    @Shadow public int f_28231_ = this.f_19796_.m_188503_(6000) + 6000;
    @Shadow public boolean f_28232_;

    @Shadow public abstract boolean m_28264_();

    /**
     * Counts down to an egg and marks it as ready instead of laying it; the egg is dropped on interaction.
     */
    @Inject(method = "aiStep", at = @At(value = "INVOKE", target = "Lnet/minecraft/world/entity/animal/Chicken;level()Lnet/minecraft/world/level/Level;"), cancellable = true)
    public void aiStep(CallbackInfo ci) {
        if (!this.m_9236_().f_46443_ && this.m_6084_() && !this.m_6162_() && !this.m_28264_()) {
            // The flag is set once; after that neither branch runs and the timer stays at 0 until
            // an interaction resets it.
            if (this.f_28231_ == 0 && !this.m_20088_().m_135370_(SW$CHICKEN_HAVE_EGG)) {
                this.m_20088_().m_135381_(SW$CHICKEN_HAVE_EGG, true);
            } else if (this.f_28231_ > 0) {
                --this.f_28231_;
            }
        }

        // Cancelling before the first level() call returns from aiStep, so all vanilla code from
        // that call onward is skipped.
        ci.cancel();
    }

    @Override
    public InteractionResult m_6071_(Player player, InteractionHand interactionHand) {
        // Tests the timer rather than the synced flag, and also needs f_28232_ to be false.
        if (!this.m_9236_().f_46443_ && this.m_6084_() && !this.m_6162_() && !this.f_28232_ && this.f_28231_ <= 0) {
            this.m_5496_(SoundEvents.f_11752_, 1.0F, (this.f_19796_.m_188501_() - this.f_19796_.m_188501_()) * 0.2F + 1.0F);
            this.m_19998_(Items.f_42521_);
            this.m_146850_(GameEvent.f_157810_);
            // Uses the same 6000 to 11999 range as the field's initializer.
            this.f_28231_ = this.f_19796_.m_188503_(6000) + 6000;
            this.m_20088_().m_135381_(SW$CHICKEN_HAVE_EGG, false);
        }
        // Reached on every path, so the caller gets the normal interaction result even after an
        // egg drop.
        return super.m_6071_(player, interactionHand);
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
        this.f_19804_.m_135372_(SW$CHICKEN_HAVE_EGG, false);
    }

    @Inject(method = "addAdditionalSaveData", at = @At("HEAD"))
    public void addAdditionalSaveData(CompoundTag compoundTag, CallbackInfo ci) {
        compoundTag.m_128379_("have_egg", this.m_20088_().m_135370_(SW$CHICKEN_HAVE_EGG));
    }

    @Inject(method = "readAdditionalSaveData", at = @At("HEAD"))
    public void readAdditionalSaveData(CompoundTag compoundTag, CallbackInfo ci) {
        // Saves without the key keep the false default set in m_8097_.
        if (compoundTag.m_128441_("have_egg")) {
            this.m_20088_().m_135381_(SW$CHICKEN_HAVE_EGG, compoundTag.m_128471_("have_egg"));
        }
    }

    @Override
    public boolean softwind$haveEgg() {
        return this.m_20088_().m_135370_(SW$CHICKEN_HAVE_EGG);
    }
}
