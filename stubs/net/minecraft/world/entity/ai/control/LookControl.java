// Stand-in for net.minecraft.world.entity.ai.control.LookControl (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.phys.Vec3;

public class LookControl implements Control {
    protected final Mob f_24937_;
    protected double f_24941_;
    protected double f_24942_;
    protected double f_24943_;
    protected int f_186068_;

    public LookControl(Mob mob) { this.f_24937_ = mob; }

    public void m_24964_(Vec3 v) { this.m_24946_(v.f_82479_, v.f_82480_, v.f_82481_); }
    public void m_148051_(Entity e) { this.m_24946_(e.m_20185_(), e.m_20188_(), e.m_20189_()); }
    /**
     * Both turn limits are ignored here.
     */
    public void m_24960_(Entity e, float yMax, float xMax) { this.m_148051_(e); }
    public void m_24946_(double x, double y, double z) { this.f_24941_ = x; this.f_24942_ = y; this.f_24943_ = z; this.f_186068_ = 2; }
    public void m_24950_(double x, double y, double z, float yMax, float xMax) { this.m_24946_(x, y, z); }
    /**
     * This only counts down here, while the game's tick also turns the mob's head toward the
     * target.
     */
    public void m_8128_() { if (f_186068_ > 0) f_186068_--; }
    public boolean m_186069_() { return f_186068_ > 0; }
    public double m_24969_() { return f_24941_; }
    public double m_24970_() { return f_24942_; }
    public double m_24971_() { return f_24943_; }
}
