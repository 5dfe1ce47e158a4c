// Stand-in for net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.world.entity.ai.goal.target;

import java.util.EnumSet;
import java.util.function.Predicate;
import javax.annotation.Nullable;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.AABB;

public class NearestAttackableTargetGoal<T extends LivingEntity> extends TargetGoal {
    protected final Class<T> f_26048_;
    protected final int f_26049_;
    @Nullable protected LivingEntity f_26050_;
    @Nullable protected final Predicate<LivingEntity> f_26051_;

    public NearestAttackableTargetGoal(Mob mob, Class<T> targetType, boolean mustSee) { this(mob, targetType, 10, mustSee, false, (Predicate<LivingEntity>) null); }
    public NearestAttackableTargetGoal(Mob mob, Class<T> targetType, boolean mustSee, Predicate<LivingEntity> predicate) { this(mob, targetType, 10, mustSee, false, predicate); }
    public NearestAttackableTargetGoal(Mob mob, Class<T> targetType, boolean mustSee, boolean mustReach) { this(mob, targetType, 10, mustSee, mustReach, (Predicate<LivingEntity>) null); }
    public NearestAttackableTargetGoal(Mob mob, Class<T> targetType, int randomInterval, boolean mustSee, boolean mustReach, @Nullable Predicate<LivingEntity> predicate) {
        super(mob, mustSee, mustReach);
        this.f_26048_ = targetType;
        this.f_26049_ = m_186073_(randomInterval);
        this.f_26051_ = predicate;
        this.m_7021_(EnumSet.of(Goal.Flag.TARGET));
    }
    public NearestAttackableTargetGoal(Mob mob, Class<T> targetType, int randomInterval, boolean mustSee, boolean mustReach, @Nullable TargetPredicate predicate) {
        this(mob, targetType, randomInterval, mustSee, mustReach, (Predicate<LivingEntity>) predicate);
    }

    @Override public boolean m_8036_() {
        if (this.f_26049_ > 0 && this.f_26135_.m_217043_().m_188503_(this.f_26049_) != 0) return false;
        this.m_26073_();
        return this.f_26050_ != null;
    }
    protected AABB m_7255_(double distance) { return this.f_26135_.m_20191_().m_82377_(distance, 4.0, distance); }
    protected void m_26073_() {
        double best = Double.MAX_VALUE;
        this.f_26050_ = null;
        // Plain box filter, unlike the game's targeting conditions, which also check line of sight
        // when required, teams, invisibility-scaled range and whether the mob can attack.
        for (LivingEntity e : this.f_26135_.m_9236_().m_6443_(this.f_26048_, this.m_7255_(this.m_7623_()), e -> true)) {
            if (e == this.f_26135_ || !e.m_6084_() || (f_26051_ != null && !f_26051_.test(e))) continue;
            if (e instanceof Player p && (p.m_5833_() || p.m_7500_())) continue;
            double d = this.f_26135_.m_20280_(e);
            if (d < best) { best = d; this.f_26050_ = e; }
        }
    }
    @Override public void m_8056_() { this.f_26135_.m_6710_(this.f_26050_); super.m_8056_(); }
    public void m_26070_(@Nullable LivingEntity target) { this.f_26050_ = target; }

    @FunctionalInterface
    public interface TargetPredicate extends Predicate<LivingEntity> {}
}
