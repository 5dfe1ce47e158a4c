package ua.telretro.softwind.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.sounds.SoundSource;

import org.jetbrains.annotations.NotNull;

import ua.telretro.softwind.client.SwSoundEvents;

/**
 * A soap bubble from the bubble gun: it keeps the shot's speed under heavy drag, then floats up
 * slowly with a wobble, and pops with a sound when its time is up or it touches a block.
 */
public class SoapBubbleParticle extends TextureSheetParticle {
    /**
     * A random start angle per bubble, so bubbles shot together do not sway in step.
     */
    private final float wobblePhase;

    protected SoapBubbleParticle(ClientLevel level, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed, SpriteSet sprites) {
        super(level, x, y, z, xSpeed, ySpeed, zSpeed);
        // Only a fifth of the shot's speed is kept: a launch speed of 1.0 starts the bubble at
        // 0.2.
        this.f_107215_ = xSpeed * 0.2;
        this.f_107216_ = ySpeed * 0.2;
        this.f_107217_ = zSpeed * 0.2;
        // No gravity, so the only vertical pull is the buoyancy step in the tick.
        this.f_107226_ = 0.0F;
        this.f_107230_ = 0.8F;
        // Between one and two times the default size.
        this.f_107663_ *= 1.0F + this.f_107223_.m_188501_();
        this.wobblePhase = this.f_107223_.m_188501_() * (float) Math.PI * 2.0F;
        // 60 to 119 ticks.
        this.f_107225_ = 60 + this.f_107223_.m_188503_(60);
        this.m_108335_(sprites);
    }

    @Override
    public void m_5989_() {
        // The tick is written out here without calling the base one, so only the drag and buoyancy
        // below act on the bubble.
        this.f_107209_ = this.f_107212_;
        this.f_107210_ = this.f_107213_;
        this.f_107211_ = this.f_107214_;
        // The age is compared before it is raised, so a bubble lives lifetime + 1 ticks unless the
        // touch check pops it first.
        if (this.f_107224_++ >= this.f_107225_ || this.f_107218_) {
            this.pop();
            return;
        }
        this.f_107215_ *= 0.85;
        this.f_107217_ *= 0.85;
        // Buoyant: the vertical speed settles toward a rise of 0.01 a tick.
        this.f_107216_ = this.f_107216_ * 0.85 + 0.0015;
        // Sways by at most 0.005 a tick with a period of about 21 ticks (2π / 0.3).
        double wobble = Math.sin(this.f_107224_ * 0.3 + this.wobblePhase) * 0.005;
        // The wobble is added to x and taken from z, so the sway runs on a diagonal. It goes into
        // this move only and never into the stored speed, so the drag does not damp it.
        this.m_6257_(this.f_107215_ + wobble, this.f_107216_, this.f_107217_ - wobble);
    }

    private void pop() {
        // The pitch varies between 0.9 and 1.3 so a burst of bubbles does not sound as one.
        this.f_107208_.m_7785_(this.f_107212_, this.f_107213_, this.f_107214_, SwSoundEvents.SOAP_BUBBLE.get(),
                SoundSource.PLAYERS, 0.3F, 0.9F + this.f_107223_.m_188501_() * 0.4F, false);
        this.m_107274_();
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
            return new SoapBubbleParticle(level, x, y, z, xSpeed, ySpeed, zSpeed, this.sprites);
        }
    }
}
