package ua.telretro.softwind.entity.ai;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.phys.AABB;

import ua.telretro.softwind.interfaces.SWLevelData;

/**
 * NearestAttackableTargetGoal that, during a blood moon, looks for a target every tick and as far
 * up and down as across, so zombies find players in towers and caves.
 */
public class ZombieNearestAttackableTargetGoal<T extends LivingEntity> extends NearestAttackableTargetGoal<T> {

    public ZombieNearestAttackableTargetGoal(Mob mob, Class<T> targetType, boolean mustSee) {
        super(mob, targetType, mustSee);
    }

    private boolean isBloodMoon() {
        return this.f_26135_.m_9236_() instanceof SWLevelData levelData && levelData.sw$isBloodMoon();
    }

    @Override
    public boolean m_8036_() {
        // Outside a blood moon, the parent's own check is used, with its own pacing.
        if (!isBloodMoon()) return super.m_8036_();
        // During a blood moon the search runs on every call, and the goal starts only if it found
        // a target.
        this.m_26073_();
        return this.f_26050_ != null;
    }

    @Override
    protected AABB m_7255_(double distance) {
        // The box grows equally on all three axes, so the reach up and down equals the reach
        // across.
        return isBloodMoon() ? this.f_26135_.m_20191_().m_82400_(distance) : super.m_7255_(distance);
    }
}
