// Stand-in for net.minecraft.world.level.biome.Climate (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.world.level.biome;

public class Climate {
    public static long m_186779_(float value) { return (long) (value * 10000.0F); }

    public static float m_186796_(long value) { return (float) value / 10000.0F; }

    public static TargetPoint m_186781_(float temperature, float humidity, float continentalness, float erosion, float depth, float weirdness) {
        return new TargetPoint(m_186779_(temperature), m_186779_(humidity), m_186779_(continentalness), m_186779_(erosion), m_186779_(depth), m_186779_(weirdness));
    }

    public static ParameterPoint m_186798_(Parameter temperature, Parameter humidity, Parameter continentalness, Parameter erosion,
                                           Parameter depth, Parameter weirdness, float offset) {
        return new ParameterPoint(temperature, humidity, continentalness, erosion, depth, weirdness, m_186779_(offset));
    }

    public record Parameter(long f_186813_, long f_186814_) {
        public static Parameter m_186820_(float value) { return m_186822_(value, value); }

        public static Parameter m_186822_(float min, float max) {
            if (min > max) {
                throw new IllegalArgumentException("min > max: " + min + " " + max);
            }
            return new Parameter(m_186779_(min), m_186779_(max));
        }

        /**
         * The game throws when min's low bound exceeds max's high bound; this stub never checks.
         */
        public static Parameter m_186829_(Parameter min, Parameter max) { return new Parameter(min.f_186813_, max.f_186814_); }
    }

    public record ParameterPoint(Parameter f_186863_, Parameter f_186864_, Parameter f_186865_, Parameter f_186866_,
                                 Parameter f_186867_, Parameter f_186868_, long f_186869_) {
    }

    public record TargetPoint(long f_187003_, long f_187004_, long f_187005_, long f_187006_, long f_187007_, long f_187008_) {
    }

    public static class Sampler {
        public Sampler() { }

        /**
         * Every position gives an all-zero point here; the game's sampler evaluates its noise
         * functions at the given coordinates.
         */
        public TargetPoint m_183445_(int x, int y, int z) { return new TargetPoint(0L, 0L, 0L, 0L, 0L, 0L); }
    }
}
