/*
 * Moves one bubble under water. The provider drops the given speeds, and the constructor sets a
 * small random drift, a tint, a size and a lifetime. Each tick then adds upward speed, damps
 * sideways speed and moves the bubble until the lifetime ends.
 */
package ua.telretro.softwind.client.particle.geyser;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.core.particles.SimpleParticleType;

import org.jetbrains.annotations.NotNull;

/**
 * A yellowish bubble rising from a potent sulfur block under water. It rises faster as it goes and
 * bursts after its lifetime.
 */
public class SulfurBubbleParticle extends TextureSheetParticle {

    protected SulfurBubbleParticle(ClientLevel level, double x, double y, double z, SpriteSet sprites) {
        super(level, x, y, z, 0.0, 0.0, 0.0);
        // Sideways speed stays within ±0.01 and the rise is 0.02 to 0.04 a tick.
        this.f_107215_ = (this.f_107223_.m_188501_() - 0.5F) * 0.02F;
        this.f_107216_ = 0.02F + this.f_107223_.m_188501_() * 0.02F;
        this.f_107217_ = (this.f_107223_.m_188501_() - 0.5F) * 0.02F;
        this.f_107226_ = 0.0F;
        this.m_107253_(0.95F, 0.9F, 0.55F);
        this.f_107663_ *= 0.4F + this.f_107223_.m_188501_() * 0.4F;
        // 20 to 39 ticks.
        this.f_107225_ = 20 + this.f_107223_.m_188503_(20);
        // One sprite is picked when the bubble is made and is not changed by the tick.
        this.m_108335_(sprites);
    }

    @Override
    public void m_5989_() {
        this.f_107209_ = this.f_107212_;
        this.f_107210_ = this.f_107213_;
        this.f_107211_ = this.f_107214_;
        // Age is the only end condition checked here. A bubble is not removed for touching a
        // block.
        if (this.f_107224_++ >= this.f_107225_) {
            this.m_107274_();
            return;
        }
        // Buoyancy adds 0.002 a tick; sideways drift dies away.
        this.f_107216_ += 0.002;
        this.f_107215_ *= 0.85;
        this.f_107217_ *= 0.85;
        // With 0.002 added each tick, a bubble starting at 0.03 moves at 0.07 after 20 ticks. By
        // then it has risen about 1.02 blocks.
        this.m_6257_(this.f_107215_, this.f_107216_, this.f_107217_);
    }

    @Override
    public @NotNull ParticleRenderType m_7556_() {
        return ParticleRenderType.f_107431_;
    }

    public static class Provider implements ParticleProvider<SimpleParticleType> {
        private final SpriteSet sprites;

        public Provider(SpriteSet sprites) {
            this.sprites = sprites;
        }

        @Override
        public Particle m_6966_(@NotNull SimpleParticleType type, @NotNull ClientLevel level, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
            return new SulfurBubbleParticle(level, x, y, z, this.sprites);
        }
    }
}
