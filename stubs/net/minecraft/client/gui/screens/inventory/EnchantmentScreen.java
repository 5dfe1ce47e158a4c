// Stand-in for EnchantmentScreen (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.EnchantmentMenu;

public class EnchantmentScreen extends AbstractContainerScreen<EnchantmentMenu> {
    private static final ResourceLocation f_98747_ = ResourceLocation.withDefaultNamespace("textures/gui/container/enchanting_table.png");

    public EnchantmentScreen(EnchantmentMenu menu, Inventory playerInventory, Component title) {
        super(menu, playerInventory, title);
    }

    @Override
    protected void init() { this.m_7856_(); }

    public boolean mouseClicked(double mouseX, double mouseY, int button) { return this.m_6375_(mouseX, mouseY, button); }

    protected void renderBg(GuiGraphics guiGraphics, float partialTick, int mouseX, int mouseY) { this.m_7286_(guiGraphics, partialTick, mouseX, mouseY); }

    /**
     * Draws nothing here; the game draws the table texture and book.
     */
    @Override
    protected void m_7286_(GuiGraphics guiGraphics, float partialTick, int mouseX, int mouseY) {}

    protected void m_289602_(GuiGraphics guiGraphics, int x, int y, float partialTick) {}

    @Override
    public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) { this.m_88315_(guiGraphics, mouseX, mouseY, partialTick); }
}
