// Stand-in for net.minecraft.world.entity.ai.goal.GoalSelector (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.world.entity.ai.goal;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;
import java.util.stream.Stream;

public class GoalSelector {
    private final Map<Goal.Flag, WrappedGoal> lockedFlags = new EnumMap<>(Goal.Flag.class);
    private final Set<WrappedGoal> availableGoals = new LinkedHashSet<>();
    private final EnumSet<Goal.Flag> disabledFlags = EnumSet.noneOf(Goal.Flag.class);

    public GoalSelector() {}

    public void m_25352_(int priority, Goal goal) { availableGoals.add(new WrappedGoal(priority, goal)); }
    public void m_262460_(Predicate<Goal> filter) { availableGoals.removeIf(w -> { if (filter.test(w.m_26015_())) { w.m_8041_(); return true; } return false; }); }
    public void m_25363_(Goal goal) {
        for (WrappedGoal w : new ArrayList<>(availableGoals)) if (w.m_26015_() == goal) { w.m_8041_(); availableGoals.remove(w); }
        lockedFlags.values().removeIf(w -> w.m_26015_() == goal);
    }
    public void m_25373_() {
        for (WrappedGoal w : availableGoals) {
            if (w.m_7620_() && (goalContainsAnyFlags(w, disabledFlags) || !w.m_8045_())) w.m_8041_();
        }
        lockedFlags.entrySet().removeIf(e -> !e.getValue().m_7620_());
        List<WrappedGoal> sorted = new ArrayList<>(availableGoals);
        // The game walks the goals in the order they were added, not by priority, so a later
        // higher-priority goal can displace one started earlier in the same tick.
        sorted.sort(java.util.Comparator.comparingInt(WrappedGoal::m_26012_));
        for (WrappedGoal w : sorted) {
            if (!w.m_7620_() && !goalContainsAnyFlags(w, disabledFlags) && goalCanBeReplacedForAllFlags(w) && w.m_8036_()) {
                for (Goal.Flag flag : w.m_7684_()) {
                    WrappedGoal old = lockedFlags.get(flag);
                    if (old != null) old.m_8041_();
                    lockedFlags.put(flag, w);
                }
                w.m_8056_();
            }
        }
        this.m_186081_(true);
    }
    private static boolean goalContainsAnyFlags(WrappedGoal goal, EnumSet<Goal.Flag> flags) {
        for (Goal.Flag f : goal.m_7684_()) if (flags.contains(f)) return true;
        return false;
    }
    private boolean goalCanBeReplacedForAllFlags(WrappedGoal goal) {
        for (Goal.Flag f : goal.m_7684_()) {
            WrappedGoal other = lockedFlags.get(f);
            if (other != null && other != goal && !other.m_26002_(goal)) return false;
        }
        return true;
    }
    /**
     * The flag is ignored, so every running goal ticks, whereas the game, given false, ticks only
     * goals that ask to update every tick.
     */
    public void m_186081_(boolean all) { for (WrappedGoal w : availableGoals) if (w.m_7620_()) w.m_8037_(); }
    public Set<WrappedGoal> m_148105_() { return availableGoals; }
    public Stream<WrappedGoal> m_25386_() { return availableGoals.stream().filter(WrappedGoal::m_7620_); }
    public void m_148096_(int interval) {}
    public void m_25355_(Goal.Flag flag) { disabledFlags.add(flag); }
    public void m_25374_(Goal.Flag flag) { disabledFlags.remove(flag); }
    public void m_25360_(Goal.Flag flag, boolean enabled) { if (enabled) this.m_25374_(flag); else this.m_25355_(flag); }
}
