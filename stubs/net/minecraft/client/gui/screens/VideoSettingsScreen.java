// Stand-in for VideoSettingsScreen (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.client.gui.screens;

import net.minecraft.client.Options;
import net.minecraft.network.chat.Component;

public class VideoSettingsScreen extends OptionsSubScreen {
    public VideoSettingsScreen(Screen lastScreen, Options options) {
        super(lastScreen, options, Component.m_237115_("options.videoTitle"));
    }

    @Override
    protected void init() { this.m_7856_(); }
}
