// Stand-in for net.minecraft.world.entity.ai.goal.RandomStrollGoal (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;
import javax.annotation.Nullable;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.phys.Vec3;

public class RandomStrollGoal extends Goal {
    protected final PathfinderMob f_25725_;
    protected double f_25726_;
    protected double f_25727_;
    protected double f_25728_;
    protected final double f_25729_;
    protected int f_25730_;
    protected boolean f_25731_;
    private final boolean checkNoActionTime;

    public RandomStrollGoal(PathfinderMob mob, double speed) { this(mob, speed, 120); }
    public RandomStrollGoal(PathfinderMob mob, double speed, int interval) { this(mob, speed, interval, true); }
    public RandomStrollGoal(PathfinderMob mob, double speed, int interval, boolean checkNoActionTime) {
        this.f_25725_ = mob; this.f_25729_ = speed; this.f_25730_ = interval; this.checkNoActionTime = checkNoActionTime;
        this.m_7021_(EnumSet.of(Goal.Flag.MOVE));
    }

    @Override public boolean m_8036_() {
        if (this.f_25725_.m_20160_()) return false;
        // Unlike the game, checkNoActionTime is never consulted, so long idleness never blocks a
        // stroll.
        if (!this.f_25731_ && this.f_25725_.m_217043_().m_188503_(m_186073_(this.f_25730_)) != 0) return false;
        Vec3 v = this.m_7037_();
        if (v == null) return false;
        this.f_25726_ = v.f_82479_; this.f_25727_ = v.f_82480_; this.f_25728_ = v.f_82481_;
        this.f_25731_ = false;
        return true;
    }
    @Nullable protected Vec3 m_7037_() {
        // The game picks a reachable spot and may return null, but this never does.
        return this.f_25725_.m_20182_().m_82520_(this.f_25725_.m_217043_().m_188503_(21) - 10, 0, this.f_25725_.m_217043_().m_188503_(21) - 10);
    }
    @Override public boolean m_8045_() { return !this.f_25725_.m_21573_().m_26571_() && !this.f_25725_.m_20160_(); }
    @Override public void m_8056_() { this.f_25725_.m_21573_().m_26519_(this.f_25726_, this.f_25727_, this.f_25728_, this.f_25729_); }
    @Override public void m_8041_() { this.f_25725_.m_21573_().m_26573_(); super.m_8041_(); }
    public void m_25751_() { this.f_25731_ = true; }
    public void m_25746_(int interval) { this.f_25730_ = interval; }
}
