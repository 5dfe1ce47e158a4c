package ua.telretro.softwind.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.core.particles.SimpleParticleType;

import org.jetbrains.annotations.NotNull;

/**
 * A dandelion seed from a bursting big dandelion. The burst direction is a unit vector, so the
 * seed starts with a tenth of it, loses it quickly to drag, and then drifts slowly down with a
 * sideways sway.
 */
public class DandelionSeedParticle extends TextureSheetParticle {
    private final float swayPhase;

    protected DandelionSeedParticle(ClientLevel level, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed, SpriteSet sprites) {
        super(level, x, y, z, xSpeed, ySpeed, zSpeed);
        // A unit burst vector starts the seed at 0.1 a tick.
        this.f_107215_ = xSpeed * 0.1;
        this.f_107216_ = ySpeed * 0.1;
        this.f_107217_ = zSpeed * 0.1;
        // No gravity here; the sinking is set by hand in each tick.
        this.f_107226_ = 0.0F;
        this.f_107663_ *= 0.5F;
        this.swayPhase = this.f_107223_.m_188501_() * (float) Math.PI * 2.0F;
        // 60 to 99 ticks, so the seeds of one burst settle at different times.
        this.f_107225_ = 60 + this.f_107223_.m_188503_(40);
        this.m_108335_(sprites);
    }

    @Override
    public void m_5989_() {
        this.f_107209_ = this.f_107212_;
        this.f_107210_ = this.f_107213_;
        this.f_107211_ = this.f_107214_;
        this.f_107204_ = this.f_107231_;
        // The seed also ends as soon as f_107218_ is set, not only at its age limit.
        if (this.f_107224_++ >= this.f_107225_ || this.f_107218_) {
            this.m_107274_();
            return;
        }
        // The burst dies away; the seed then sinks at 0.01 a tick at most.
        this.f_107215_ *= 0.9;
        this.f_107217_ *= 0.9;
        // From rest, the fall goes -0.002, -0.0038, -0.0054 and so on. The cap at -0.01 is reached
        // well before the uncapped limit of -0.02.
        this.f_107216_ = Math.max(this.f_107216_ * 0.9 - 0.002, -0.01);
        // The sway is added to the move, not stored in the speed, so it swings within ±0.01 and
        // never builds up.
        double sway = Math.sin(this.f_107224_ * 0.15 + this.swayPhase) * 0.01;
        this.m_6257_(this.f_107215_ + sway, this.f_107216_, this.f_107217_);
        // The roll swings within ±0.3 radians and is phased like the sway.
        this.f_107231_ = (float) (Math.sin(this.f_107224_ * 0.1 + this.swayPhase) * 0.3);
    }

    @Override
    public @NotNull ParticleRenderType m_7556_() {
        return ParticleRenderType.f_107430_;
    }

    public static class Provider implements ParticleProvider<SimpleParticleType> {
        private final SpriteSet sprites;

        public Provider(SpriteSet sprites) {
            this.sprites = sprites;
        }

        @Override
        public Particle m_6966_(@NotNull SimpleParticleType type, @NotNull ClientLevel level, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
            return new DandelionSeedParticle(level, x, y, z, xSpeed, ySpeed, zSpeed, this.sprites);
        }
    }
}
