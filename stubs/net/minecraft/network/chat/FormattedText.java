// Stand-in for net.minecraft.network.chat.FormattedText (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.network.chat;

public interface FormattedText {
    FormattedText f_130760_ = () -> "";

    String getString();

    static FormattedText m_130775_(String text) {
        return () -> text;
    }
}
