// Stand-in for net.minecraft.util.FormattedCharSequence (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.util;

public interface FormattedCharSequence {
    FormattedCharSequence f_13691_ = of("");

    String text();

    static FormattedCharSequence of(String text) {
        return () -> text;
    }
}
