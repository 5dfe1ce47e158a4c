/*
 * A client screen for BackpackMenu that draws one background image and sets the panel size for
 * each backpack layout. Each sized factory matches the BackpackMenu factory of the same name.
 * Width is 18 pixels per column plus 14. Height is 18 pixels per row on a 222 base for six rows.
 * The texture comes from the menu's backpackTypeId, and the label x comes from the menu's offset,
 * so the label follows the shifted player slots.
 */
package ua.telretro.softwind.client.screen.inventory;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;

import org.jetbrains.annotations.NotNull;

public class BackpackScreen extends AbstractContainerScreen<BackpackMenu> {
    private final ResourceLocation containerTexture;

    private BackpackScreen(BackpackMenu backpackMenu, Inventory playerInventory, Component title, int imageWidth, int imageHeight) {
        // Chaining first sets the texture and label x; then the size is replaced, and f_97731_
        // follows the height, e.g. 222 - 94 = 128.
        this(backpackMenu, playerInventory, title);
        this.f_97726_ = imageWidth;
        this.f_97727_ = imageHeight;
        this.f_97731_ = this.f_97727_ - 94;
    }

    public static BackpackScreen create6x15(BackpackMenu backpackMenu, Inventory playerInventory, Component title) {
        // 15 columns × 18 = 270, plus 14, gives 284; the 6x11 layout gives 11 × 18 + 14 = 212, and
        // nine columns give 176.
        return new BackpackScreen(backpackMenu, playerInventory, title, 284, 222);
    }

    public static BackpackScreen create6x11(BackpackMenu backpackMenu, Inventory playerInventory, Component title) {
        return new BackpackScreen(backpackMenu, playerInventory, title, 212, 222);
    }

    public static BackpackScreen create5x9(BackpackMenu backpackMenu, Inventory playerInventory, Component title) {
        // Each row fewer than six takes 18 off 222: five rows give 204, three give 168, two give
        // 150 and one gives 132.
        return new BackpackScreen(backpackMenu, playerInventory, title, 176, 204);
    }

    public static BackpackScreen create3x9(BackpackMenu backpackMenu, Inventory playerInventory, Component title) {
        return new BackpackScreen(backpackMenu, playerInventory, title, 176, 168);
    }

    public static BackpackScreen create2x9(BackpackMenu backpackMenu, Inventory playerInventory, Component title) {
        return new BackpackScreen(backpackMenu, playerInventory, title, 176, 150);
    }

    public static BackpackScreen create1x9(BackpackMenu backpackMenu, Inventory playerInventory, Component title) {
        return new BackpackScreen(backpackMenu, playerInventory, title, 176, 132);
    }

    public BackpackScreen(BackpackMenu backpackMenu, Inventory playerInventory, Component title) {
        super(backpackMenu, playerInventory, title);
        // Each backpack type needs a matching image at textures/gui/container/<backpackTypeId>.png
        // in the softwind namespace.
        this.containerTexture = ResourceLocation.fromNamespaceAndPath("softwind", "textures/gui/container/" + backpackMenu.getBackpackTypeId() + ".png");
        this.f_97730_ = backpackMenu.getInventoryLabelXOffset();
    }

    @Override
    public void m_88315_(@NotNull GuiGraphics pGuiGraphics, int pMouseX, int pMouseY, float pPartialTick) {
        // m_280273_ runs before the super render, and m_280072_ runs after it with the same mouse
        // position.
        this.m_280273_(pGuiGraphics);
        super.m_88315_(pGuiGraphics, pMouseX, pMouseY, pPartialTick);
        this.m_280072_(pGuiGraphics, pMouseX, pMouseY);
    }

    protected void m_7286_(GuiGraphics guiGraphics, float partialTick, int mouseX, int mouseY) {
        int i = (this.f_96543_ - this.f_97726_) / 2;
        int j = (this.f_96544_ - this.f_97727_) / 2;
        // The panel is centred on screen, and its top-left width × height region is drawn from an
        // image taken as 320 × 320, which fits the largest 284 × 222 layout.
        guiGraphics.m_280163_(this.containerTexture, i, j, 0.0f, 0.0f, this.f_97726_, this.f_97727_, 320, 320);
    }
}
