// Stand-in for net.minecraft.network.chat.MutableComponent (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.network.chat;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;
import java.util.function.UnaryOperator;
import net.minecraft.ChatFormatting;

public class MutableComponent implements Component {
    private final ComponentContents contents;
    private final List<Component> siblings;
    private Style style;

    MutableComponent(ComponentContents contents, List<Component> siblings, Style style) {
        this.contents = contents;
        this.siblings = siblings;
        this.style = style;
    }

    public static MutableComponent m_237204_(ComponentContents contents) {
        return new MutableComponent(contents, new ArrayList<>(), Style.f_131099_);
    }

    @Override
    public ComponentContents m_214077_() {
        return contents;
    }

    @Override
    public List<Component> m_7360_() {
        return siblings;
    }

    @Override
    public Style m_7383_() {
        return style;
    }

    public MutableComponent m_6270_(Style style) {
        this.style = style;
        return this;
    }

    public MutableComponent m_130946_(String text) {
        return m_7220_(Component.m_237113_(text));
    }

    public MutableComponent m_7220_(Component sibling) {
        siblings.add(sibling);
        return this;
    }

    MutableComponent appendAll(Collection<Component> others) {
        for (Component c : others) {
            siblings.add(c.m_6879_());
        }
        return this;
    }

    public MutableComponent m_130938_(UnaryOperator<Style> modifier) {
        return m_6270_(modifier.apply(style));
    }

    public MutableComponent m_130948_(Style other) {
        return m_6270_(other.m_131146_(style));
    }

    public MutableComponent m_130944_(ChatFormatting... formats) {
        return m_6270_(style.m_131152_(formats));
    }

    public MutableComponent m_130940_(ChatFormatting format) {
        return m_6270_(style.m_131157_(format));
    }

    public MutableComponent m_269348_(int color) {
        return m_6270_(style.m_178520_(color));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof MutableComponent c && contents.equals(c.contents) && style.equals(c.style) && siblings.equals(c.siblings);
    }

    @Override
    public int hashCode() {
        return Objects.hash(contents, style, siblings);
    }

    @Override
    public String toString() {
        // Style is left out here, unlike the game's toString, which prints it beside the siblings.
        StringBuilder sb = new StringBuilder(contents.toString());
        if (!siblings.isEmpty()) {
            sb.append(siblings);
        }
        return sb.toString();
    }
}
