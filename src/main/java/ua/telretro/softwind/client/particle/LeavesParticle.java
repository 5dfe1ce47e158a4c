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
 * A leaf falling from falling-leaves blocks: it sinks slowly, swings from side to side while
 * turning, and lies on the ground for its last ticks before it goes.
 */
public class LeavesParticle extends TextureSheetParticle {
    private final float swingPhase;
    private final float spin;

    protected LeavesParticle(ClientLevel level, double x, double y, double z, SpriteSet sprites) {
        // Zero speeds are passed up as well, so the base constructor starts the leaf from rest.
        super(level, x, y, z, 0.0, 0.0, 0.0);
        // Leaves ignore the spawn speed: they start still and fall on their own.
        this.f_107215_ = 0.0;
        this.f_107216_ = 0.0;
        this.f_107217_ = 0.0;
        this.f_107226_ = 0.0F;
        this.swingPhase = this.f_107223_.m_188501_() * (float) Math.PI * 2.0F;
        // Spin of up to 0.05 radians a tick either way.
        this.spin = (this.f_107223_.m_188501_() - 0.5F) * 0.1F;
        // 200 to 299 ticks, enough to fall a few blocks.
        this.f_107225_ = 200 + this.f_107223_.m_188503_(100);
        // Leaves are drawn at 80% of the base size.
        this.f_107663_ *= 0.8F;
        this.m_108335_(sprites);
    }

    @Override
    public void m_5989_() {
        this.f_107209_ = this.f_107212_;
        this.f_107210_ = this.f_107213_;
        this.f_107211_ = this.f_107214_;
        this.f_107204_ = this.f_107231_;
        if (this.f_107224_++ >= this.f_107225_) {
            this.m_107274_();
            return;
        }
        if (this.f_107218_) {
            // A landed leaf lies still and fades out within 20 ticks.
            this.f_107225_ = Math.min(this.f_107225_, this.f_107224_ + 20);
            this.m_107271_(Math.max(0.0F, (this.f_107225_ - this.f_107224_) / 20.0F));
            return;
        }
        double swing = Math.sin(this.f_107224_ * 0.08 + this.swingPhase);
        // The speeds are set, not added, each tick, so nothing builds up. The x swing repeats
        // about every 79 ticks and the z swing about every 126.
        this.f_107215_ = swing * 0.03;
        this.f_107217_ = Math.cos(this.f_107224_ * 0.05 + this.swingPhase) * 0.02;
        // The fall speeds up to 0.04 a tick and slows at each end of a swing.
        this.f_107216_ = -0.02 - 0.02 * (1.0 - Math.abs(swing));
        // The roll keeps adding up over the leaf's life, by the same amount each tick.
        this.f_107231_ += this.spin;
        this.m_6257_(this.f_107215_, this.f_107216_, this.f_107217_);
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
            return new LeavesParticle(level, x, y, z, this.sprites);
        }
    }
}
