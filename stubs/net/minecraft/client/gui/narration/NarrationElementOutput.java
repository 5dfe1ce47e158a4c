// Stand-in for NarrationElementOutput (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.client.gui.narration;

import net.minecraft.network.chat.Component;

public interface NarrationElementOutput {
    default void m_169146_(Object type, Component contents) {}
}
