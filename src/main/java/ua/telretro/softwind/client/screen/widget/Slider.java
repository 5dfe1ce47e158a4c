/*
 * Forge slider that reports value changes to an optional callback. It handles a mouse release only
 * when the matching press began while m_274382_ held. The clicked flag links the two handlers: a
 * press sets it, and the next release consumes and clears it.
 */
package ua.telretro.softwind.client.screen.widget;

import net.minecraft.network.chat.Component;
import net.minecraftforge.client.gui.widget.ForgeSlider;

public class Slider extends ForgeSlider {
    private final OnPress callback;
    private boolean clicked = false;

    public Slider(int x, int y, int width, int height, Component prefix, Component suffix,
                  double minValue, double maxValue, double currentValue, double stepSize,
                  int precision, boolean drawString, OnPress onPress) {
        super(x, y, width, height, prefix, suffix, minValue, maxValue, currentValue,
                stepSize, precision, drawString);
        this.callback = onPress;
    }

    @Override
    protected void m_5695_() {
        // The callback runs after the superclass update, with this slider as its argument; a null
        // callback is skipped.
        super.m_5695_();
        if (callback != null)
            callback.onPress(this);
    }

    @Override
    public boolean m_6375_(double mouseX, double mouseY, int button) {
        if (m_274382_())
            clicked = true;
        return super.m_6375_(mouseX, mouseY, button);
    }

    @Override
    public boolean m_6348_(double mouseX, double mouseY, int button) {
        // A release without a matching press, such as one ending a drag begun elsewhere, returns
        // false and never reaches the superclass.
        if (clicked) {
            clicked = false;
            return super.m_6348_(mouseX, mouseY, button);
        }
        return false;
    }

    @Override
    public boolean m_7933_(int keyCode, int scanCode, int modifiers) {
        // Only delegates, so keys behave exactly as in ForgeSlider.
        return super.m_7933_(keyCode, scanCode, modifiers);
    }

    public interface OnPress {
        void onPress(ForgeSlider slider);
    }
}
