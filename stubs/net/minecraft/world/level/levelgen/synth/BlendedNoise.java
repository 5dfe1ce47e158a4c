// Stand-in for net.minecraft.world.level.levelgen.synth.BlendedNoise (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.world.level.levelgen.synth;

import net.minecraft.util.RandomSource;
import net.minecraft.world.level.levelgen.DensityFunction;

public class BlendedNoise implements DensityFunction.SimpleFunction {
    private final PerlinNoise f_164288_;
    private final PerlinNoise f_164289_;
    private final PerlinNoise f_164290_;
    private final double f_230456_;
    private final double f_230457_;
    private final double f_230458_;
    private final double f_230459_;
    private final double f_230460_;

    public BlendedNoise(RandomSource random, double xzScale, double yScale, double xzFactor, double yFactor, double smearScaleMultiplier) {
        this(new PerlinNoise(), new PerlinNoise(), new PerlinNoise(), xzScale, yScale, xzFactor, yFactor, smearScaleMultiplier);
    }

    private BlendedNoise(PerlinNoise minLimitNoise, PerlinNoise maxLimitNoise, PerlinNoise mainNoise, double xzScale, double yScale,
                         double xzFactor, double yFactor, double smearScaleMultiplier) {
        this.f_164288_ = minLimitNoise;
        this.f_164289_ = maxLimitNoise;
        this.f_164290_ = mainNoise;
        this.f_230456_ = 684.412D * xzScale;
        this.f_230457_ = 684.412D * yScale;
        this.f_230458_ = xzFactor;
        this.f_230459_ = yFactor;
        this.f_230460_ = smearScaleMultiplier;
    }

    /**
     * Always 0.0 here, and the constructor ignores random and builds empty noises, whereas the
     * game samples seeded noises.
     */
    public double compute(DensityFunction.FunctionContext context) { return 0.0D; }

    @Override
    public double m_207386_(DensityFunction.FunctionContext context) { return this.compute(context); }

    @Override
    public double m_207402_() { return -this.m_207401_(); }

    @Override
    public double m_207401_() { return 2.0D; }
}
