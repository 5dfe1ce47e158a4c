// Stand-in for net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.world.entity.ai.goal.target;

import java.util.EnumSet;
import java.util.List;
import javax.annotation.Nullable;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.phys.AABB;

public class HurtByTargetGoal extends TargetGoal {
    private boolean alertSameType;
    private int timestamp;
    private final Class<?>[] toIgnoreDamage;
    @Nullable private Class<?>[] toIgnoreAlert;

    public HurtByTargetGoal(PathfinderMob mob, Class<?>... toIgnoreDamage) {
        super(mob, true);
        this.toIgnoreDamage = toIgnoreDamage;
        this.m_7021_(EnumSet.of(Goal.Flag.TARGET));
    }

    @Override public boolean m_8036_() {
        int ts = this.f_26135_.m_21213_();
        LivingEntity attacker = this.f_26135_.m_21188_();
        if (ts == this.timestamp || attacker == null) return false;
        // Lacks the game's universal-anger rule, which ignores player attackers when that game
        // rule is on.
        for (Class<?> c : this.toIgnoreDamage) if (c.isAssignableFrom(attacker.getClass())) return false;
        return this.f_26135_.m_6779_(attacker);
    }
    public HurtByTargetGoal m_26044_(Class<?>... toIgnoreAlert) { this.alertSameType = true; this.toIgnoreAlert = toIgnoreAlert; return this; }
    @Override public void m_8056_() {
        this.f_26135_.m_6710_(this.f_26135_.m_21188_());
        this.f_26137_ = this.f_26135_.m_5448_();
        this.timestamp = this.f_26135_.m_21213_();
        this.f_26138_ = 300;
        if (this.alertSameType) this.m_26047_();
        super.m_8056_();
    }
    protected void m_26047_() {
        double d = this.m_7623_();
        AABB box = AABB.m_82333_(this.f_26135_.m_20182_()).m_82377_(d, 10.0, d);
        List<? extends Mob> list = this.f_26135_.m_9236_().m_6443_(this.f_26135_.getClass(), box, e -> true);
        for (Mob mob : list) {
            // Skips the game's checks that a tamed alerter shares an owner with the other mob and
            // that the other is not allied to the attacker.
            if (this.f_26135_ == mob || mob.m_5448_() != null) continue;
            boolean ignored = false;
            if (this.toIgnoreAlert != null) for (Class<?> c : this.toIgnoreAlert) if (mob.getClass() == c) { ignored = true; break; }
            if (!ignored && this.f_26135_.m_21188_() != null) this.m_5766_(mob, this.f_26135_.m_21188_());
        }
    }
    protected void m_5766_(Mob mob, LivingEntity target) { mob.m_6710_(target); }
}
