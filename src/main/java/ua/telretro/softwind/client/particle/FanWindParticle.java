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
 * A gust in front of a powered fan: it flies along the fan's facing at the speed the fan gives,
 * without gravity, and fades out while its animation plays through the sprite set.
 */
public class FanWindParticle extends TextureSheetParticle {
    private final SpriteSet sprites;

    protected FanWindParticle(ClientLevel level, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed, SpriteSet sprites) {
        super(level, x, y, z, xSpeed, ySpeed, zSpeed);
        this.sprites = sprites;
        // The fan's push is kept exactly; the base constructor would add its own jitter.
        this.f_107215_ = xSpeed;
        this.f_107216_ = ySpeed;
        this.f_107217_ = zSpeed;
        this.f_107226_ = 0.0F;
        this.f_107219_ = false;
        // Starts at the same 0.6 that the fade in the tick begins from.
        this.f_107230_ = 0.6F;
        // 12 to 19 ticks.
        this.f_107225_ = 12 + this.f_107223_.m_188503_(8);
        this.m_108339_(sprites);
    }

    @Override
    public void m_5989_() {
        this.f_107209_ = this.f_107212_;
        this.f_107210_ = this.f_107213_;
        this.f_107211_ = this.f_107214_;
        if (this.f_107224_++ >= this.f_107225_) {
            this.m_107274_();
            return;
        }
        // The move comes before the drag, so the first tick travels at the fan's full speed.
        this.m_6257_(this.f_107215_, this.f_107216_, this.f_107217_);
        // Air drag of 5% a tick; the alpha falls linearly from 0.6 to 0.
        this.f_107215_ *= 0.95;
        this.f_107216_ *= 0.95;
        this.f_107217_ *= 0.95;
        // For example, a lifetime of 16 at age 8 gives 0.3. The particle is removed when age
        // reaches its lifetime, before the alpha hits 0.
        this.m_107271_(0.6F * (1.0F - (float) this.f_107224_ / (float) this.f_107225_));
        // The sprite is picked again every tick, so the frame follows the age.
        this.m_108339_(this.sprites);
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
            return new FanWindParticle(level, x, y, z, xSpeed, ySpeed, zSpeed, this.sprites);
        }
    }
}
