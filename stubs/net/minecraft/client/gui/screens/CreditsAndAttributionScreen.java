// Stand-in for CreditsAndAttributionScreen (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.client.gui.screens;

import net.minecraft.network.chat.Component;

public class CreditsAndAttributionScreen extends Screen {
    private final Screen lastScreen;

    public CreditsAndAttributionScreen(Screen lastScreen) {
        super(Component.m_237115_("credits_and_attribution.screen.title"));
        this.lastScreen = lastScreen;
    }

    @Override
    public void m_7379_() { this.f_96541_.m_91152_(this.lastScreen); }
}
