// Stand-in for net.minecraft.world.entity.ai.goal.TradeWithPlayerGoal (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;
import net.minecraft.world.entity.npc.AbstractVillager;

public class TradeWithPlayerGoal extends Goal {
    private final AbstractVillager mob;

    public TradeWithPlayerGoal(AbstractVillager mob) { this.mob = mob; this.m_7021_(EnumSet.of(Goal.Flag.JUMP, Goal.Flag.MOVE)); }

    /**
     * Skips the game's water, hurt and 16-block distance checks on the trading player.
     */
    @Override public boolean m_8036_() { return this.mob.m_6084_() && this.mob.m_35306_() && this.mob.m_20096_(); }
    @Override public void m_8056_() { this.mob.m_21573_().m_26573_(); }
    @Override public void m_8041_() { this.mob.m_7189_(null); }
}
