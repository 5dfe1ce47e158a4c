// Stand-in for net.minecraft.world.level.ServerLevelAccessor (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.world.level;

import net.minecraft.server.level.ServerLevel;

public interface ServerLevelAccessor extends LevelAccessor {
    default ServerLevel m_6018_() { return null; }
}
