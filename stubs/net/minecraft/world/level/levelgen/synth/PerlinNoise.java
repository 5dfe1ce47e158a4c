// Stand-in for net.minecraft.world.level.levelgen.synth.PerlinNoise (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.world.level.levelgen.synth;

import javax.annotation.Nullable;

public class PerlinNoise {
    private final ImprovedNoise[] noiseLevels;

    public PerlinNoise(ImprovedNoise[] noiseLevels) { this.noiseLevels = noiseLevels; }

    public PerlinNoise() { this(new ImprovedNoise[0]); }

    @Nullable
    public ImprovedNoise m_75424_(int octave) {
        return octave >= 0 && octave < this.noiseLevels.length ? this.noiseLevels[this.noiseLevels.length - 1 - octave] : null;
    }

    /**
     * Always 0.0, unlike the game, which sums its octaves.
     */
    public double m_75408_(double x, double y, double z) { return 0.0D; }

    /**
     * Returns value unchanged; the game wraps it.
     */
    public static double m_75406_(double value) { return value; }
}
