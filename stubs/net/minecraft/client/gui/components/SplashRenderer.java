// Stand-in for SplashRenderer (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;

public class SplashRenderer {
    private final String splash;

    public SplashRenderer(String splash) { this.splash = splash; }

    /**
     * Draws nothing in this stub, unlike the game.
     */
    public void m_280672_(GuiGraphics guiGraphics, int screenWidth, Font font, int color) {}

    public String splash() { return splash; }
}
