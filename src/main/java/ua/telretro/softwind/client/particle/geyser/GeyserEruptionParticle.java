package ua.telretro.softwind.client.particle.geyser;

import javax.annotation.Nullable;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.NoRenderParticle;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;

import org.jetbrains.annotations.NotNull;

import ua.telretro.softwind.client.SwParticleType;
import ua.telretro.softwind.entity.block.PotentSulfurBlockEntity;

/**
 * Invisible emitter of the geyser jet: for its short life it fills the water column above the vent
 * with plume particles, climbing {@link PotentSulfurBlockEntity#RISE_SPEED} blocks a tick until it
 * has covered the water it was given.
 */
public class GeyserEruptionParticle extends NoRenderParticle {
    private final int waterBlocks;

    public GeyserEruptionParticle(ClientLevel clientLevel, double x, double y, double z, int waterBlocks) {
        super(clientLevel, x, y, z);
        // A negative count becomes 0, which gives a one-tick life with no puffs. A count above
        // MAX_WATER_BLOCKS is cut to the cap.
        this.waterBlocks = Math.max(0, Math.min(waterBlocks, PotentSulfurBlockEntity.MAX_WATER_BLOCKS));
        // One tick per 1.5 blocks of water, rounded up, plus one for the vent itself: 4 blocks of
        // water give 4 ticks.
        this.f_107225_ = (int) Math.ceil(this.waterBlocks / PotentSulfurBlockEntity.RISE_SPEED) + 1;
    }

    @Override
    public void m_5989_() {
        // The base tick raises the age first, so tick n covers heights from (n - 1) to n times the
        // rise speed. With 4 water blocks, tick 1 puffs at 0, 0.5 and 1.0, tick 2 at 1.5, 2.0 and
        // 2.5, tick 3 at 3.0 and 3.5, and tick 4 adds nothing.
        super.m_5989_();
        // The height reached this tick, capped at the water surface.
        double from = (this.f_107224_ - 1) * PotentSulfurBlockEntity.RISE_SPEED;
        double to = Math.min(this.f_107224_ * PotentSulfurBlockEntity.RISE_SPEED, this.waterBlocks);
        // Two puffs a block; each starts downward, so inside the water the spray stays low.
        for (double h = Math.max(0.0, from); h < to; h += 0.5) {
            // Each plume gets the clamped water count, not the raw one.
            this.f_107208_.m_7107_(new GeyserParticleOptions(SwParticleType.GEYSER_PLUME.get(), this.waterBlocks),
                    this.f_107212_ + (this.f_107223_.m_188500_() - 0.5) * 0.4, this.f_107213_ + h,
                    this.f_107214_ + (this.f_107223_.m_188500_() - 0.5) * 0.4,
                    0.0, -0.3, 0.0);
        }
    }

    /**
     * Registered as special: the emitter draws nothing, so it takes no sprite set.
     */
    public static class Provider implements ParticleProvider<GeyserParticleOptions> {
        @Override
        public @Nullable Particle m_6966_(@NotNull GeyserParticleOptions options, @NotNull ClientLevel level, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
            return new GeyserEruptionParticle(level, x, y, z, options.waterBlocks());
        }
    }
}
