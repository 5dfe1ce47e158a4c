// Stand-in for Tab (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.client.gui.components.tabs;

import java.util.function.Consumer;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.network.chat.Component;

public interface Tab {
    Component m_267600_();
    void m_267609_(Consumer<AbstractWidget> visitor);
    default void m_267681_() {}
}
