// Stand-in for TabNavigationBar (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.client.gui.components.tabs;

import com.google.common.collect.ImmutableList;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Renderable;
import net.minecraft.client.gui.components.events.GuiEventListener;

public class TabNavigationBar implements Renderable, GuiEventListener {
    private final int width;
    private final TabManager tabManager;
    private final ImmutableList<Tab> tabs;

    private TabNavigationBar(int width, TabManager tabManager, Iterable<Tab> tabs) {
        this.width = width;
        this.tabManager = tabManager;
        this.tabs = ImmutableList.copyOf(tabs);
    }

    public static Builder m_267630_(TabManager tabManager, int width) { return new Builder(tabManager, width); }

    public ImmutableList<Tab> tabs() { return tabs; }

    public void m_276089_(int index, boolean playSound) {
        // An index out of range is ignored here, but the game's lookup throws.
        if (index >= 0 && index < tabs.size()) this.tabManager.m_276088_(tabs.get(index), playSound);
    }

    @Override
    public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {}

    public static class Builder {
        private final int width;
        private final TabManager tabManager;
        private final List<Tab> tabs = new ArrayList<>();

        Builder(TabManager tabManager, int width) { this.tabManager = tabManager; this.width = width; }

        public Builder m_267824_(Tab... tabs) { this.tabs.addAll(Arrays.asList(tabs)); return this; }
        public Builder addTabs(Tab... tabs) { return this.m_267824_(tabs); }
        public TabNavigationBar m_267631_() { return new TabNavigationBar(this.width, this.tabManager, this.tabs); }
    }
}
