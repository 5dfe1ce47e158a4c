/*
 * Moves the vehicle, not the rider, while the attacker is mounted on another Mob. Paths go to
 * whichever mob mover() returns, are refreshed every ten ticks, and are stopped on that same mob
 * when the goal ends. The parent's melee handling still runs each tick, with the reach widened by
 * the vehicle's size.
 */
package ua.telretro.softwind.entity.ai;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;

/**
 * MeleeAttackGoal that, while the mob rides another mob, rides the vehicle up to the target and
 * strikes from its back; the vehicle's width counts towards the reach.
 */
public class MeleeAttackWithVehicleGoal extends MeleeAttackGoal {
    private final double speed;
    private final double vehicleSpeed;
    private final boolean followingTargetEvenIfNotSeen;
    private int ticksUntilRepath;

    public MeleeAttackWithVehicleGoal(PathfinderMob mob, double speed, double vehicleSpeed, boolean followingTargetEvenIfNotSeen) {
        super(mob, speed, followingTargetEvenIfNotSeen);
        this.speed = speed;
        this.vehicleSpeed = vehicleSpeed;
        this.followingTargetEvenIfNotSeen = followingTargetEvenIfNotSeen;
    }

    /**
     * Picks the vehicle when the mob rides a Mob, and otherwise the mob itself.
     */
    private Mob mover() {
        return this.f_25540_.m_20202_() instanceof Mob vehicle ? vehicle : this.f_25540_;
    }

    private void moveToTarget(LivingEntity target) {
        Mob mover = mover();
        // A vehicle moves at speed times vehicleSpeed; for example, 1.0 and 1.5 give 1.5.
        mover.m_21573_().m_5624_(target, mover == this.f_25540_ ? this.speed : this.speed * this.vehicleSpeed);
    }

    @Override
    public void m_8056_() {
        super.m_8056_();
        LivingEntity target = this.f_25540_.m_5448_();
        if (target != null && mover() != this.f_25540_) {
            // The rider's own path from the parent start is dropped, so only the vehicle walks.
            this.f_25540_.m_21573_().m_26573_();
            moveToTarget(target);
        }
        // Zero makes the first tick path at once.
        this.ticksUntilRepath = 0;
    }

    @Override
    public boolean m_8045_() {
        LivingEntity target = this.f_25540_.m_5448_();
        // This checks the mover's navigation, so a running vehicle path keeps the goal alive.
        return target != null && target.m_6084_() && (this.followingTargetEvenIfNotSeen || !mover().m_21573_().m_26571_());
    }

    /**
     * Follows the target again every ten ticks, as it keeps moving.
     */
    @Override
    public void m_8037_() {
        LivingEntity target = this.f_25540_.m_5448_();
        // The path is refreshed before the parent tick runs.
        if (target != null && --this.ticksUntilRepath <= 0) {
            this.ticksUntilRepath = 10;
            moveToTarget(target);
        }
        super.m_8037_();
    }

    @Override
    public void m_8041_() {
        super.m_8041_();
        mover().m_21573_().m_26573_();
    }

    @Override
    protected double m_6639_(LivingEntity target) {
        float width = mover().m_20205_();
        // The expression works out to four times the mover's width squared, plus the target's
        // width. A mover 0.9 wide and a target 0.6 wide give 3.24 + 0.6 = 3.84.
        return width * 2.0F * width * 2.0F + target.m_20205_();
    }
}
