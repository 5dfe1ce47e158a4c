// Stand-in for net.minecraft.world.entity.ai.goal.MoveTowardsRestrictionGoal (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.PathfinderMob;

public class MoveTowardsRestrictionGoal extends Goal {
    private final PathfinderMob mob;
    private final double speedModifier;

    public MoveTowardsRestrictionGoal(PathfinderMob mob, double speed) { this.mob = mob; this.speedModifier = speed; this.m_7021_(EnumSet.of(Goal.Flag.MOVE)); }

    @Override public boolean m_8036_() { return !this.mob.m_21533_(); }
    @Override public boolean m_8045_() { return !this.mob.m_21573_().m_26571_(); }
    /**
     * The game walks to a random spot toward the centre, not to the centre itself.
     */
    @Override public void m_8056_() { BlockPos p = this.mob.m_21534_(); this.mob.m_21573_().m_26519_(p.m_123341_() + 0.5, p.m_123342_(), p.m_123343_() + 0.5, this.speedModifier); }
}
