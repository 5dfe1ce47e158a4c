// Stand-in for net.minecraft.server.level.progress.ChunkProgressListener (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.server.level.progress;

import net.minecraft.world.level.ChunkPos;

public interface ChunkProgressListener {
    default void m_7647_(ChunkPos center) {
    }

    default void m_9620_() {
    }

    default void m_7646_() {
    }
}
