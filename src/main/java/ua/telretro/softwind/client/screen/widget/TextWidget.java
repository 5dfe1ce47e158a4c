/*
 * Non-interactive widget that draws a fixed text at a scale factor, either centered or
 * left-aligned over an optional translucent backdrop. Both paths push the pose, scale it, and
 * divide the target coordinates by the same factor so the text lands at its unscaled screen
 * position. They pop the pose afterward so the scale does not leak into later drawing. Clicks are
 * never consumed and no narration is produced.
 */
package ua.telretro.softwind.client.screen.widget;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.narration.NarrationElementOutput;
import net.minecraft.network.chat.Component;
import net.minecraft.util.FastColor;

public class TextWidget extends AbstractWidget {
    private final Component text;
    private final float scale;
    private final int xOffset;
    private final int yOffset;
    private final boolean centered;

    public TextWidget(int x, int y, int width, int height, Component text, int xOffset, int yOffset, float scale) {
        this(x, y, width, height, text, xOffset, yOffset, scale, false);
    }

    public TextWidget(int x, int y, int width, int height, Component text, int xOffset, int yOffset, float scale,
                      boolean centered) {
        super(x, y, width, height, text);
        this.centered = centered;
        this.xOffset = xOffset;
        this.yOffset = yOffset;
        this.scale = scale;
        this.text = text;
    }

    @Override
    protected void m_87963_(GuiGraphics guiGraphics, int x, int y, float partialTick) {
        Font font = Minecraft.m_91087_().f_91062_;
        // Both paths draw opaque white.
        if (centered) {
            drawCenteredString(guiGraphics, font, m_252754_() + xOffset, m_252907_() + yOffset,
                    FastColor.ARGB32.m_13660_(255, 255, 255, 255));
        } else {
            drawStringWithBackdrop(guiGraphics, font, text,
                    m_252754_() + xOffset, m_252907_() + yOffset,
                    (int)(font.m_92852_(text) * scale), FastColor.ARGB32.m_13660_(255, 255, 255, 255));
        }
    }

    @Override
    public boolean m_6375_(double mouseX, double mouseY, int button) {
        // Returning false lets a WidgetEntry keep looking for another hovered widget that takes
        // the click.
        return false;
    }

    public void drawCenteredString(GuiGraphics guiGraphics, Font font, int x, int y, int color) {
        PoseStack poseStack = guiGraphics.m_280168_();
        poseStack.m_85836_();
        poseStack.m_85841_(scale, scale, 1F);
        // Dividing by scale cancels the pose scale: x 70 at scale 0.7 is drawn at 100 in scaled
        // space, which is 70 on screen. f_93618_ is added after the division, so on screen it
        // shifts the text by only f_93618_ times scale.
        guiGraphics.m_280653_(font, text, (int)(x / scale) + this.f_93618_, (int)(y / scale), color);
        poseStack.m_85849_();
    }

    public void drawStringWithBackdrop(GuiGraphics guiGraphics, Font font, Component text, int x, int y, int backdropWidth, int color) {
        // The alpha comes from m_92170_ on the game options; 0 skips the fill entirely, and the
        // text is still drawn.
        int backdropAlpha = Minecraft.m_91087_().f_91066_.m_92170_(0.0F);
        if (backdropAlpha != 0) {
            // Backdrop height fits one 9-unit line plus 2 padding per side, with width set by
            // backdropWidth.
            guiGraphics.m_280509_(x - 2, y - 2,
                    x + backdropWidth + 2, y + 9 + 2, FastColor.ARGB32.m_13657_(backdropAlpha, color));
        }
        PoseStack poseStack = guiGraphics.m_280168_();
        poseStack.m_85836_();
        poseStack.m_85841_(scale, scale, 1F);
        // Lines are split on newlines and drawn 10 scaled units apart, so at scale 0.7 each line
        // sits 7 screen units below the previous one. The backdrop is filled before the pose is
        // scaled, so its height does not grow with the line count.
        String[] lines = text.getString().split("\n");
        for (int lineIndex = 0, height = 0; lineIndex < lines.length; lineIndex++, height += 10) {
            guiGraphics.m_280056_(
                    font,
                    lines[lineIndex],
                    (int)(x / scale), (int)(y / scale) + height,
                    color, true);
        }
        poseStack.m_85849_();
    }

    @Override
    protected void m_168797_(NarrationElementOutput narrationElementOutput) {}
}
