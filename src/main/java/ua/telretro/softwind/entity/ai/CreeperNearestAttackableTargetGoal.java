/*
 * Gates the parent target search for creepers that are heading for a bed. When the mob implements
 * ICreeperBedTarget and reports a bed target, both overridden checks return false before any
 * parent logic runs, which leaves the creeper to CreeperRemoveBedGoal.
 */
package ua.telretro.softwind.entity.ai;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;

import ua.telretro.softwind.interfaces.ICreeperBedTarget;

/**
 * NearestAttackableTargetGoal that a creeper going for a bed (ICreeperBedTarget) does not use:
 * it sticks to the bed.
 */
public class CreeperNearestAttackableTargetGoal<T extends LivingEntity> extends NearestAttackableTargetGoal<T> {

    public CreeperNearestAttackableTargetGoal(Mob mob, Class<T> targetType, boolean mustSee) {
        super(mob, targetType, mustSee);
    }

    private boolean haveBedTarget() {
        // A mob that does not implement ICreeperBedTarget never counts as having a bed target, so
        // for it both checks fall straight through to the parent.
        return this.f_26135_ instanceof ICreeperBedTarget creeper && creeper.sw$haveBedTarget();
    }

    @Override
    public boolean m_8036_() {
        return !haveBedTarget() && super.m_8036_();
    }

    @Override
    public boolean m_8045_() {
        return !haveBedTarget() && super.m_8045_();
    }
}
