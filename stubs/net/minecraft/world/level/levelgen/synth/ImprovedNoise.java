// Stand-in for net.minecraft.world.level.levelgen.synth.ImprovedNoise (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.world.level.levelgen.synth;

import net.minecraft.util.RandomSource;

public final class ImprovedNoise {
    public final double f_75321_;
    public final double f_75322_;
    public final double f_75323_;

    public ImprovedNoise(RandomSource random) {
        this.f_75321_ = random.m_188500_() * 256.0D;
        this.f_75322_ = random.m_188500_() * 256.0D;
        this.f_75323_ = random.m_188500_() * 256.0D;
    }

    public double m_164308_(double x, double y, double z) { return this.m_75327_(x, y, z, 0.0D, 0.0D); }

    /**
     * Always returns 0.0, whereas the game computes gradient noise at the point.
     */
    @Deprecated
    public double m_75327_(double x, double y, double z, double yScale, double yMax) { return 0.0D; }
}
