// Stand-in for net.minecraft.world.phys.Vec2 (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.world.phys;

public class Vec2 {
    public static final Vec2 f_82462_ = new Vec2(0.0F, 0.0F);
    public final float f_82470_;
    public final float f_82471_;

    public Vec2(float x, float y) { this.f_82470_ = x; this.f_82471_ = y; }

    public Vec2 m_165903_(float f) { return new Vec2(f_82470_ * f, f_82471_ * f); }
    public Vec2 m_165910_(Vec2 o) { return new Vec2(f_82470_ + o.f_82470_, f_82471_ + o.f_82471_); }
    public float m_165914_(Vec2 o) { return f_82470_ * o.f_82470_ + f_82471_ * o.f_82471_; }
    public Vec2 m_165902_() { float d = (float) Math.sqrt(f_82470_ * f_82470_ + f_82471_ * f_82471_); return d < 1.0E-4F ? f_82462_ : new Vec2(f_82470_ / d, f_82471_ / d); }
    public float m_165907_() { return (float) Math.sqrt(f_82470_ * f_82470_ + f_82471_ * f_82471_); }
}
