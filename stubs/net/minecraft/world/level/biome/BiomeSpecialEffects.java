// Stand-in for net.minecraft.world.level.biome.BiomeSpecialEffects (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.world.level.biome;

import java.util.Optional;
import net.minecraft.sounds.Music;

public class BiomeSpecialEffects {
    private final int fogColor;
    private final int waterColor;
    private final int waterFogColor;
    private final int skyColor;
    private final Optional<Integer> foliageColorOverride;
    private final Optional<Integer> grassColorOverride;
    private final Optional<AmbientMoodSettings> ambientMoodSettings;
    private final Optional<Music> backgroundMusic;

    BiomeSpecialEffects(int fogColor, int waterColor, int waterFogColor, int skyColor, Optional<Integer> foliageColorOverride,
                        Optional<Integer> grassColorOverride, Optional<AmbientMoodSettings> ambientMoodSettings, Optional<Music> backgroundMusic) {
        this.fogColor = fogColor;
        this.waterColor = waterColor;
        this.waterFogColor = waterFogColor;
        this.skyColor = skyColor;
        this.foliageColorOverride = foliageColorOverride;
        this.grassColorOverride = grassColorOverride;
        this.ambientMoodSettings = ambientMoodSettings;
        this.backgroundMusic = backgroundMusic;
    }

    public int m_47967_() { return this.fogColor; }
    public int m_47978_() { return this.waterColor; }
    public int m_47979_() { return this.waterFogColor; }
    public int m_47980_() { return this.skyColor; }
    public Optional<Integer> m_47981_() { return this.foliageColorOverride; }
    public Optional<Integer> m_47982_() { return this.grassColorOverride; }
    public Optional<AmbientMoodSettings> m_47984_() { return this.ambientMoodSettings; }
    public Optional<Music> m_47987_() { return this.backgroundMusic; }

    public static class Builder {
        /**
         * The four colours start at -1 and the stub builds with them unset, unlike the game's
         * builder, which throws an IllegalStateException when fog, water, water fog or sky colour
         * is missing.
         */
        private int fogColor = -1;
        private int waterColor = -1;
        private int waterFogColor = -1;
        private int skyColor = -1;
        private Optional<Integer> foliageColorOverride = Optional.empty();
        private Optional<Integer> grassColorOverride = Optional.empty();
        private Optional<AmbientMoodSettings> ambientMoodSettings = Optional.empty();
        private Optional<Music> backgroundMusic = Optional.empty();

        public Builder m_48019_(int color) { this.fogColor = color; return this; }
        public Builder m_48034_(int color) { this.waterColor = color; return this; }
        public Builder m_48037_(int color) { this.waterFogColor = color; return this; }
        public Builder m_48040_(int color) { this.skyColor = color; return this; }
        public Builder m_48043_(int color) { this.foliageColorOverride = Optional.of(color); return this; }
        public Builder m_48045_(int color) { this.grassColorOverride = Optional.of(color); return this; }
        public Builder m_48027_(AmbientMoodSettings settings) { this.ambientMoodSettings = Optional.ofNullable(settings); return this; }
        public Builder m_48021_(Music music) { this.backgroundMusic = Optional.ofNullable(music); return this; }

        public BiomeSpecialEffects m_48018_() {
            return new BiomeSpecialEffects(this.fogColor, this.waterColor, this.waterFogColor, this.skyColor, this.foliageColorOverride,
                    this.grassColorOverride, this.ambientMoodSettings, this.backgroundMusic);
        }
    }
}
