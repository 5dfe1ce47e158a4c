/*
 * Reports each entry of a GoalSelector's m_25386_ collection, either printed to standard output or
 * returned as strings.
 */
package ua.telretro.softwind.utils;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.entity.ai.goal.GoalSelector;

public class ModGoalUtil {
    public static void printRunningGoals(GoalSelector goalSelector) {
        StringBuilder runningGoals = new StringBuilder();
        goalSelector.m_25386_().forEach(wrappedGoal -> runningGoals.append(wrappedGoal.m_26015_()).append(" | "));
        // Every entry adds a trailing " | ", so the builder is empty only when m_25386_ yielded
        // nothing, and in that case nothing is printed.
        if (!runningGoals.isEmpty()) {
            System.out.println("Goals: " + runningGoals);
        }
    }

    public static List<String> getActiveGoals(GoalSelector goalSelector) {
        List<String> result = new ArrayList<>();
        // With no entries, the result is an empty list rather than null.
        goalSelector.m_25386_().forEach(wrappedGoal -> result.add(wrappedGoal.m_26015_().toString()));
        return result;
    }
}
