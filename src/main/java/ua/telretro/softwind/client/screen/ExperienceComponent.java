/*
 * Draws the player's experience level as gray text whose right edge is at the given x, and on
 * hover shows a tooltip with level progress and the levels left until the next heart. init must be
 * called before rendering. Each render measures the label and stores its start and width, and
 * isHovering tests against the values from the most recent draw.
 */
package ua.telretro.softwind.client.screen;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.ParametersAreNonnullByDefault;

import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Renderable;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.Style;

import ua.telretro.softwind.utils.PlayerHealthUtil;

@ParametersAreNonnullByDefault
public class ExperienceComponent implements Renderable {
    protected Minecraft minecraft;
    /**
     * leftPos is the right edge of the label; tmpLeftPos is where the text actually starts after
     * right-alignment.
     */
    private int leftPos, topPos, tmpLeftPos;
    protected int width, height;

    public void init(int x, int y, Minecraft minecraft) {
        this.minecraft = minecraft;
        this.leftPos = x;
        this.topPos = y;
        // This width holds only until the first render, which replaces it with the measured text
        // width.
        this.width = 16;
        this.height = minecraft.f_91062_.f_92710_ - 1;
    }

    @Override
    public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float deltaTime) {
        // Nothing is drawn, and no hover is checked, while there is no local player.
        if (minecraft.f_91074_ == null) return;

        // render xp level
        Component xpComponent = Component.m_237110_("screen.softwind.exp_component.level",
                Component.m_237113_(String.valueOf(minecraft.f_91074_.f_36078_)).m_130948_(Style.f_131099_.m_178520_(0x3D3D3D)));
        int textLength = minecraft.f_91062_.m_92895_(xpComponent.getString());
        // Right-aligns the text: with leftPos 100 and text 30 pixels wide, drawing starts at 70.
        tmpLeftPos = leftPos - textLength;
        width = textLength;
        guiGraphics.m_280614_(minecraft.f_91062_, xpComponent, tmpLeftPos, topPos, 0x8A8A8A, false);

        if (isHovering(mouseX, mouseY))
            renderTooltip(guiGraphics, mouseX, mouseY);
    }

    public void renderTooltip(GuiGraphics guiGraphics, int x, int y) {
        if (minecraft.f_91074_ == null) return;

        List<Component> list = new ArrayList<>(2);
        // f_36080_ is a fraction that is shown as a percentage with two decimals, e.g. 0.4567
        // becomes "45.67".
        list.add(Component.m_237110_("screen.softwind.exp_component.progress", String.format("%.2f", minecraft.f_91074_.f_36080_ * 100f)));

        int levelsToNextHeart = PlayerHealthUtil.getLevelsToNextHeart(minecraft.f_91074_);
        // PlayerHealthUtil returns -1 when no further heart can be gained, and this shows a
        // "reached" line instead of a count.
        if (levelsToNextHeart == -1)
            list.add(Component.m_237115_("screen.softwind.exp_lvl_to_next_heart_reached").m_130948_(Style.f_131099_.m_178520_(0x3D3D3D)));
        else
            list.add(Component.m_237110_("screen.softwind.exp_lvl_to_next_heart", levelsToNextHeart).m_130940_(ChatFormatting.GRAY));

        guiGraphics.m_280666_(minecraft.f_91062_, list, x, y);
    }

    protected boolean isHovering(double mouseX, double mouseY) {
        // Hit test against the box from tmpLeftPos to tmpLeftPos+width and from topPos to
        // topPos+height, with the right and bottom edges excluded.
        mouseX -= tmpLeftPos;
        mouseY -= topPos;
        return mouseX >= 0 && mouseX < width && mouseY >= 0 && mouseY < height;
    }
}
