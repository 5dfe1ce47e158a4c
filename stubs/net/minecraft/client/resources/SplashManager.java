// Stand-in for SplashManager (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.client.resources;

import net.minecraft.client.gui.components.SplashRenderer;

public class SplashManager {
    /**
     * Always the same fixed text here; the game picks a random splash or gives null.
     */
    public SplashRenderer m_280369_() { return new SplashRenderer("SoftWind"); }
}
