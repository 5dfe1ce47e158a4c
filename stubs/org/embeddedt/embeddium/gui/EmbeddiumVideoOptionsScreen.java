// Stand-in for the Embeddium API (org.embeddedt.embeddium): plain, not the mod's code.
package org.embeddedt.embeddium.gui;

import java.util.List;

import me.jellysquid.mods.sodium.client.gui.options.OptionPage;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

/**
 * Holds its pages but builds and draws no widgets, unlike Embeddium's screen.
 */
public class EmbeddiumVideoOptionsScreen extends Screen {
    private final Screen prevScreen;
    private final List<OptionPage> pages;
    private boolean firstInit = true;

    public EmbeddiumVideoOptionsScreen(Screen prev, List<OptionPage> pages) {
        super(Component.m_237115_("options.videoTitle"));
        this.prevScreen = prev;
        this.pages = List.copyOf(pages);
    }

    public Screen getPrevScreen() {
        return prevScreen;
    }

    public List<OptionPage> getPages() {
        return pages;
    }

    public boolean isFirstInit() {
        return firstInit;
    }
}
