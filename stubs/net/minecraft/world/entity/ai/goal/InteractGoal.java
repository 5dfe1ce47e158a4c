// Stand-in for net.minecraft.world.entity.ai.goal.InteractGoal (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;

public class InteractGoal extends LookAtPlayerGoal {
    public InteractGoal(Mob mob, Class<? extends LivingEntity> lookAtType, float lookDistance) { super(mob, lookAtType, lookDistance); this.m_7021_(EnumSet.of(Goal.Flag.LOOK, Goal.Flag.MOVE)); }
    public InteractGoal(Mob mob, Class<? extends LivingEntity> lookAtType, float lookDistance, float probability) { super(mob, lookAtType, lookDistance, probability); this.m_7021_(EnumSet.of(Goal.Flag.LOOK, Goal.Flag.MOVE)); }
}
