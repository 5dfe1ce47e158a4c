// Stand-in for net.minecraft.world.entity.ai.goal.BreedGoal (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;
import net.minecraft.world.entity.animal.Animal;

public class BreedGoal extends Goal {
    protected final Animal f_25113_;
    private final double speedModifier;

    public BreedGoal(Animal animal, double speed) { this.f_25113_ = animal; this.speedModifier = speed; this.m_7021_(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK)); }

    /**
     * The game also needs a free partner nearby.
     */
    @Override public boolean m_8036_() { return this.f_25113_.m_27593_(); }
}
