// Stand-in for net.minecraft.util.RandomSource (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.util;

import java.util.Random;

public interface RandomSource {
    static RandomSource m_216327_() {
        return new JavaRandomSource(new Random());
    }

    static RandomSource m_216335_(long seed) {
        return new JavaRandomSource(new Random(seed));
    }

    static RandomSource m_216343_() {
        return m_216327_();
    }

    RandomSource m_213769_();

    void m_6665_(long seed);

    int m_188502_();

    default int m_188503_(int bound) {
        return this.nextInt(bound);
    }

    int nextInt(int bound);

    long m_188505_();

    boolean m_188499_();

    float m_188501_();

    double m_188500_();

    double m_188583_();

    default int m_216339_(int origin, int bound) {
        return origin + m_188503_(bound - origin);
    }

    default int m_216332_(int min, int max) {
        return m_188503_(max - min + 1) + min;
    }

    default double m_216328_(double mean, double deviation) {
        return mean + deviation * (m_188500_() - m_188500_());
    }

    default void m_190110_(int count) {
        for (int i = 0; i < count; i++) {
            m_188502_();
        }
    }

    class JavaRandomSource implements RandomSource {
        private final Random random;

        public JavaRandomSource(Random random) {
            this.random = random;
        }

        @Override
        public RandomSource m_213769_() {
            return new JavaRandomSource(new Random(random.nextLong()));
        }

        @Override
        public void m_6665_(long seed) {
            random.setSeed(seed);
        }

        @Override
        public int m_188502_() {
            return random.nextInt();
        }

        @Override
        public int nextInt(int bound) {
            return random.nextInt(bound);
        }

        @Override
        public long m_188505_() {
            return random.nextLong();
        }

        @Override
        public boolean m_188499_() {
            return random.nextBoolean();
        }

        @Override
        public float m_188501_() {
            return random.nextFloat();
        }

        @Override
        public double m_188500_() {
            return random.nextDouble();
        }

        @Override
        public double m_188583_() {
            return random.nextGaussian();
        }
    }
}
