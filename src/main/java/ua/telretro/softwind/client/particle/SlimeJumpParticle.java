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
 * A drop of slime thrown up when a slime lands: it pops up a little, falls under gravity and
 * disappears when it reaches the ground.
 */
public class SlimeJumpParticle extends TextureSheetParticle {

    /**
     * A short random hop and a random 10 to 19 tick life, with one sprite chosen once; the tick
     * never changes the sprite.
     */
    protected SlimeJumpParticle(ClientLevel level, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed, SpriteSet sprites) {
        super(level, x, y, z, xSpeed, ySpeed, zSpeed);
        // The slime gives no speed, so each drop gets a small random hop of its own.
        this.f_107215_ = xSpeed + (this.f_107223_.m_188501_() - 0.5F) * 0.1F;
        // Adds 0.1 to 0.2 upward to any given speed, while each sideways part shifts by at most
        // 0.05 either way.
        this.f_107216_ = ySpeed + 0.1F + this.f_107223_.m_188501_() * 0.1F;
        this.f_107217_ = zSpeed + (this.f_107223_.m_188501_() - 0.5F) * 0.1F;
        // The drop falls 0.04 * 0.6 = 0.024 a tick faster each tick, so a 0.15 hop peaks after
        // about 6 ticks.
        this.f_107226_ = 0.6F;
        // Drawn at 60% of the default size.
        this.f_107663_ *= 0.6F;
        // 10 to 19 ticks.
        this.f_107225_ = 10 + this.f_107223_.m_188503_(10);
        this.m_108335_(sprites);
    }

    @Override
    public void m_5989_() {
        super.m_5989_();
        // Drops stop at the ground rather than slide along it.
        if (this.f_107218_) {
            this.m_107274_();
        }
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
            return new SlimeJumpParticle(level, x, y, z, xSpeed, ySpeed, zSpeed, this.sprites);
        }
    }
}
