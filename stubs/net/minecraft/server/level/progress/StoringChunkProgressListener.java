// Stand-in for net.minecraft.server.level.progress.StoringChunkProgressListener (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.server.level.progress;

public class StoringChunkProgressListener implements ChunkProgressListener {
    private final int radius;
    private int progress;

    public StoringChunkProgressListener(int radius) {
        this.radius = radius;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    /**
     * Returns whatever setProgress stored, where the game computes progress from the chunks
     * generated so far.
     */
    public int m_9674_() {
        return progress;
    }

    public int m_9675_() {
        return radius * 2 + 1;
    }
}
