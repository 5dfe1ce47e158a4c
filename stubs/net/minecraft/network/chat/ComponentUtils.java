// Stand-in for net.minecraft.network.chat.ComponentUtils (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.network.chat;

public class ComponentUtils {
    public static MutableComponent m_130750_(MutableComponent component, Style style) {
        if (style.m_131179_()) {
            return component;
        }
        Style current = component.m_7383_();
        if (current.m_131179_()) {
            return component.m_6270_(style);
        }
        return current.equals(style) ? component : component.m_6270_(current.m_131146_(style));
    }

    public static MutableComponent m_130748_(Component component) {
        return Component.m_237110_("chat.square_brackets", component);
    }
}
