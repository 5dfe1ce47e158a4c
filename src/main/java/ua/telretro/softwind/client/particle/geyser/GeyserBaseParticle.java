package ua.telretro.softwind.client.particle.geyser;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.particle.TextureSheetParticle;

import org.jetbrains.annotations.NotNull;

/**
 * The churning water at the foot of an erupting geyser (GEYSER_BASE) and the first burst of one
 * (GEYSER_POOF); the two types share this class and differ only in their sprite sets. The particle
 * is thrown up and out by the burst impulse, harder the more water stands above the vent, and
 * falls back under gravity.
 */
public class GeyserBaseParticle extends TextureSheetParticle {
    /**
     * Kept so the tick can step the sprite with the age.
     */
    private final SpriteSet sprites;

    protected GeyserBaseParticle(ClientLevel level, double x, double y, double z, int waterBlocks, float burstImpulseBase, SpriteSet sprites) {
        super(level, x, y, z, 0.0, 0.0, 0.0);
        this.sprites = sprites;
        // For example 4 water blocks and an impulse of 0.4 give an upward push of 0.4 * 1.4 = 0.56.
        float impulse = burstImpulseBase * (1.0F + Math.max(0, waterBlocks) * 0.1F);
        // The sideways direction is uniform around the vent, and the spread is up to a quarter of
        // the impulse: up to 0.14 for an impulse of 0.56.
        double angle = this.f_107223_.m_188500_() * Math.PI * 2.0;
        double spread = impulse * 0.25 * this.f_107223_.m_188500_();
        this.f_107215_ = Math.cos(angle) * spread;
        // Upward speed is between half and all of the impulse: 0.28 to 0.56 in the example above.
        this.f_107216_ = impulse * (0.5 + this.f_107223_.m_188500_() * 0.5);
        this.f_107217_ = Math.sin(angle) * spread;
        // Full gravity factor, so the water falls back fast within its short life.
        this.f_107226_ = 1.0F;
        this.f_107663_ *= 2.0F;
        // 15 to 24 ticks.
        this.f_107225_ = 15 + this.f_107223_.m_188503_(10);
        // The sprite is set once here so the particle has a frame before its first tick.
        this.m_108339_(sprites);
    }

    @Override
    public void m_5989_() {
        super.m_5989_();
        // Picked again every tick so the animation runs across the 15 to 24 tick life.
        this.m_108339_(this.sprites);
    }

    @Override
    public @NotNull ParticleRenderType m_7556_() {
        return ParticleRenderType.f_107431_;
    }

    public static class Provider implements ParticleProvider<GeyserBaseParticleOptions> {
        private final SpriteSet sprites;

        public Provider(SpriteSet sprites) {
            this.sprites = sprites;
        }

        @Override
        public Particle m_6966_(@NotNull GeyserBaseParticleOptions options, @NotNull ClientLevel level, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
            // The spawn speed arguments are ignored; all the motion comes from the options.
            return new GeyserBaseParticle(level, x, y, z, options.waterBlocks(), options.burstImpulseBase(), this.sprites);
        }
    }
}
