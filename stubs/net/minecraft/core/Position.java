// Stand-in for net.minecraft.core.Position (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.core;

public interface Position {
    double m_7096_();

    double m_7098_();

    double m_7094_();
}
