// Stand-in for net.minecraft.world.entity.ai.goal.MeleeAttackGoal (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;

public class MeleeAttackGoal extends Goal {
    protected final PathfinderMob f_25540_;
    private final double speedModifier;
    private final boolean followingTargetEvenIfNotSeen;
    private int ticksUntilNextAttack;
    private final int attackInterval = 20;

    public MeleeAttackGoal(PathfinderMob mob, double speed, boolean followingTargetEvenIfNotSeen) {
        this.f_25540_ = mob; this.speedModifier = speed; this.followingTargetEvenIfNotSeen = followingTargetEvenIfNotSeen;
        this.m_7021_(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
    }

    /**
     * The game also needs a path that reaches the target, and it limits how often this check runs.
     */
    @Override public boolean m_8036_() { LivingEntity t = this.f_25540_.m_5448_(); return t != null && t.m_6084_(); }
    /**
     * The game also drops targets that are in creative or spectator mode.
     */
    @Override public boolean m_8045_() { LivingEntity t = this.f_25540_.m_5448_(); return t != null && t.m_6084_() && (followingTargetEvenIfNotSeen || !this.f_25540_.m_21573_().m_26571_()); }
    @Override public void m_8056_() {
        LivingEntity t = this.f_25540_.m_5448_();
        if (t != null) this.f_25540_.m_21573_().m_5624_(t, this.speedModifier);
        this.f_25540_.m_21561_(true);
        this.ticksUntilNextAttack = 0;
    }
    @Override public void m_8041_() { this.f_25540_.m_21561_(false); this.f_25540_.m_21573_().m_26573_(); }
    @Override public boolean m_183429_() { return true; }
    /**
     * Unlike the game, the path to the target is never recalculated while chasing.
     */
    @Override public void m_8037_() {
        LivingEntity t = this.f_25540_.m_5448_();
        if (t == null) return;
        this.f_25540_.m_21563_().m_24960_(t, 30.0F, 30.0F);
        this.ticksUntilNextAttack = Math.max(this.ticksUntilNextAttack - 1, 0);
        this.m_6739_(t, this.f_25540_.m_20280_(t));
    }
    protected void m_6739_(LivingEntity target, double distanceSq) {
        if (distanceSq <= this.m_6639_(target) && this.m_25564_()) {
            this.m_25563_();
            this.f_25540_.m_6674_(InteractionHand.MAIN_HAND);
            this.f_25540_.m_7327_(target);
        }
    }
    protected void m_25563_() { this.ticksUntilNextAttack = this.m_183277_(20); }
    protected boolean m_25564_() { return this.ticksUntilNextAttack <= 0; }
    protected int m_25565_() { return this.ticksUntilNextAttack; }
    protected int m_25566_() { return this.m_183277_(20); }
    protected double m_6639_(LivingEntity target) { return this.f_25540_.m_20205_() * 2.0F * this.f_25540_.m_20205_() * 2.0F + target.m_20205_(); }
}
