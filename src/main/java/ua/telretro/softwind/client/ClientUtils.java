/*
 * Draws a full or half heart from a two-cell heart sheet in the mod's textures.
 */
package ua.telretro.softwind.client;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.resources.ResourceLocation;

public class ClientUtils {

    private static final ResourceLocation HEARTS_ICONS_LOCATION = ResourceLocation.fromNamespaceAndPath("softwind",
        "textures/gui/heats.png");
    private static final int HEART_SIZE = 9;

    public static void renderHeart(GuiGraphics guiGraphics, int x, int y, boolean isHalf) {
        // isHalf picks the second 9-pixel cell (u = 9) over the first (u = 0) of the 18 by 18
        // sheet.
        int textureX = (isHalf ? 1 : 0) * HEART_SIZE;
        guiGraphics.m_280398_(HEARTS_ICONS_LOCATION, x, y, 0, textureX, 0, HEART_SIZE, HEART_SIZE, HEART_SIZE * 2, HEART_SIZE * 2);
    }

}
