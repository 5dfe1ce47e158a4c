package ua.telretro.softwind.client.particle.geyser;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.particle.TextureSheetParticle;

import org.jetbrains.annotations.NotNull;

import ua.telretro.softwind.entity.block.PotentSulfurBlockEntity;

/**
 * Spray where the jet leaves the water (GEYSER_PLUME), and the column of the jet itself when spawned
 * by {@link GeyserEruptionParticle}. It shoots up fast enough to reach about
 * {@link PotentSulfurBlockEntity#PLUME_HEIGHT} blocks, spreads a little, and falls back.
 */
public class GeyserPlumeParticle extends TextureSheetParticle {
    private final SpriteSet sprites;

    protected GeyserPlumeParticle(ClientLevel level, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed, SpriteSet sprites) {
        // The base gets no speed; the given speed is added below on top of the rise.
        super(level, x, y, z, 0.0, 0.0, 0.0);
        this.sprites = sprites;
        this.f_107226_ = 0.6F;
        // Rising h blocks against a gravity of 0.04 * 0.6 a tick takes a start speed of
        // sqrt(2 * 0.024 * h): about 0.54 for the 6-block plume.
        double reach = Math.sqrt(2.0 * 0.04 * this.f_107226_ * PotentSulfurBlockEntity.PLUME_HEIGHT);
        this.f_107215_ = xSpeed + (this.f_107223_.m_188500_() - 0.5) * 0.1;
        // With no given speed, a start of 70% to 100% of the reach tops out at 0.49 to 1.0 of the
        // plume height, since height goes with speed squared. The -0.3 the eruption passes in
        // lowers this further.
        this.f_107216_ = ySpeed + reach * (0.7 + this.f_107223_.m_188500_() * 0.3);
        this.f_107217_ = zSpeed + (this.f_107223_.m_188500_() - 0.5) * 0.1;
        // Drawn at 2.5 times the default size.
        this.f_107663_ *= 2.5F;
        // Long enough to rise and fall back: 40 to 49 ticks.
        this.f_107225_ = 40 + this.f_107223_.m_188503_(10);
        this.m_108339_(sprites);
    }

    @Override
    public void m_5989_() {
        super.m_5989_();
        // The sprite follows the age each tick, so the animation spans the 40 to 49 tick life.
        this.m_108339_(this.sprites);
    }

    @Override
    public @NotNull ParticleRenderType m_7556_() {
        return ParticleRenderType.f_107431_;
    }

    public static class Provider implements ParticleProvider<GeyserParticleOptions> {
        private final SpriteSet sprites;

        public Provider(SpriteSet sprites) {
            this.sprites = sprites;
        }

        @Override
        public Particle m_6966_(@NotNull GeyserParticleOptions options, @NotNull ClientLevel level, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
            // The options carry a water count, but this particle reads only position and speed.
            return new GeyserPlumeParticle(level, x, y, z, xSpeed, ySpeed, zSpeed, this.sprites);
        }
    }
}
