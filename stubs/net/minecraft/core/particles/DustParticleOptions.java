// Stand-in for net.minecraft.core.particles.DustParticleOptions (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.core.particles;

import net.minecraft.network.FriendlyByteBuf;
import org.joml.Vector3f;

public class DustParticleOptions implements ParticleOptions {
    public static final Vector3f f_175788_ = new Vector3f(1.0F, 0.0F, 0.0F);
    public static final DustParticleOptions f_123656_ = new DustParticleOptions(f_175788_, 1.0F);
    private final Vector3f color;
    private final float scale;

    public DustParticleOptions(Vector3f color, float scale) {
        this.color = color;
        // Stores the scale as given, unlike the game, which clamps it to between 0.01 and 4.0.
        this.scale = scale;
    }

    public Vector3f m_252837_() {
        return color;
    }

    public float m_175813_() {
        return scale;
    }

    @Override
    public ParticleType<DustParticleOptions> m_6012_() {
        return ParticleTypes.f_123811_;
    }

    @Override
    public void m_7711_(FriendlyByteBuf buf) {
        buf.writeFloat(color.x());
        buf.writeFloat(color.y());
        buf.writeFloat(color.z());
        buf.writeFloat(scale);
    }

    @Override
    public String m_5942_() {
        return "dust " + color.x() + " " + color.y() + " " + color.z() + " " + scale;
    }
}
