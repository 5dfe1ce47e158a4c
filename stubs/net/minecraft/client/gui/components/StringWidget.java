// Stand-in for StringWidget (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.narration.NarrationElementOutput;
import net.minecraft.network.chat.Component;

public class StringWidget extends AbstractWidget {
    private final Font font;
    private float alignX = 0.5F;

    public StringWidget(Component message, Font font) {
        this(0, 0, font.m_92852_(message), font.f_92710_, message, font);
    }

    public StringWidget(int x, int y, int width, int height, Component message, Font font) {
        super(x, y, width, height, message);
        this.font = font;
        this.f_93623_ = false;
    }

    public StringWidget m_267769_() { this.alignX = 0.0F; return this; }
    public StringWidget m_267729_() { this.alignX = 1.0F; return this; }

    @Override
    protected void m_87963_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {}

    @Override
    protected void m_168797_(NarrationElementOutput output) {}
}
