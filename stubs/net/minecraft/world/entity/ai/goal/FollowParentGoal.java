// Stand-in for net.minecraft.world.entity.ai.goal.FollowParentGoal (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.world.entity.ai.goal;

import javax.annotation.Nullable;
import net.minecraft.world.entity.animal.Animal;

public class FollowParentGoal extends Goal {
    private final Animal animal;
    @Nullable private Animal parent;
    private final double speedModifier;

    public FollowParentGoal(Animal animal, double speed) { this.animal = animal; this.speedModifier = speed; }

    /**
     * This never starts here, while the game picks a nearby adult parent.
     */
    @Override public boolean m_8036_() { return false; }
    @Override public boolean m_8045_() { return parent != null && parent.m_6084_() && animal.m_146764_() < 0; }
    @Override public void m_8041_() { this.parent = null; }
    @Override public void m_8037_() { if (parent != null) this.animal.m_21573_().m_5624_(this.parent, this.speedModifier); }
}
