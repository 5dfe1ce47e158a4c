/*
 * Draws a purple speck that keeps its spawn speed, slows each tick and shrinks to nothing over a
 * life of 40 to 49 ticks. The constructor fixes colour, size and lifetime; each tick moves, damps
 * and resizes the speck from the size stored at spawn.
 */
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
 * The mod's nether portal particle: a purple speck that drifts out along its speed, slowing and
 * shrinking, with no gravity.
 */
public class NetherPortalParticle extends TextureSheetParticle {
    private final float startSize;

    protected NetherPortalParticle(ClientLevel level, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed, SpriteSet sprites) {
        super(level, x, y, z, xSpeed, ySpeed, zSpeed);
        // The given speed is used exactly, replacing what the base constructor set.
        this.f_107215_ = xSpeed;
        this.f_107216_ = ySpeed;
        this.f_107217_ = zSpeed;
        this.f_107226_ = 0.0F;
        this.f_107219_ = false;
        // Shades of purple: red and green scale together, blue stays full.
        float shade = this.f_107223_.m_188501_() * 0.6F + 0.4F;
        // For example, a shade of 0.5 gives red 0.45, green 0.15 and blue 0.5.
        this.m_107253_(shade * 0.9F, shade * 0.3F, shade);
        this.f_107663_ *= 0.75F;
        // Kept because the size is recomputed from it every tick rather than shrunk step by step.
        this.startSize = this.f_107663_;
        // 40 to 49 ticks.
        this.f_107225_ = 40 + this.f_107223_.m_188503_(10);
        this.m_108335_(sprites);
    }

    @Override
    public void m_5989_() {
        this.f_107209_ = this.f_107212_;
        this.f_107210_ = this.f_107213_;
        this.f_107211_ = this.f_107214_;
        // Age is checked before moving, so the particle is removed on the tick its age reaches its
        // lifetime.
        if (this.f_107224_++ >= this.f_107225_) {
            this.m_107274_();
            return;
        }
        this.m_6257_(this.f_107215_, this.f_107216_, this.f_107217_);
        // Slows to 90% each tick and shrinks to nothing at the end of its life.
        this.f_107215_ *= 0.9;
        this.f_107216_ *= 0.9;
        this.f_107217_ *= 0.9;
        float life = (float) this.f_107224_ / (float) this.f_107225_;
        // Quadratic shrink: at half its life the speck is 75% of its start size, and the size
        // nears zero as age reaches the lifetime.
        this.f_107663_ = this.startSize * (1.0F - life * life);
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
            // The particle type is not read; every spawn shares this provider's sprite set.
            return new NetherPortalParticle(level, x, y, z, xSpeed, ySpeed, zSpeed, this.sprites);
        }
    }
}
