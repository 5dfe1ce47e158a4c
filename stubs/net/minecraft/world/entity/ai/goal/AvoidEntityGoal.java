// Stand-in for net.minecraft.world.entity.ai.goal.AvoidEntityGoal (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;
import java.util.function.Predicate;
import javax.annotation.Nullable;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.level.pathfinder.Path;

public class AvoidEntityGoal<T extends LivingEntity> extends Goal {
    protected final PathfinderMob f_25015_;
    private final double walkSpeedModifier;
    private final double sprintSpeedModifier;
    @Nullable protected T f_25016_;
    protected final float f_25017_;
    @Nullable protected Path f_25018_;
    protected final PathNavigation f_25019_;
    protected final Class<T> f_25020_;
    protected final Predicate<LivingEntity> f_25021_;
    protected final Predicate<LivingEntity> f_25022_;

    public AvoidEntityGoal(PathfinderMob mob, Class<T> avoidClass, float maxDist, double walkSpeed, double sprintSpeed) {
        // The game filters out creative and spectator players by default, but this accepts every
        // entity.
        this(mob, avoidClass, e -> true, maxDist, walkSpeed, sprintSpeed, e -> true);
    }
    public AvoidEntityGoal(PathfinderMob mob, Class<T> avoidClass, Predicate<LivingEntity> avoidPredicate, float maxDist, double walkSpeed, double sprintSpeed, Predicate<LivingEntity> predicateOnAvoidEntity) {
        this.f_25015_ = mob; this.f_25020_ = avoidClass; this.f_25021_ = avoidPredicate; this.f_25017_ = maxDist;
        this.walkSpeedModifier = walkSpeed; this.sprintSpeedModifier = sprintSpeed; this.f_25022_ = predicateOnAvoidEntity;
        this.f_25019_ = mob.m_21573_();
        this.m_7021_(EnumSet.of(Goal.Flag.MOVE));
    }
    public AvoidEntityGoal(PathfinderMob mob, Class<T> avoidClass, float maxDist, double walkSpeed, double sprintSpeed, Predicate<LivingEntity> predicateOnAvoidEntity) {
        this(mob, avoidClass, e -> true, maxDist, walkSpeed, sprintSpeed, predicateOnAvoidEntity);
    }

    /**
     * This never starts here, while the game's check looks for a nearby entity to flee and a path
     * away from it.
     */
    @Override public boolean m_8036_() { return false; }
    @Override public boolean m_8045_() { return !this.f_25019_.m_26571_(); }
    @Override public void m_8041_() { this.f_25016_ = null; }
}
