// Stand-in for NarratableEntry (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.client.gui.narration;

public interface NarratableEntry {
    default void m_142291_(NarrationElementOutput output) {}
}
