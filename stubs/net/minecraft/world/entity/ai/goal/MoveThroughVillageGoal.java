// Stand-in for net.minecraft.world.entity.ai.goal.MoveThroughVillageGoal (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;
import java.util.function.BooleanSupplier;
import net.minecraft.world.entity.PathfinderMob;

public class MoveThroughVillageGoal extends Goal {
    protected final PathfinderMob f_25578_;
    private final double speedModifier;
    private final boolean onlyAtNight;
    private final int distanceToPoi;
    private final BooleanSupplier canDealWithDoors;

    public MoveThroughVillageGoal(PathfinderMob mob, double speed, boolean onlyAtNight, int distanceToPoi, BooleanSupplier canDealWithDoors) {
        this.f_25578_ = mob; this.speedModifier = speed; this.onlyAtNight = onlyAtNight; this.distanceToPoi = distanceToPoi; this.canDealWithDoors = canDealWithDoors;
        this.m_7021_(EnumSet.of(Goal.Flag.MOVE));
    }

    /**
     * This never starts here, while the game looks for village points of interest to walk through.
     */
    @Override public boolean m_8036_() { return false; }
    @Override public boolean m_8045_() { return !this.f_25578_.m_21573_().m_26571_(); }
}
