// Stand-in for net.minecraft.world.phys.HitResult (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.world.phys;

import net.minecraft.world.entity.Entity;

public abstract class HitResult {
    protected final Vec3 f_82445_;

    protected HitResult(Vec3 location) { this.f_82445_ = location; }

    public double m_82448_(Entity entity) {
        double x = f_82445_.f_82479_ - entity.m_20185_(), y = f_82445_.f_82480_ - entity.m_20186_(), z = f_82445_.f_82481_ - entity.m_20189_();
        return x * x + y * y + z * z;
    }
    public abstract HitResult.Type m_6662_();
    public Vec3 m_82450_() { return f_82445_; }

    public enum Type { MISS, BLOCK, ENTITY }
}
