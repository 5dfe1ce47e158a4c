// Stand-in for Button (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.client.gui.components;

import java.util.function.Supplier;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.narration.NarrationElementOutput;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;

public class Button extends AbstractWidget {
    public static final CreateNarration f_252438_ = supplier -> supplier.get();
    protected final OnPress f_93717_;
    /**
     * Stored but never used for narration here, unlike the game.
     */
    protected final CreateNarration f_252501_;

    protected Button(int x, int y, int width, int height, Component message, OnPress onPress, CreateNarration createNarration) {
        super(x, y, width, height, message);
        this.f_93717_ = onPress;
        this.f_252501_ = createNarration;
    }

    public static Builder m_253074_(Component message, OnPress onPress) { return new Builder(message, onPress); }

    @Override
    public void m_5691_() { if (this.f_93717_ != null) this.f_93717_.m_93750_(this); }

    @Override
    public void m_5716_(double mouseX, double mouseY) { this.m_5691_(); }

    @Override
    protected void m_87963_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {}

    @Override
    protected void m_168797_(NarrationElementOutput output) {}

    @FunctionalInterface
    public interface OnPress {
        void m_93750_(Button button);
    }

    @FunctionalInterface
    public interface CreateNarration {
        MutableComponent m_253229_(Supplier<MutableComponent> defaultNarration);
    }

    public static class Builder {
        private final Component message;
        private final OnPress onPress;
        private Tooltip tooltip;
        private int x;
        private int y;
        private int width = 150;
        private int height = 20;
        private CreateNarration createNarration = Button.f_252438_;

        public Builder(Component message, OnPress onPress) { this.message = message; this.onPress = onPress; }

        public Builder m_252794_(int x, int y) { this.x = x; this.y = y; return this; }
        public Builder m_252780_(int width) { this.width = width; return this; }
        public Builder m_253046_(int width, int height) { this.width = width; this.height = height; return this; }
        public Builder m_252987_(int x, int y, int width, int height) { return this.m_252794_(x, y).m_253046_(width, height); }
        public Builder m_257505_(Tooltip tooltip) { this.tooltip = tooltip; return this; }
        public Builder m_253085_(CreateNarration createNarration) { this.createNarration = createNarration; return this; }

        public Button m_253136_() {
            Button button = new Button(x, y, width, height, message, onPress, createNarration);
            button.m_257544_(tooltip);
            return button;
        }
    }
}
