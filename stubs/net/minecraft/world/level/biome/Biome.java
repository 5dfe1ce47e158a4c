// Stand-in for net.minecraft.world.level.biome.Biome (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.world.level.biome;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelReader;

public class Biome {
    private final boolean hasPrecipitation;
    private final float temperature;
    private final float downfall;
    private final BiomeSpecialEffects specialEffects;
    private final BiomeGenerationSettings generationSettings;
    private final MobSpawnSettings mobSettings;

    Biome(boolean hasPrecipitation, float temperature, float downfall, BiomeSpecialEffects specialEffects,
          BiomeGenerationSettings generationSettings, MobSpawnSettings mobSettings) {
        this.hasPrecipitation = hasPrecipitation;
        this.temperature = temperature;
        this.downfall = downfall;
        this.specialEffects = specialEffects;
        this.generationSettings = generationSettings;
        this.mobSettings = mobSettings;
    }

    public boolean m_264473_() { return this.hasPrecipitation; }
    public float m_47554_() { return this.temperature; }
    public float standinDownfall() { return this.downfall; }
    public BiomeSpecialEffects m_47557_() { return this.specialEffects; }
    public BiomeGenerationSettings m_47536_() { return this.generationSettings; }
    public MobSpawnSettings m_47518_() { return this.mobSettings; }
    public int m_47539_() { return this.specialEffects == null ? 0 : this.specialEffects.m_47967_(); }
    public int m_47560_() { return this.specialEffects == null ? 0 : this.specialEffects.m_47978_(); }

    /**
     * Compares only the biome's base temperature with 0.15, unlike the game, which first adjusts
     * the temperature for the position's height.
     */
    public boolean m_198904_(BlockPos pos) { return this.temperature < 0.15F; }
    public boolean m_198906_(BlockPos pos) { return !this.m_198904_(pos); }

    /**
     * Always false in this stub, so nothing ever freezes; the game checks temperature, height,
     * light and whether the block is water.
     */
    public boolean shouldFreeze(LevelReader level, BlockPos pos, boolean mustBeAtEdge) { return false; }
    public boolean m_47480_(LevelReader level, BlockPos pos, boolean mustBeAtEdge) { return this.shouldFreeze(level, pos, mustBeAtEdge); }
    public boolean m_47477_(LevelReader level, BlockPos pos) { return this.shouldFreeze(level, pos, true); }
    /**
     * Always false here, unlike the game, which checks temperature, height, light, air and whether
     * snow can stay at the position.
     */
    public boolean shouldSnow(LevelReader level, BlockPos pos) { return false; }
    public boolean m_47519_(LevelReader level, BlockPos pos) { return this.shouldSnow(level, pos); }

    public static class BiomeBuilder {
        private boolean hasPrecipitation = true;
        private Float temperature;
        private Float downfall;
        private BiomeSpecialEffects specialEffects;
        private MobSpawnSettings mobSpawnSettings;
        private BiomeGenerationSettings generationSettings;

        public BiomeBuilder m_264558_(boolean hasPrecipitation) { this.hasPrecipitation = hasPrecipitation; return this; }
        public BiomeBuilder m_47609_(float temperature) { this.temperature = temperature; return this; }
        public BiomeBuilder m_47611_(float downfall) { this.downfall = downfall; return this; }
        public BiomeBuilder m_47603_(BiomeSpecialEffects effects) { this.specialEffects = effects; return this; }
        public BiomeBuilder m_47605_(MobSpawnSettings settings) { this.mobSpawnSettings = settings; return this; }
        public BiomeBuilder m_47601_(BiomeGenerationSettings settings) { this.generationSettings = settings; return this; }

        public Biome m_47592_() {
            // Fills a missing temperature or downfall with 0.5 and keeps any missing settings as
            // null, unlike the game's builder, which throws when a required part is unset.
            return new Biome(this.hasPrecipitation, this.temperature == null ? 0.5F : this.temperature,
                    this.downfall == null ? 0.5F : this.downfall, this.specialEffects, this.generationSettings, this.mobSpawnSettings);
        }
    }
}
