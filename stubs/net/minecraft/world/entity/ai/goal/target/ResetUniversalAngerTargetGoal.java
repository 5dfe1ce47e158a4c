// Stand-in for net.minecraft.world.entity.ai.goal.target.ResetUniversalAngerTargetGoal (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.world.entity.ai.goal.target;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.NeutralMob;
import net.minecraft.world.entity.ai.goal.Goal;

public class ResetUniversalAngerTargetGoal<T extends Mob & NeutralMob> extends Goal {
    private final T mob;
    private final boolean alertOthersOfSameType;
    private int lastHurtByPlayerTimestamp;

    public ResetUniversalAngerTargetGoal(T mob, boolean alertOthersOfSameType) { this.mob = mob; this.alertOthersOfSameType = alertOthersOfSameType; }

    /**
     * Always false, so it never runs, unlike the game's universal-anger check.
     */
    @Override public boolean m_8036_() { return false; }
    @Override public void m_8056_() { this.lastHurtByPlayerTimestamp = this.mob.m_21213_(); this.mob.m_21662_(); }
}
