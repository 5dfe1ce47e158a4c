// Stand-in for net.minecraft.world.entity.ai.goal.DoorInteractGoal (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Mob;

public abstract class DoorInteractGoal extends Goal {
    protected Mob f_25189_;
    protected BlockPos f_25190_ = BlockPos.f_121853_;
    protected boolean f_25191_;
    private boolean open;

    public DoorInteractGoal(Mob mob) { this.f_25189_ = mob; }

    protected boolean m_25200_() { return open; }
    protected void m_25195_(boolean open) { this.open = open; }
    /**
     * This never starts, while the game looks for a door on the path.
     */
    @Override public boolean m_8036_() { return false; }
    @Override public boolean m_8045_() { return false; }
    @Override public void m_8056_() {}
    @Override public void m_8037_() {}
}
