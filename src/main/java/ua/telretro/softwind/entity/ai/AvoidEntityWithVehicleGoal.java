package ua.telretro.softwind.entity.ai;

import javax.annotation.Nullable;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.goal.AvoidEntityGoal;
import net.minecraft.world.phys.Vec3;

/**
 * AvoidEntityGoal that flees with the vehicle when the mob rides another mob: the vehicle runs,
 * at the walk or sprint speed times vehicleSpeed.
 */
public class AvoidEntityWithVehicleGoal<T extends LivingEntity> extends AvoidEntityGoal<T> {
    private final double walkSpeed;
    private final double sprintSpeed;
    private final double vehicleSpeed;
    @Nullable private Vec3 fleeTo;

    public AvoidEntityWithVehicleGoal(PathfinderMob mob, Class<T> avoidClass, float maxDist, double walkSpeed, double sprintSpeed, double vehicleSpeed) {
        super(mob, avoidClass, maxDist, walkSpeed, sprintSpeed);
        this.walkSpeed = walkSpeed;
        this.sprintSpeed = sprintSpeed;
        this.vehicleSpeed = vehicleSpeed;
    }

    /**
     * The vehicle does the moving when it is a Mob. With no vehicle, or one that is not a Mob, the
     * mob finds its own path.
     */
    private Mob mover() {
        return this.f_25015_.m_20202_() instanceof Mob vehicle ? vehicle : this.f_25015_;
    }

    /**
     * Picks the nearest entity to avoid within maxDist and a spot eight blocks straight away from
     * it; a spot that would not take the mob further from it is refused.
     */
    @Override
    public boolean m_8036_() {
        this.f_25016_ = null;
        double best = Double.MAX_VALUE;
        for (T entity : this.f_25015_.m_9236_().m_6443_(this.f_25020_, this.f_25015_.m_20191_().m_82377_(this.f_25017_, 3.0, this.f_25017_), e -> this.f_25021_.test(e) && this.f_25022_.test(e))) {
            double distance = this.f_25015_.m_20280_(entity);
            // The mob can match the class it avoids, so it is skipped here, as are entities that
            // are no longer alive.
            if (entity != this.f_25015_ && entity.m_6084_() && distance < best) {
                best = distance;
                this.f_25016_ = entity;
            }
        }
        if (this.f_25016_ == null) return false;
        Vec3 away = this.f_25015_.m_20182_().m_82546_(this.f_25016_.m_20182_());
        // Only the horizontal direction counts, so the flee spot keeps the mob's own height.
        away = new Vec3(away.f_82479_, 0.0, away.f_82481_);
        // Standing on the same spot gives no direction, so any one is as good.
        if (away.m_82556_() < 1.0E-4) away = new Vec3(1.0, 0.0, 0.0);
        // Example: a mob at 0, 64, 0 and an avoided entity at 3, 64, 4 give a spot at -4.8, 64,
        // -6.4, eight blocks the other way.
        this.fleeTo = this.f_25015_.m_20182_().m_82549_(away.m_82541_().m_82490_(8.0));
        return this.f_25016_.m_20238_(this.fleeTo) > best;
    }

    @Override
    public void m_8056_() {
        // This runs only after m_8036_ returned true, which sets fleeTo. A vehicle moves at
        // walkSpeed times vehicleSpeed.
        Mob mover = mover();
        mover.m_21573_().m_26519_(this.fleeTo.f_82479_, this.fleeTo.f_82480_, this.fleeTo.f_82481_, mover == this.f_25015_ ? this.walkSpeed : this.walkSpeed * this.vehicleSpeed);
    }

    @Override
    public boolean m_8045_() {
        return !mover().m_21573_().m_26571_();
    }

    /**
     * Sprints while the avoided entity is within seven blocks, walks otherwise.
     */
    @Override
    public void m_8037_() {
        Mob mover = mover();
        // Distances here are squared, so 49 stands for seven blocks. Example: sprintSpeed 1.2 and
        // vehicleSpeed 1.5 move the vehicle at 1.8.
        double speed = this.f_25016_ != null && this.f_25015_.m_20280_(this.f_25016_) < 49.0 ? this.sprintSpeed : this.walkSpeed;
        mover.m_21573_().m_26517_(mover == this.f_25015_ ? speed : speed * this.vehicleSpeed);
    }

    @Override
    public void m_8041_() {
        super.m_8041_();
        this.fleeTo = null;
    }
}
