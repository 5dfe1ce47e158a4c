// Stand-in for ModelState (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.client.resources.model;

public interface ModelState {
    default boolean m_7538_() { return false; }
}
