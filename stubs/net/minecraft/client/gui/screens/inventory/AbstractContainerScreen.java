// Stand-in for AbstractContainerScreen (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.inventory.Slot;

public abstract class AbstractContainerScreen<T extends AbstractContainerMenu> extends Screen {
    protected int f_97726_ = 176;
    protected int f_97727_ = 166;
    protected int f_97728_;
    protected int f_97729_;
    protected int f_97730_;
    protected int f_97731_;
    protected final T f_97732_;
    protected final Component f_169604_;
    protected int f_97735_;
    protected int f_97736_;

    public AbstractContainerScreen(T menu, Inventory playerInventory, Component title) {
        super(title);
        this.f_97732_ = menu;
        this.f_169604_ = Component.m_237115_("container.inventory");
        this.f_97728_ = 8;
        this.f_97729_ = 6;
        this.f_97730_ = 8;
        this.f_97731_ = this.f_97727_ - 94;
    }

    @Override
    protected void m_7856_() {
        this.f_97735_ = (this.f_96543_ - this.f_97726_) / 2;
        this.f_97736_ = (this.f_96544_ - this.f_97727_) / 2;
    }

    public T m_6262_() { return f_97732_; }

    @Override
    public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        // Only the background, widgets and labels are drawn here; the game also draws slots, the
        // hovered-slot highlight, the carried item and tooltips.
        this.m_7286_(guiGraphics, partialTick, mouseX, mouseY);
        super.m_88315_(guiGraphics, mouseX, mouseY, partialTick);
        this.m_280003_(guiGraphics, mouseX, mouseY);
    }

    protected abstract void m_7286_(GuiGraphics guiGraphics, float partialTick, int mouseX, int mouseY);

    protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {}

    protected void m_280072_(GuiGraphics guiGraphics, int mouseX, int mouseY) {}

    /**
     * Slot clicks are dropped here; the game forwards them through the player's game mode.
     */
    protected void m_6597_(Slot slot, int slotId, int mouseButton, ClickType type) {}

    protected boolean m_6774_(int x, int y, int width, int height, double mouseX, double mouseY) {
        double rx = mouseX - this.f_97735_;
        double ry = mouseY - this.f_97736_;
        return rx >= x - 1 && rx < x + width + 1 && ry >= y - 1 && ry < y + height + 1;
    }

    protected void m_181908_() {}

    @Override
    public void m_86600_() { this.m_181908_(); }

    @Override
    public boolean m_7043_() { return false; }
}
