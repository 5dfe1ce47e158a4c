/*
 * Draws the names of a mob's active goals as a stack of text lines at the left edge of the HUD
 * while debug mode is on. setMobActiveGoals replaces the list that is shown. render checks the
 * config and client state on every GUI frame before passing the list to drawActiveGoals.
 */
package ua.telretro.softwind.client.render;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraft.util.FastColor;
import net.minecraftforge.client.event.RenderGuiEvent;

import ua.telretro.softwind.Config;

public class DebugOverlayRenderer {
    private static List<String> mobActiveGoals;
    public static float PlayerYROt = 0;
    public static boolean InputUp = false;
    public static boolean InputDown = false;
    public static boolean InputLeft = false;
    public static boolean InputRight = false;
    public static int SF$SOLID = 0;
    public static int SF$CUTOUT_MIPPED = 0;
    public static int SF$CUTOUT = 0;

    public static void render(RenderGuiEvent.Pre event) {
        // Drawing is skipped when debug mode is off, when either of the two option flags is set,
        // or while a screen (f_91080_) is open.
        if (!Config.DEBUG_MODE.get() || Minecraft.m_91087_().f_91066_.f_92062_ || Minecraft.m_91087_().f_91066_.f_92063_ || Minecraft.m_91087_().f_91080_ != null) {
            return;
        }
        int y = 10;
        y = drawActiveGoals(event.getGuiGraphics(), y);
    }

    public static void setMobActiveGoals(List<String> goalNameList) {
        // The list is kept as passed, not copied, so later changes by the caller appear on the
        // next frame; passing null or an empty list hides the goals.
        mobActiveGoals = goalNameList;
    }

    private static int drawActiveGoals(GuiGraphics guiGraphics, int yShift) {
        if (mobActiveGoals == null || mobActiveGoals.isEmpty()) {
            return yShift;
        }
        // A lambda cannot reassign a local variable, so the running y lives in an AtomicInteger;
        // with yShift 10 and three goals, lines go at 10, 20 and 30, and 40 is returned.
        AtomicInteger yShift2 = new AtomicInteger(yShift);
        mobActiveGoals.forEach(goalName -> {
            drawStringWithBackdrop(guiGraphics, Minecraft.m_91087_().f_243022_, Component.m_237113_("goal: " + goalName), 10, yShift2.get(), 0, FastColor.ARGB32.m_13660_(255, 255, 255, 255));
            yShift2.addAndGet(10);
        });
        return yShift2.get();
    }

    public static void drawStringWithBackdrop(GuiGraphics guiGraphics, Font font, Component text, int x, int y, int xOffset, int color) {
        // The backdrop is drawn only when m_92170_ gives a nonzero alpha; the rectangle pads the
        // text by 2 pixels and extends xOffset pixels past x.
        int alpha = Minecraft.m_91087_().f_91066_.m_92170_(0.0f);
        if (alpha != 0) {
            guiGraphics.m_280509_(x - 2, y - 2, x + xOffset + 2, y + 9 + 2, FastColor.ARGB32.m_13657_(alpha, color));
        }
        guiGraphics.m_280614_(font, text, x, y, color, true);
    }
}
