/*
 * Changes how mobs break doors: the break time now depends on the tier of a tiered item in the
 * main hand, and the goal keeps running only while the door block, distance, time and difficulty
 * checks still pass.
 */
package ua.telretro.softwind.mixin.minecraft.entity.ai;

import net.minecraft.tags.BlockTags;
import net.minecraft.world.Difficulty;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.goal.BreakDoorGoal;
import net.minecraft.world.entity.ai.goal.DoorInteractGoal;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TieredItem;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(BreakDoorGoal.class)
public abstract class MixinBreakDoorGoal extends DoorInteractGoal {
    @Shadow protected abstract int m_25100_();
    @Shadow protected abstract boolean m_25094_(Difficulty difficulty);
    @Shadow protected int f_25084_;
    @Shadow protected int f_25082_;

    public MixinBreakDoorGoal(Mob mob) {
        super(mob);
    }

    // Tiered tools in the main hand shorten the break time by their tier speed.
    @Inject(method = "getDoorBreakTime", at = @At("HEAD"), cancellable = true)
    protected void doorBreakTime(CallbackInfoReturnable<Integer> cir) {
        ItemStack mainHandStack = this.f_25189_.m_21205_();
        float breakTime = 240.0f;
        if (mainHandStack.m_41720_() instanceof TieredItem tieredItem) breakTime /= tieredItem.m_43314_().m_6631_();
        // With a tier value of 4 the time is 240 / 4 = 60; with 9 it is 26.67, cut to 26 by the
        // cast; the result is never below f_25084_.
        cir.setReturnValue(Math.max((int)breakTime, this.f_25084_));
    }

    @Override
    public boolean m_8045_() {
        // The goal stops once the block at f_25190_ loses the f_13095_ tag, for example after it
        // is broken or replaced.
        boolean stillValid = this.f_25189_.m_9236_().m_8055_(this.f_25190_).m_204336_(BlockTags.f_13095_);
        // It also stops when f_25082_ passes m_25100_(), when m_25200_() holds, when the mob is
        // not within 2.0 of the door position, or when m_25094_ rejects the level's difficulty.
        return stillValid && this.f_25082_ <= this.m_25100_() && !this.m_25200_() && this.f_25190_.m_203195_(this.f_25189_.m_20182_(), 2.0) && this.m_25094_(this.f_25189_.m_9236_().m_46791_());
    }
}
