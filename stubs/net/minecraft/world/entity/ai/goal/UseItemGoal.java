// Stand-in for net.minecraft.world.entity.ai.goal.UseItemGoal (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.world.entity.ai.goal;

import java.util.function.Predicate;
import javax.annotation.Nullable;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.item.ItemStack;

public class UseItemGoal<T extends Mob> extends Goal {
    private final T mob;
    private final ItemStack item;
    private final Predicate<? super T> canUseSelector;
    @Nullable private final SoundEvent finishUsingSound;

    public UseItemGoal(T mob, ItemStack item, @Nullable SoundEvent finishUsingSound, Predicate<? super T> canUseSelector) {
        this.mob = mob; this.item = item; this.finishUsingSound = finishUsingSound; this.canUseSelector = canUseSelector;
    }

    @Override public boolean m_8036_() { return this.canUseSelector.test(this.mob); }
    @Override public boolean m_8045_() { return this.mob.m_6117_(); }
    @Override public void m_8056_() { this.mob.m_8061_(EquipmentSlot.MAINHAND, this.item.m_41777_()); this.mob.m_6672_(InteractionHand.MAIN_HAND); }
    @Override public void m_8041_() {
        this.mob.m_8061_(EquipmentSlot.MAINHAND, ItemStack.f_41583_);
        if (this.finishUsingSound != null) this.mob.m_5496_(this.finishUsingSound, 1.0F, this.mob.m_217043_().m_188501_() * 0.2F + 0.9F);
    }
}
