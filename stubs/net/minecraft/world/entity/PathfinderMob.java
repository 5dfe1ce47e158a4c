// Stand-in for net.minecraft.world.entity.PathfinderMob (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;

public class PathfinderMob extends Mob {
    protected PathfinderMob(EntityType<? extends PathfinderMob> type, Level level) { super(type, level); }

    public float m_21692_(BlockPos pos) { return this.m_5610_(pos, this.m_9236_()); }
    public float m_5610_(BlockPos pos, LevelReader level) { return 0.0F; }
    public boolean m_21691_() { return !this.m_21573_().m_26571_(); }
    protected double m_5823_() { return 2.0; }
}
