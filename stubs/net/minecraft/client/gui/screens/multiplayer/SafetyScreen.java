// Stand-in for SafetyScreen (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.client.gui.screens.multiplayer;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

public class SafetyScreen extends Screen {
    private final Screen previous;

    public SafetyScreen(Screen previous) {
        super(Component.m_237115_("multiplayerWarning.header"));
        this.previous = previous;
    }
}
