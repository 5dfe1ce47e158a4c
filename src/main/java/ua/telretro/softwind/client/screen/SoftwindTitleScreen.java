package ua.telretro.softwind.client.screen;

import net.minecraft.network.chat.Component;

/**
 * Constants of the mod's title screen, which MixinTitleScreen builds into the vanilla one.
 */
public class SoftwindTitleScreen {
    /**
     * The credits line in the bottom-right corner; a click on it opens the credits screen.
     */
    public static final Component COPYRIGHT_TEXT = Component.m_237113_("Copyright Mojang AB. Do not distribute!");
}
