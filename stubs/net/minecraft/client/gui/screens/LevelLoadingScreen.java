// Stand-in for LevelLoadingScreen (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.client.gui.screens;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.progress.StoringChunkProgressListener;

public class LevelLoadingScreen extends Screen {
    private final StoringChunkProgressListener f_96138_;
    private long f_96139_ = -1L;

    public LevelLoadingScreen(StoringChunkProgressListener progressListener) {
        super(Component.m_237119_());
        this.f_96138_ = progressListener;
    }

    @Override
    public boolean m_6913_() { return false; }

    /**
     * Only the added widgets are drawn here; the game's loading screen also draws the background
     * and the chunk progress map.
     */
    @Override
    public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) { this.m_88315_(guiGraphics, mouseX, mouseY, partialTick); }
}
