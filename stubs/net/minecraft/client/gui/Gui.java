// Stand-in for Gui (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.client.gui;

import net.minecraft.client.AttackIndicatorStatus;
import net.minecraft.client.Minecraft;
import net.minecraft.client.Options;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.player.Player;

public class Gui {
    protected final Minecraft f_92986_;
    protected final RandomSource f_92985_ = RandomSource.m_216327_();
    protected final ItemRenderer f_92987_;
    private static final ResourceLocation GUI_ICONS_LOCATION = ResourceLocation.withDefaultNamespace("textures/gui/icons.png");

    public Gui(Minecraft minecraft, ItemRenderer itemRenderer) {
        this.f_92986_ = minecraft;
        this.f_92987_ = itemRenderer;
    }

    public void render(GuiGraphics guiGraphics, float partialTick) { this.m_280421_(guiGraphics, partialTick); }
    /**
     * Draws nothing here, whereas the game's render draws the whole HUD.
     */
    public void m_280421_(GuiGraphics guiGraphics, float partialTick) {}

    // The crosshair in first person, and the attack indicator under it when that option asks for it.
    public void renderCrosshair(GuiGraphics guiGraphics) {
        Options options = this.f_92986_.f_91066_;
        if (options.m_92176_().isFirstPerson()) {
            guiGraphics.m_280218_(GUI_ICONS_LOCATION, 0, 0, 0, 0, 16, 16);
            if (options.m_232120_().get() == AttackIndicatorStatus.CROSSHAIR) {
                guiGraphics.m_280218_(GUI_ICONS_LOCATION, 0, 16, 0, 0, 16, 16);
            }
        }
    }
    public void m_280130_(GuiGraphics guiGraphics) { this.renderCrosshair(guiGraphics); }

    public void renderHearts(GuiGraphics guiGraphics, Player player, int x, int y, int rowHeight, int regenIndex, float maxHealth, int health, int displayHealth, int absorption, boolean blink) {
        this.m_168688_(guiGraphics, player, x, y, rowHeight, regenIndex, maxHealth, health, displayHealth, absorption, blink);
    }
    public void m_168688_(GuiGraphics guiGraphics, Player player, int x, int y, int rowHeight, int regenIndex, float maxHealth, int health, int displayHealth, int absorption, boolean blink) {}

    protected void m_280593_(GuiGraphics guiGraphics, HeartType heartType, int x, int y, int textureY, boolean blinking, boolean half) {}

    // The texture is drawn over the whole screen.
    protected void m_280155_(GuiGraphics guiGraphics, ResourceLocation texture, float alpha) {
        guiGraphics.m_280398_(texture, 0, 0, -90, 0.0F, 0.0F, guiGraphics.m_280182_(), guiGraphics.m_280206_(), guiGraphics.m_280182_(), guiGraphics.m_280206_());
    }

    public enum HeartType {
        CONTAINER, NORMAL, POISIONED, WITHERED, ABSORBING, FROZEN
    }
}
