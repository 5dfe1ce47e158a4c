// Stand-in for net.minecraft.world.entity.ai.goal.PanicGoal (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;
import net.minecraft.world.entity.PathfinderMob;

public class PanicGoal extends Goal {
    protected final PathfinderMob f_25684_;
    protected final double f_25685_;
    protected double f_25686_;
    protected double f_25687_;
    protected double f_25688_;
    protected boolean f_25689_;

    public PanicGoal(PathfinderMob mob, double speed) { this.f_25684_ = mob; this.f_25685_ = speed; this.m_7021_(EnumSet.of(Goal.Flag.MOVE)); }

    @Override public boolean m_8036_() {
        if (!this.m_202729_()) return false;
        // The game picks a reachable spot, and it seeks water first when the mob is burning.
        this.f_25686_ = this.f_25684_.m_20185_() + this.f_25684_.m_217043_().m_188503_(11) - 5;
        this.f_25687_ = this.f_25684_.m_20186_();
        this.f_25688_ = this.f_25684_.m_20189_() + this.f_25684_.m_217043_().m_188503_(11) - 5;
        return true;
    }
    /**
     * The game also panics while the mob is freezing.
     */
    protected boolean m_202729_() { return this.f_25684_.m_21188_() != null || this.f_25684_.m_6060_(); }
    public boolean m_25703_() { return f_25689_; }
    @Override public void m_8056_() { this.f_25684_.m_21573_().m_26519_(this.f_25686_, this.f_25687_, this.f_25688_, this.f_25685_); this.f_25689_ = true; }
    @Override public void m_8041_() { this.f_25689_ = false; }
    @Override public boolean m_8045_() { return !this.f_25684_.m_21573_().m_26571_(); }
}
