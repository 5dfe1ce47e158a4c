/*
 * Button whose label is a base component followed by on or off, chosen by OnCondition when setName
 * runs. The label is set in the constructor and recomputed after the superclass handling in
 * m_5691_, so the text follows whatever state the press handler changed.
 */
package ua.telretro.softwind.client.screen.widget;

import net.minecraft.client.gui.components.Button;
import net.minecraft.network.chat.Component;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class SmartButton extends Button {
    protected final Component component;
    protected final OnCondition onCondition;

    public SmartButton(int x, int y, int width, int height, Component component, OnCondition onCondition, OnPress onPress) {
        super(x, y, width, height, component, onPress, Button.f_252438_);
        this.onCondition = onCondition;
        this.component = component;
        setName();
    }

    @Override
    public void m_5691_() {
        super.m_5691_();
        setName();
    }

    /**
     * Called from the constructor, so any override runs before the subclass's own fields are
     * assigned and may read only fields set here.
     */
    protected void setName() {
        // The label is rebuilt from the stored component on each call, with on or off appended
        // without a separator; a base of "Sound: " gives "Sound: on".
        this.m_93666_(component.m_6881_().m_7220_(Component.m_237113_(
                onCondition.onCondition() ? "on" : "off")));
    }

    @OnlyIn(Dist.CLIENT)
    public interface OnCondition {
        boolean onCondition();
    }
}
