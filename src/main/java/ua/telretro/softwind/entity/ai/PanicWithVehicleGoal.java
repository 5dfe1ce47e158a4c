/*
 * Redirects panic movement to the vehicle while the mob rides a Mob. The goal keeps going for as
 * long as that mover's navigation reports m_26571_ as false.
 */
package ua.telretro.softwind.entity.ai;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.goal.PanicGoal;

/**
 * PanicGoal that, while the mob rides another mob, makes the vehicle run, at the panic speed
 * times vehicleSpeed.
 */
public class PanicWithVehicleGoal extends PanicGoal {
    private final double vehicleSpeed;

    public PanicWithVehicleGoal(PathfinderMob mob, double speed, double vehicleSpeed) {
        super(mob, speed);
        this.vehicleSpeed = vehicleSpeed;
    }

    private Mob mover() {
        return this.f_25684_.m_20202_() instanceof Mob vehicle ? vehicle : this.f_25684_;
    }

    @Override
    public void m_8056_() {
        Mob mover = mover();
        // Only a vehicle gets the extra factor; a panic speed of 1.4 with vehicleSpeed 0.5 drives
        // it at 0.7.
        mover.m_21573_().m_26519_(this.f_25686_, this.f_25687_, this.f_25688_, mover == this.f_25684_ ? this.f_25685_ : this.f_25685_ * this.vehicleSpeed);
        this.f_25689_ = true;
    }

    @Override
    public boolean m_8045_() {
        // This checks the mover, so a rider runs as long as its vehicle's path does.
        return !mover().m_21573_().m_26571_();
    }
}
