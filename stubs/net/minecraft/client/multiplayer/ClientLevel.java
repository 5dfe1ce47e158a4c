// Stand-in for ClientLevel (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.client.multiplayer;

import net.minecraft.client.renderer.DimensionSpecialEffects;
import net.minecraft.core.Holder;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.resources.ResourceKey;
import net.minecraft.util.profiling.ProfilerFiller;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelHeightAccessor;
import net.minecraft.world.level.dimension.DimensionType;
import net.minecraft.world.level.storage.WritableLevelData;
import net.minecraft.world.phys.Vec3;

public class ClientLevel extends Level {
    private final DimensionSpecialEffects effects;
    private int skyFlashTime;
    // What the client was asked to show and play, kept for the callers' checks.
    private final java.util.List<ParticleOptions> particles = new java.util.ArrayList<>();
    private final java.util.List<SoundEvent> sounds = new java.util.ArrayList<>();

    public ClientLevel(WritableLevelData levelData, ResourceKey<Level> dimension, RegistryAccess registryAccess, Holder<DimensionType> dimensionType, DimensionSpecialEffects effects) {
        super(levelData, dimension, registryAccess, dimensionType, () -> ProfilerFiller.EMPTY, true, false, 0L, 1000000);
        this.effects = effects != null ? effects : new DimensionSpecialEffects.OverworldEffects();
    }

    public DimensionSpecialEffects m_104583_() { return effects; }

    public float m_104805_(float partialTick) { return 1.0F; }

    /**
     * Fixed sky colour for any position and time; the game's depends on biome, time of day and
     * weather.
     */
    public Vec3 m_171660_(Vec3 cameraPos, float partialTick) { return new Vec3(0.47D, 0.65D, 1.0D); }

    public float m_104811_(float partialTick) { return 0.0F; }

    @Override
    public ClientLevelData m_6106_() {
        return this.f_46442_ instanceof ClientLevelData data ? data : new ClientLevelData();
    }

    @Override
    public void m_7107_(ParticleOptions particle, double x, double y, double z, double dx, double dy, double dz) { particles.add(particle); }

    @Override
    public void m_7785_(double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch, boolean distanceDelay) { sounds.add(sound); }

    public java.util.List<ParticleOptions> particlesAdded() { return particles; }
    public java.util.List<SoundEvent> soundsPlayed() { return sounds; }

    public int m_104819_() { return skyFlashTime; }
    public void m_104783_(int time) { this.skyFlashTime = time; }

    public static class ClientLevelData implements WritableLevelData {
        /**
         * Always the minimum build height here; the game gives that only for flat worlds and 63
         * otherwise.
         */
        public double m_171687_(LevelHeightAccessor level) { return level.m_141937_(); }
    }
}
