// Stand-in for MouseHandler (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.client;

public class MouseHandler {
    private final Minecraft f_91503_;
    private double accumulatedDX;
    private double accumulatedDY;
    private double[] lastTurn = new double[2];

    public MouseHandler(Minecraft minecraft) { this.f_91503_ = minecraft; }

    public void turnPlayer() { this.m_91523_(); }

    public void m_91523_() {
        double dx = this.accumulatedDX;
        double dy = this.accumulatedDY;
        this.accumulatedDX = 0.0D;
        this.accumulatedDY = 0.0D;
        this.lastTurn = new double[]{dx, dy};
    }

    public double[] lastTurn() { return lastTurn; }

    public void move(double dx, double dy) { this.accumulatedDX += dx; this.accumulatedDY += dy; }
}
