// Stand-in for DripParticle (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.world.level.material.Fluid;

public class DripParticle extends Particle {
    private final Fluid type;

    /**
     * Gravity stays 0 here, not the game's 0.06, so these drops never fall.
     */
    DripParticle(ClientLevel level, double x, double y, double z, Fluid type) {
        super(level, x, y, z);
        this.type = type;
        this.f_107215_ = 0.0D;
        this.f_107216_ = 0.0D;
        this.f_107217_ = 0.0D;
    }

    public static Particle createObsidianTearHangParticle(SimpleParticleType type, ClientLevel level, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
        // No falling particle follows when this one expires, unlike the game.
        DripHangParticle particle = new DripHangParticle(level, x, y, z, null);
        particle.setColor(0.51171875F, 0.03125F, 0.890625F);
        return particle;
    }

    public static Particle createObsidianTearFallParticle(SimpleParticleType type, ClientLevel level, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
        DripParticle particle = new DripParticle(level, x, y, z, null);
        particle.setColor(0.51171875F, 0.03125F, 0.890625F);
        return particle;
    }

    public static Particle createObsidianTearLandParticle(SimpleParticleType type, ClientLevel level, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
        DripParticle particle = new DripParticle(level, x, y, z, null);
        particle.setColor(0.51171875F, 0.03125F, 0.890625F);
        return particle;
    }

    public Fluid m_171936_() { return type; }

    public static class DripHangParticle extends DripParticle {
        DripHangParticle(ClientLevel level, double x, double y, double z, Fluid type) {
            super(level, x, y, z, type);
            this.f_107226_ *= 0.02F;
            this.f_107225_ = 40;
        }
    }
}
