// Stand-in for net.minecraft.world.entity.ai.goal.target.TargetGoal (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.world.entity.ai.goal.target;

import javax.annotation.Nullable;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.Goal;

public abstract class TargetGoal extends Goal {
    protected final Mob f_26135_;
    protected final boolean f_26136_;
    @Nullable protected LivingEntity f_26137_;
    protected int f_26138_ = 60;
    private final boolean mustReach;

    public TargetGoal(Mob mob, boolean mustSee) { this(mob, mustSee, false); }
    public TargetGoal(Mob mob, boolean mustSee, boolean mustReach) { this.f_26135_ = mob; this.f_26136_ = mustSee; this.mustReach = mustReach; }

    @Override public boolean m_8045_() {
        LivingEntity target = this.f_26135_.m_5448_();
        if (target == null) target = this.f_26137_;
        // Skips the game's team check and, when sight is required, the timer that drops a target
        // unseen for too long.
        if (target == null || !this.f_26135_.m_6779_(target)) return false;
        double d = this.m_7623_();
        if (this.f_26135_.m_20280_(target) > d * d) return false;
        this.f_26135_.m_6710_(target);
        return true;
    }
    protected double m_7623_() { return this.f_26135_.m_21133_(Attributes.f_22277_); }
    @Override public void m_8056_() { }
    @Override public void m_8041_() { this.f_26135_.m_6710_(null); this.f_26137_ = null; }
    public TargetGoal m_26146_(int ticks) { this.f_26138_ = ticks; return this; }
}
