// Stand-in for TabManager (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.client.gui.components.tabs;

import java.util.function.Consumer;
import net.minecraft.client.gui.components.AbstractWidget;

public class TabManager {
    private final Consumer<AbstractWidget> addWidget;
    private final Consumer<AbstractWidget> removeWidget;
    private Tab currentTab;

    public TabManager(Consumer<AbstractWidget> addWidget, Consumer<AbstractWidget> removeWidget) {
        this.addWidget = addWidget;
        this.removeWidget = removeWidget;
    }

    /**
     * The game skips reselecting the current tab and may play a sound. This stub ignores playSound
     * and always re-adds the widgets.
     */
    public void m_276088_(Tab tab, boolean playSound) {
        if (this.currentTab != null) this.currentTab.m_267609_(this.removeWidget);
        this.currentTab = tab;
        if (tab != null) tab.m_267609_(this.addWidget);
    }

    public Tab m_267695_() { return currentTab; }

    public void m_267621_() { if (currentTab != null) currentTab.m_267681_(); }
}
