// Stand-in for LogoRenderer (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.GuiGraphics;

public class LogoRenderer {
    private final boolean keepLogoThroughFade;

    public LogoRenderer(boolean keepLogoThroughFade) { this.keepLogoThroughFade = keepLogoThroughFade; }

    /**
     * Draws nothing here, unlike the game's title logo.
     */
    public void m_280118_(GuiGraphics guiGraphics, int screenWidth, float transparency) {}
    public void m_280037_(GuiGraphics guiGraphics, int screenWidth, float transparency) {}
}
