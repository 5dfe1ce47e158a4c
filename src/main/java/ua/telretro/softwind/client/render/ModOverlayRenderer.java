/*
 * Draws the mod's own HUD text on each GUI frame and, in debug mode, the climate readout as well.
 * render first tries the coordinate box, shown while either hand holds an item in tag f_215866_;
 * only if that box is not drawn does it try the day-and-time box, shown for item f_42524_. Both
 * boxes fill the shared textList and draw it at the bottom left. tick forwards to the owned
 * BiomeClimateParametersRenderer so that it can poll the server.
 */
package ua.telretro.softwind.client.render;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.client.event.RenderGuiEvent;

import ua.telretro.softwind.Config;

public class ModOverlayRenderer {
    /**
     * Set by each constructor call, so getInstance returns the most recently built renderer, or
     * null before any has been built.
     */
    private static ModOverlayRenderer instance;
    public final BiomeClimateParametersRenderer climateRenderer;
    private final Minecraft minecraft;
    /**
     * Reused line buffer; each box method clears it before adding its two lines.
     */
    private final List<Component> textList = new ArrayList<>(2);

    public ModOverlayRenderer(Minecraft minecraft) {
        this.climateRenderer = new BiomeClimateParametersRenderer(minecraft);
        this.minecraft = minecraft;
        instance = this;
    }

    public void render(RenderGuiEvent.Pre event) {
        // Coordinates take priority: the time box is tried only when the coordinate box returned
        // false.
        boolean renderedCoords = this.renderCompasCords(event);
        if (!renderedCoords) {
            this.renderClockTime(event);
        }
        // The climate column is drawn only in debug mode while no screen (f_91080_) is open.
        if (Config.DEBUG_MODE.get() && this.minecraft.f_91080_ == null) {
            this.climateRenderer.render(event);
        }
    }

    public void tick() {
        if (Config.DEBUG_MODE.get() && this.minecraft.f_91074_ != null) {
            this.climateRenderer.tick();
        }
    }

    private boolean renderClockTime(RenderGuiEvent.Pre event) {
        Player player = this.minecraft.f_91074_;
        if (player == null || this.minecraft.f_91073_ == null) {
            return false;
        }
        ItemStack mainHand = player.m_21120_(InteractionHand.MAIN_HAND);
        ItemStack offHand = player.m_21120_(InteractionHand.OFF_HAND);
        if (!mainHand.m_150930_(Items.f_42524_) && !offHand.m_150930_(Items.f_42524_)) {
            return false;
        }
        long absoluteTime = this.minecraft.f_91073_.m_46468_();
        // Example: absoluteTime 30500 gives timeOfDay 6500 and shifted 12500, so hours is 12 and
        // minutes is 500*60/1000 = 30, shown as 12:30.
        long timeOfDay = absoluteTime % 24000L;
        // day time 0 corresponds to 06:00, 1000 ticks per hour
        long shiftedTime = (timeOfDay + 6000L) % 24000L;
        long hours = shiftedTime / 1000L;
        long minutes = shiftedTime % 1000L * 60L / 1000L;
        // The day count uses the same 6000-tick shift, so it rises at each 00:00: absoluteTime
        // 17999 is day 0 and 18000 is day 1.
        long daysPassed = (absoluteTime + 6000L) / 24000L;
        this.textList.clear();
        this.textList.add(Component.m_237110_("screen.softwind.clock_day", new Object[]{daysPassed}).m_130940_(ChatFormatting.GRAY));
        this.textList.add(Component.m_237110_("screen.softwind.clock_time", new Object[]{String.format("%02d:%02d", hours, minutes)}).m_130940_(ChatFormatting.GRAY));
        return this.renderLeftBottomBox(event);
    }

    private boolean renderCompasCords(RenderGuiEvent.Pre event) {
        Player player = this.minecraft.f_91074_;
        if (player == null) {
            return false;
        }
        ItemStack mainHand = player.m_21120_(InteractionHand.MAIN_HAND);
        ItemStack offHand = player.m_21120_(InteractionHand.OFF_HAND);
        if (!mainHand.m_204117_(ItemTags.f_215866_) && !offHand.m_204117_(ItemTags.f_215866_)) {
            return false;
        }
        this.textList.clear();
        // Shows the values of m_146903_ and m_146907_ under the x and z translation keys.
        this.textList.add(Component.m_237110_("screen.softwind.compas_coord_x", new Object[]{player.m_146903_()}).m_130940_(ChatFormatting.GRAY));
        this.textList.add(Component.m_237110_("screen.softwind.compas_coord_z", new Object[]{player.m_146907_()}).m_130940_(ChatFormatting.GRAY));
        return this.renderLeftBottomBox(event);
    }

    private boolean renderLeftBottomBox(RenderGuiEvent.Pre event) {
        PoseStack poseStack = event.getGuiGraphics().m_280168_();
        // The push and the matching pop confine the -400 z translation to this box, and the method
        // always returns true so that render skips the other box.
        poseStack.m_85836_();
        poseStack.m_252880_(0.0f, 0.0f, -400.0f);
        GuiGraphics guiGraphics = event.getGuiGraphics();
        // The lines start at x 5, 25 pixels above m_280206_().
        guiGraphics.m_280666_(this.minecraft.f_91062_, this.textList, 5, guiGraphics.m_280206_() - 25);
        poseStack.m_85849_();
        return true;
    }

    public static ModOverlayRenderer getInstance() {
        return instance;
    }

    public static void drawStringWithBackdrop(GuiGraphics guiGraphics, Font font, Component text, int x, int y, int color) {
        // Draws only the shadowed text; no rectangle is filled behind it.
        guiGraphics.m_280614_(font, text, x, y, color, true);
    }

    public static void drawStringWithDebugBackdrop(GuiGraphics guiGraphics, Font font, Component text, int x, int y, int color) {
        int textWidth = font.m_92852_(text);
        // The rectangle pads the measured text width by 1 pixel on each side, spans from y - 1 to
        // y + 10, and is filled with a fixed color.
        guiGraphics.m_280509_(x - 1, y - 1, x + textWidth + 1, y + 10, -1873784752);
        guiGraphics.m_280614_(font, text, x, y, color, true);
    }
}
