package ua.telretro.softwind.entity.ai;

import java.util.EnumSet;

import javax.annotation.Nullable;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.phys.Vec3;

import ua.telretro.softwind.interfaces.ICreeperBedTarget;

/**
 * The creeper's swell goal: it swells while its target is within seven blocks and in sight, and
 * while swelling it leaps at a target more than two blocks off. A creeper going for a bed is
 * left to CreeperRemoveBedGoal.
 */
public class CreeperSwellAndJumpGoal extends Goal {
    private final Creeper creeper;
    @Nullable private LivingEntity target;

    public CreeperSwellAndJumpGoal(Creeper creeper) {
        this.creeper = creeper;
        this.m_7021_(EnumSet.of(Goal.Flag.MOVE));
    }

    @Override
    public boolean m_8036_() {
        // A creeper going for a bed swells under CreeperRemoveBedGoal instead, and this goal never
        // starts for it.
        if (((ICreeperBedTarget) this.creeper).sw$haveBedTarget()) return false;
        LivingEntity target = this.creeper.m_5448_();
        // The goal starts when m_32310_ is above zero or the target is closer than 3 blocks (9.0
        // squared).
        return this.creeper.m_32310_() > 0 || target != null && this.creeper.m_20280_(target) < 9.0;
    }

    @Override
    public void m_8056_() {
        this.creeper.m_21573_().m_26573_();
        // The target is fixed here. A later change of the creeper's target is not followed until
        // the goal starts again.
        this.target = this.creeper.m_5448_();
    }

    @Override
    public void m_8041_() {
        this.target = null;
    }

    @Override
    public boolean m_183429_() {
        return true;
    }

    @Override
    public void m_8037_() {
        // Swelling goes on only while the target stays within 7 blocks (49.0 squared) and in
        // sight. Otherwise the direction is -1 and the swell shrinks.
        if (this.target == null || this.creeper.m_20280_(this.target) > 49.0 || !this.creeper.m_142582_(this.target)) {
            this.creeper.m_32283_(-1);
            return;
        }
        this.creeper.m_32283_(1);
        // The creeper leaps only from the ground and only when the target is beyond 2 blocks (4.0
        // squared). A nearer target just gets the swell.
        if (this.creeper.m_20096_() && this.creeper.m_20280_(this.target) > 4.0) {
            // A short hop, half a block a tick towards the target.
            Vec3 towards = this.target.m_20182_().m_82546_(this.creeper.m_20182_());
            // Height is dropped before scaling, so the push is always 0.5 horizontally, however
            // far away the target is.
            Vec3 push = new Vec3(towards.f_82479_, 0.0, towards.f_82481_).m_82541_().m_82490_(0.5);
            this.creeper.m_20256_(this.creeper.m_20184_().m_82520_(push.f_82479_, 0.0, push.f_82481_));
            this.creeper.m_21569_().m_24901_();
        }
    }
}
