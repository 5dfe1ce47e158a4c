// Stand-in for net.minecraft.world.level.block.entity.SignText (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.world.level.block.entity;

import java.util.Arrays;
import java.util.function.Function;

import net.minecraft.network.chat.Component;
import net.minecraft.util.FormattedCharSequence;
import net.minecraft.world.item.DyeColor;

public class SignText {
    public static final int LINES = 4;

    private final Component[] messages;
    private final DyeColor color;
    private final boolean hasGlowingText;

    public SignText() {
        this(emptyMessages(), DyeColor.BLACK, false);
    }

    public SignText(Component[] messages, DyeColor color, boolean hasGlowingText) {
        this.messages = Arrays.copyOf(messages, LINES);
        this.color = color;
        this.hasGlowingText = hasGlowingText;
    }

    private static Component[] emptyMessages() {
        Component[] messages = new Component[LINES];
        Arrays.fill(messages, Component.m_237119_());
        return messages;
    }

    /**
     * The filtered flag is ignored here, while the game's class returns the filtered line when the
     * flag is true.
     */
    public Component m_276945_(int line, boolean filtered) {
        return this.messages[line];
    }

    public DyeColor m_276773_() {
        return this.color;
    }

    public boolean m_276885_() {
        return this.hasGlowingText;
    }

    public FormattedCharSequence[] m_277138_(boolean filtered, Function<Component, FormattedCharSequence> toLine) {
        FormattedCharSequence[] lines = new FormattedCharSequence[LINES];
        for (int i = 0; i < LINES; i++) {
            lines[i] = toLine.apply(this.m_276945_(i, filtered));
        }
        return lines;
    }
}
