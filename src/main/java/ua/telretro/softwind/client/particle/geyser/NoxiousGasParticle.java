/*
 * Carries one gas puff from spawn to removal. The provider ignores the speeds it is given, and the
 * constructor picks a slow random drift, a colour and a lifetime. Each tick then moves the puff
 * and works out its size and transparency from the share of its life already used.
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
 * A puff of noxious gas, spawned by {@link NoxiousGasCloudParticle} around a potent sulfur vent.
 * It creeps up slowly, swells to twice its size and fades, playing its animation by age.
 */
public class NoxiousGasParticle extends TextureSheetParticle {
    private final SpriteSet sprites;
    /**
     * Size after the threefold scale. Each tick multiplies this stored value, not the current
     * size, so the puff grows in a straight line with age instead of compounding.
     */
    private final float startSize;

    protected NoxiousGasParticle(ClientLevel level, double x, double y, double z, SpriteSet sprites) {
        super(level, x, y, z, 0.0, 0.0, 0.0);
        this.sprites = sprites;
        // Sideways drift stays within ±0.005 and the rise is 0.005 to 0.01 a tick. Even the
        // longest-lived puff rises less than one block.
        this.f_107215_ = (this.f_107223_.m_188501_() - 0.5F) * 0.01F;
        this.f_107216_ = 0.005F + this.f_107223_.m_188501_() * 0.005F;
        this.f_107217_ = (this.f_107223_.m_188501_() - 0.5F) * 0.01F;
        this.f_107226_ = 0.0F;
        this.f_107219_ = false;
        // Sickly yellow-green, half see-through.
        this.m_107253_(0.75F, 0.8F, 0.35F);
        this.f_107230_ = 0.5F;
        this.f_107663_ *= 3.0F;
        this.startSize = this.f_107663_;
        // 60 to 89 ticks.
        this.f_107225_ = 60 + this.f_107223_.m_188503_(30);
        this.m_108339_(sprites);
    }

    @Override
    public void m_5989_() {
        this.f_107209_ = this.f_107212_;
        this.f_107210_ = this.f_107213_;
        this.f_107211_ = this.f_107214_;
        // Age is compared before it is incremented, so the last tick that moves the puff sees an
        // age equal to the lifetime.
        if (this.f_107224_++ >= this.f_107225_) {
            this.m_107274_();
            return;
        }
        this.m_6257_(this.f_107215_, this.f_107216_, this.f_107217_);
        // The share of life used runs up to exactly 1. With a lifetime of 80 at age 40 it is 0.5,
        // giving 1.5 times the start size and an alpha of 0.25. At the end it reaches twice the
        // size and an alpha of 0.
        float life = (float) this.f_107224_ / (float) this.f_107225_;
        this.f_107663_ = this.startSize * (1.0F + life);
        this.m_107271_(0.5F * (1.0F - life));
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
            return new NoxiousGasParticle(level, x, y, z, this.sprites);
        }
    }
}
