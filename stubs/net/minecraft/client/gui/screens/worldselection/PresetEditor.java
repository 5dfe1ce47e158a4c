// Stand-in for PresetEditor (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.client.gui.screens.worldselection;

import net.minecraft.client.gui.screens.Screen;

@FunctionalInterface
public interface PresetEditor {
    Screen m_232976_(CreateWorldScreen parent, WorldCreationContext context);
}
