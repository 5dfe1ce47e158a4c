// Stand-in for net.minecraft.world.level.biome.AmbientMoodSettings (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.world.level.biome;

public class AmbientMoodSettings {
    public static final AmbientMoodSettings f_47387_ = new AmbientMoodSettings(6000, 8, 2.0D);

    private final int tickDelay;
    private final int blockSearchExtent;
    private final double soundPositionOffset;

    public AmbientMoodSettings(int tickDelay, int blockSearchExtent, double soundPositionOffset) {
        this.tickDelay = tickDelay;
        this.blockSearchExtent = blockSearchExtent;
        this.soundPositionOffset = soundPositionOffset;
    }

    public int m_47398_() { return this.tickDelay; }
}
