// Stand-in for net.minecraft.world.entity.ai.goal.WrappedGoal (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;
import javax.annotation.Nullable;

public class WrappedGoal extends Goal {
    private final Goal goal;
    private final int priority;
    private boolean isRunning;

    public WrappedGoal(int priority, Goal goal) { this.priority = priority; this.goal = goal; }

    public boolean m_26002_(WrappedGoal other) { return this.m_6767_() && other.m_26012_() < this.m_26012_(); }
    @Override public boolean m_8036_() { return goal.m_8036_(); }
    @Override public boolean m_8045_() { return goal.m_8045_(); }
    @Override public boolean m_6767_() { return goal.m_6767_(); }
    @Override public void m_8056_() { if (!isRunning) { isRunning = true; goal.m_8056_(); } }
    @Override public void m_8041_() { if (isRunning) { isRunning = false; goal.m_8041_(); } }
    @Override public boolean m_183429_() { return goal.m_183429_(); }
    @Override protected int m_183277_(int ticks) { return goal.m_183277_(ticks); }
    @Override public void m_8037_() { goal.m_8037_(); }
    @Override public void m_7021_(EnumSet<Goal.Flag> flags) { goal.m_7021_(flags); }
    @Override public EnumSet<Goal.Flag> m_7684_() { return goal.m_7684_(); }
    public boolean m_7620_() { return isRunning; }
    public int m_26012_() { return priority; }
    public Goal m_26015_() { return goal; }
    @Override public boolean equals(@Nullable Object o) { return this == o || o != null && this.getClass() == o.getClass() && goal.equals(((WrappedGoal) o).goal); }
    @Override public int hashCode() { return goal.hashCode(); }
    @Override public String toString() { return goal.toString(); }
}
