package ua.telretro.softwind.entity.ai;

import java.util.EnumSet;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.npc.WanderingTrader;
import net.minecraft.world.phys.Vec3;

import ua.telretro.softwind.interfaces.IWanderTarget;

/**
 * Takes the wandering trader towards its wander target (IWanderTarget), ten blocks at a time;
 * while it rides another mob the vehicle walks, at speed times vehicleSpeed.
 */
public class WanderToPositionWithVehicleGoal extends Goal {
    private final WanderingTrader trader;
    private final double stopDistance;
    private final double speed;
    private final double vehicleSpeed;

    public WanderToPositionWithVehicleGoal(WanderingTrader trader, double stopDistance, double speed, double vehicleSpeed) {
        this.trader = trader;
        this.stopDistance = stopDistance;
        this.speed = speed;
        this.vehicleSpeed = vehicleSpeed;
        this.m_7021_(EnumSet.of(Goal.Flag.MOVE));
    }

    /**
     * Null when the trader carries no wander target.
     */
    private BlockPos target() {
        return this.trader instanceof IWanderTarget wanderTarget ? wanderTarget.softwind$getWanderTarget() : null;
    }

    private Mob mover() {
        return this.trader.m_20202_() instanceof Mob vehicle ? vehicle : this.trader;
    }

    @Override
    public boolean m_8036_() {
        BlockPos target = target();
        // The goal starts only when the trader is outside stopDistance of the target.
        return target != null && !target.m_203195_(this.trader.m_20182_(), this.stopDistance);
    }

    @Override
    public void m_8041_() {
        mover().m_21573_().m_26573_();
    }

    @Override
    public void m_8037_() {
        BlockPos target = target();
        Mob mover = mover();
        // A new leg is set only once the m_26571_ check holds on the mover's navigation, so a
        // running leg is never replaced.
        if (target == null || !mover.m_21573_().m_26571_()) return;
        Vec3 goal = Vec3.m_82539_(target);
        // Distance is measured from the trader, which stays on its vehicle while mounted.
        Vec3 position = this.trader.m_20182_();
        // A far target is approached in steps of ten blocks along the straight line.
        if (position.m_82554_(goal) > 10.0) {
            // For example, with the target 25 blocks off, this leg ends 10 blocks along the line.
            // Later legs cover the rest.
            goal = position.m_82549_(goal.m_82546_(position).m_82541_().m_82490_(10.0));
        }
        // The vehicle walks at speed times vehicleSpeed, and the trader on foot walks at plain
        // speed.
        mover.m_21573_().m_26519_(goal.f_82479_, goal.f_82480_, goal.f_82481_, mover == this.trader ? this.speed : this.speed * this.vehicleSpeed);
    }
}
