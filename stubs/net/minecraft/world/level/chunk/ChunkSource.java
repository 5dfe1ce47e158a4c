// Stand-in for net.minecraft.world.level.chunk.ChunkSource (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.world.level.chunk;

public abstract class ChunkSource implements AutoCloseable {
    public String m_6754_() { return getClass().getSimpleName(); }

    /**
     * Always 0 here. In the game this method is abstract.
     */
    public int m_8482_() { return 0; }

    @Override
    public void close() { }
}
