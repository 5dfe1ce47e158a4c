// Stand-in for Forge client (Forge 47 / Minecraft 1.20.1): plain, not Forge's code.
package net.minecraftforge.client.gui.overlay;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.common.MinecraftForge;

public class ForgeGui extends Gui {
    public int leftHeight = 39;
    public int rightHeight = 39;

    public ForgeGui(Minecraft mc) {
        // Passes a null item renderer, where Forge passes the client's own.
        super(mc, (ItemRenderer) null);
    }

    public Minecraft getMinecraft() {
        return f_92986_;
    }

    @Override
    public void m_280421_(GuiGraphics guiGraphics, float partialTick) {
        this.render(guiGraphics, partialTick);
    }

    @Override
    public void render(GuiGraphics guiGraphics, float partialTick) {
        this.leftHeight = 39;
        this.rightHeight = 39;
        if (MinecraftForge.EVENT_BUS.post(new RenderGuiEvent.Pre(guiGraphics, partialTick))) {
            return;
        }
        // The overlays, of which the helmet one is kept (the others draw nothing here).
        if (this.f_92986_.f_91074_ != null) {
            this.renderHelmet(partialTick, guiGraphics);
        }
        MinecraftForge.EVENT_BUS.post(new RenderGuiEvent.Post(guiGraphics, partialTick));
    }

    /**
     * Draws nothing in this stub, while Forge draws the pumpkin blur and helmet overlays here.
     */
    protected void renderHelmet(float partialTick, GuiGraphics guiGraphics) {
    }

    protected void renderAir(int width, int height, GuiGraphics guiGraphics) {
    }

    public void renderArmor(GuiGraphics guiGraphics, int width, int height) {
    }

    public void renderFood(int width, int height, GuiGraphics guiGraphics) {
    }

    protected void renderExperience(int x, GuiGraphics guiGraphics) {
    }
}
