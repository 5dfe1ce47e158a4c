// Stand-in for net.minecraft.world.entity.animal.AbstractGolem (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.world.entity.animal;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.level.Level;

public abstract class AbstractGolem extends PathfinderMob {
    protected AbstractGolem(EntityType<? extends AbstractGolem> type, Level level) { super(type, level); }

    @Override public int m_8100_() { return 120; }
    @Override public boolean m_6785_(double distance) { return false; }
}
