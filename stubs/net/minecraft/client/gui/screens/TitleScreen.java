// Stand-in for TitleScreen (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.client.gui.screens;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.LogoRenderer;
import net.minecraft.client.gui.components.SplashRenderer;
import net.minecraft.network.chat.Component;

public class TitleScreen extends Screen {
    private final boolean f_96714_;
    private long f_96715_;
    private final LogoRenderer f_263781_;
    private SplashRenderer f_96721_;

    public TitleScreen() { this(false); }

    public TitleScreen(boolean fading) { this(fading, null); }

    public TitleScreen(boolean fading, LogoRenderer logoRenderer) {
        super(Component.m_237115_("narrator.screen.title"));
        this.f_96714_ = fading;
        this.f_263781_ = logoRenderer != null ? logoRenderer : new LogoRenderer(false);
    }

    @Override
    protected void init() { this.m_7856_(); }

    @Override
    protected void m_7856_() {
        int y = this.f_96544_ / 4 + 48;
        this.createNormalMenuOptions(y, 24);
    }

    /**
     * No buttons are added here; the game places its main menu buttons in rows that start at y.
     */
    private void createNormalMenuOptions(int y, int rowHeight) {}

    protected void m_96763_(int y, int rowHeight) { this.createNormalMenuOptions(y, rowHeight); }

    protected Component m_240255_() { return null; }

    @Override
    public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) { this.m_88315_(guiGraphics, mouseX, mouseY, partialTick); }

    @Override
    public boolean m_7043_() { return false; }

    @Override
    public boolean m_6913_() { return false; }
}
