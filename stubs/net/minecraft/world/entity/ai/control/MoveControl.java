// Stand-in for net.minecraft.world.entity.ai.control.MoveControl (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.Mob;

public class MoveControl implements Control {
    protected final Mob f_24974_;
    protected double f_24975_;
    protected double f_24976_;
    protected double f_24977_;
    protected double f_24978_;
    protected MoveControl.Operation f_24981_ = MoveControl.Operation.WAIT;

    public MoveControl(Mob mob) { this.f_24974_ = mob; }

    public boolean m_24995_() { return f_24981_ == MoveControl.Operation.MOVE_TO; }
    public double m_24999_() { return f_24978_; }
    public void m_6849_(double x, double y, double z, double speed) { this.f_24975_ = x; this.f_24976_ = y; this.f_24977_ = z; this.f_24978_ = speed; this.f_24981_ = MoveControl.Operation.MOVE_TO; }
    /**
     * Both arguments are ignored here.
     */
    public void m_24988_(float forward, float strafe) { this.f_24981_ = MoveControl.Operation.STRAFE; }
    /**
     * Unlike the game, this tick moves nothing and only resets to waiting.
     */
    public void m_8126_() { if (f_24981_ == MoveControl.Operation.MOVE_TO) f_24981_ = MoveControl.Operation.WAIT; }
    public double m_25000_() { return f_24975_; }
    public double m_25001_() { return f_24976_; }
    public double m_25002_() { return f_24977_; }

    public enum Operation { WAIT, MOVE_TO, STRAFE, JUMPING }
}
