/*
 * Image button that stretches its whole texture over the button area. While f_93622_ is true, it
 * enlarges the drawn image by HOVER_SCALE units around its center, without changing the button's
 * own bounds.
 */
package ua.telretro.softwind.client.screen.widget;

import javax.annotation.ParametersAreNonnullByDefault;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.resources.ResourceLocation;

@ParametersAreNonnullByDefault
public class SimpleImageButton extends ImageButton {
    private static final int HOVER_SCALE = 4;

    public SimpleImageButton(int x, int y, int width, int height, ResourceLocation resourceLocation, OnPress onPress) {
        // Texture dimensions are set equal to the button dimensions, and drawing later reuses the
        // current width and height as texture size, so the full image always fits the drawn
        // rectangle.
        super(x, y, width, height, 0, 0, 0, resourceLocation, width, height, onPress);
    }

    @Override
    public void m_87963_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        int x = this.m_252754_();
        int y = this.m_252907_();
        int width = this.f_93618_;
        int height = this.f_93619_;
        if (this.f_93622_) {
            // Half the growth is taken from each side so the center stays fixed: a 20 by 20 button
            // at (10, 10) draws 24 by 24 at (8, 8).
            x -= HOVER_SCALE / 2;
            y -= HOVER_SCALE / 2;
            width += HOVER_SCALE;
            height += HOVER_SCALE;
        }
        m_280322_(guiGraphics, this.f_94223_,
                x, y,
                this.f_94224_, this.f_94225_, this.f_94226_,
                width, height, width, height);
    }
}
