// Stand-in for Particle (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.util.RandomSource;

public abstract class Particle {
    protected final ClientLevel f_107208_;
    protected double f_107209_;
    protected double f_107210_;
    protected double f_107211_;
    protected double f_107212_;
    protected double f_107213_;
    protected double f_107214_;
    protected double f_107215_;
    protected double f_107216_;
    protected double f_107217_;
    protected boolean f_107218_;
    protected boolean f_107219_ = true;
    protected boolean f_107220_;
    protected int f_107224_;
    protected int f_107225_;
    protected float f_107226_;
    protected float f_107227_ = 1.0F;
    protected float f_107228_ = 1.0F;
    protected float f_107229_ = 1.0F;
    protected float f_107230_ = 1.0F;
    protected float f_107231_;
    protected float f_107204_;
    protected final RandomSource f_107223_ = RandomSource.m_216327_();

    protected Particle(ClientLevel level, double x, double y, double z) {
        this.f_107208_ = level;
        this.m_107264_(x, y, z);
        this.f_107209_ = x;
        this.f_107210_ = y;
        this.f_107211_ = z;
        this.f_107225_ = (int) (4.0F / (this.f_107223_.m_188501_() * 0.9F + 0.1F));
    }

    /**
     * Speeds are kept as given; the game adds random spread and an upward nudge to them.
     */
    public Particle(ClientLevel level, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
        this(level, x, y, z);
        this.f_107215_ = xSpeed;
        this.f_107216_ = ySpeed;
        this.f_107217_ = zSpeed;
    }

    public void m_107264_(double x, double y, double z) {
        this.f_107212_ = x;
        this.f_107213_ = y;
        this.f_107214_ = z;
    }

    /**
     * Unlike the game, no friction, ground slowdown or block collision is applied to the movement.
     */
    public void m_5989_() {
        this.f_107209_ = this.f_107212_;
        this.f_107210_ = this.f_107213_;
        this.f_107211_ = this.f_107214_;
        if (this.f_107224_++ >= this.f_107225_) {
            this.m_107274_();
        } else {
            this.f_107216_ -= 0.04D * this.f_107226_;
            this.m_6257_(this.f_107215_, this.f_107216_, this.f_107217_);
        }
    }

    public void m_6257_(double dx, double dy, double dz) { this.m_107264_(this.f_107212_ + dx, this.f_107213_ + dy, this.f_107214_ + dz); }

    public void m_107253_(float r, float g, float b) {
        this.f_107227_ = r;
        this.f_107228_ = g;
        this.f_107229_ = b;
    }

    public void setColor(float r, float g, float b) { this.m_107253_(r, g, b); }

    protected void m_107271_(float alpha) { this.f_107230_ = alpha; }

    public void m_107257_(int lifetime) { this.f_107225_ = lifetime; }
    public int m_107273_() { return this.f_107225_; }

    public void m_107274_() { this.f_107220_ = true; }
    public boolean m_107276_() { return !this.f_107220_; }

    /**
     * Ignored here; the game also resizes the particle's bounding box.
     */
    public Particle m_6569_(float scale) { return this; }
    public Particle m_107268_(float multiplier) {
        this.f_107215_ *= multiplier;
        this.f_107216_ = (this.f_107216_ - 0.1D) * multiplier + 0.1D;
        this.f_107217_ *= multiplier;
        return this;
    }
}
