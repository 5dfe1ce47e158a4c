// Stand-in for MouseHandler (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.client;

public class MouseHandler {
    private final Minecraft f_91503_;
    private double accumulatedDX;
    private double accumulatedDY;

    public MouseHandler(Minecraft minecraft) { this.f_91503_ = minecraft; }

    public void turnPlayer() {
        double dx = this.accumulatedDX;
        double dy = this.accumulatedDY;
        this.accumulatedDX = 0.0D;
        this.accumulatedDY = 0.0D;
        // Passes on the raw deltas, whereas the game first scales them by the sensitivity option
        // and applies smoothing and mouse inversion.
        if (this.f_91503_.f_91074_ != null) this.f_91503_.f_91074_.turn(dx, dy);
    }

    public void m_91523_() { this.turnPlayer(); }

    public void move(double dx, double dy) { this.accumulatedDX += dx; this.accumulatedDY += dy; }
}
