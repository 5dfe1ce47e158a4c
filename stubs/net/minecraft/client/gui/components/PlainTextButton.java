// Stand-in for PlainTextButton (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.Font;
import net.minecraft.network.chat.Component;

/**
 * Draws nothing, unlike the game's underlined-on-hover label.
 */
public class PlainTextButton extends Button {
    private final Font font;

    public PlainTextButton(int x, int y, int width, int height, Component message, OnPress onPress, Font font) {
        super(x, y, width, height, message, onPress, Button.f_252438_);
        this.font = font;
    }
}
