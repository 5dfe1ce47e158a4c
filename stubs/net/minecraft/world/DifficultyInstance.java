// Stand-in for net.minecraft.world.DifficultyInstance (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.world;

public class DifficultyInstance {
    private final Difficulty base;
    private final float effectiveDifficulty;

    public DifficultyInstance(Difficulty base, long levelTime, long chunkInhabitedTime, float moonBrightness) {
        this.base = base;
        // This stub ignores level time, inhabited time and moon brightness and uses the base id as
        // is, so HARD gives 3.0; the game derives the effective value from all three.
        this.effectiveDifficulty = base.m_19028_();
    }

    public Difficulty getDifficulty() {
        return this.base;
    }

    public float getEffectiveDifficulty() {
        return this.effectiveDifficulty;
    }

    public float m_19057_() {
        return this.effectiveDifficulty / 3.0F;
    }

    public boolean isHarderThan(float threshold) {
        return this.effectiveDifficulty > threshold;
    }
}
