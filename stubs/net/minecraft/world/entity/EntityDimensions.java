// Stand-in for net.minecraft.world.entity.EntityDimensions (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.world.entity;

import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

/**
 * Holds width, height and a fixed flag; boxes centre on x and z and rise from y, and fixed sizes
 * never scale.
 */
public class EntityDimensions {
    public final float f_20377_;
    public final float f_20378_;
    public final boolean f_20379_;

    public EntityDimensions(float width, float height, boolean fixed) { this.f_20377_ = width; this.f_20378_ = height; this.f_20379_ = fixed; }

    public static EntityDimensions m_20395_(float width, float height) { return new EntityDimensions(width, height, false); }
    public static EntityDimensions m_20398_(float width, float height) { return new EntityDimensions(width, height, true); }
    public AABB m_20393_(Vec3 v) { return m_20384_(v.f_82479_, v.f_82480_, v.f_82481_); }
    public AABB m_20384_(double x, double y, double z) { float w = f_20377_ / 2.0F; return new AABB(x - w, y, z - w, x + w, y + f_20378_, z + w); }
    public EntityDimensions m_20388_(float f) { return m_20390_(f, f); }
    public EntityDimensions m_20390_(float w, float h) { return !f_20379_ && (w != 1.0F || h != 1.0F) ? m_20395_(f_20377_ * w, f_20378_ * h) : this; }
    @Override public String toString() { return "EntityDimensions w=" + f_20377_ + ", h=" + f_20378_ + ", fixed=" + f_20379_; }
}
