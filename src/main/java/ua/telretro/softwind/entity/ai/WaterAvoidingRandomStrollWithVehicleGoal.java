/*
 * Sends the stroll target to the vehicle when the mob rides a Mob. The same mover() choice is used
 * to start the path, to test whether it is still running, and to stop it, so the rider and the
 * vehicle never path at the same time.
 */
package ua.telretro.softwind.entity.ai;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;

/**
 * Random stroll that, while the mob rides another mob, walks the vehicle instead, at the stroll
 * speed times vehicleSpeed.
 */
public class WaterAvoidingRandomStrollWithVehicleGoal extends WaterAvoidingRandomStrollGoal {
    private final double vehicleSpeed;

    public WaterAvoidingRandomStrollWithVehicleGoal(PathfinderMob mob, double speed, double vehicleSpeed) {
        super(mob, speed);
        this.vehicleSpeed = vehicleSpeed;
    }

    private Mob mover() {
        return this.f_25725_.m_20202_() instanceof Mob vehicle ? vehicle : this.f_25725_;
    }

    @Override
    public void m_8056_() {
        Mob mover = mover();
        // Without a vehicle the parent speed applies unchanged; with one, 1.0 times a vehicleSpeed
        // of 1.2 gives 1.2.
        mover.m_21573_().m_26519_(this.f_25726_, this.f_25727_, this.f_25728_, mover == this.f_25725_ ? this.f_25729_ : this.f_25729_ * this.vehicleSpeed);
    }

    @Override
    public boolean m_8045_() {
        // Besides the mover's navigation, the goal also ends once the strolling mob itself reports
        // m_20160_ as true.
        return !mover().m_21573_().m_26571_() && !this.f_25725_.m_20160_();
    }

    @Override
    public void m_8041_() {
        // Only the mover's path is stopped, so while mounted the vehicle halts.
        mover().m_21573_().m_26573_();
    }
}
