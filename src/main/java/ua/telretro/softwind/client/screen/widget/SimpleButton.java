/*
 * Button whose label is exactly the given component. It replaces SmartButton's on/off suffix, so
 * onCondition has no effect on the text. Because the superclass constructor calls setName, this
 * override runs there too; it reads only component, which is already assigned by then.
 */
package ua.telretro.softwind.client.screen.widget;

import net.minecraft.network.chat.Component;

public class SimpleButton extends SmartButton {

    public SimpleButton(int x, int y, int width, int height, Component component, OnCondition onCondition,
                        OnPress onPress)
    {
        super(x, y, width, height, component, onCondition, onPress);
    }

    protected void setName() {
        this.m_93666_(component);
    }
}
