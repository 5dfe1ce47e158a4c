// Stand-in for CycleButton (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.client.gui.components;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Function;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.narration.NarrationElementOutput;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;

public class CycleButton<T> extends AbstractWidget {
    public static final BooleanSupplier f_168856_ = () -> false;
    private final Component name;
    private final ValueListSupplier<T> values;
    private final Function<T, Component> valueStringifier;
    private final Function<CycleButton<T>, MutableComponent> narrationProvider;
    private final OnValueChange<T> onValueChange;
    private T value;

    CycleButton(int x, int y, int width, int height, Component name, T initialValue, ValueListSupplier<T> values, Function<T, Component> valueStringifier, Function<CycleButton<T>, MutableComponent> narrationProvider, OnValueChange<T> onValueChange) {
        super(x, y, width, height, name);
        this.name = name;
        this.value = initialValue;
        this.values = values;
        this.valueStringifier = valueStringifier;
        this.narrationProvider = narrationProvider;
        this.onValueChange = onValueChange;
    }

    public static <T> Builder<T> m_168894_(Function<T, Component> valueStringifier) { return new Builder<>(valueStringifier); }

    public void m_168892_(T value) {
        this.value = value;
        // The game labels the button "name: value" unless it was built to show only the value.
        // This stub shows the value's text alone.
        if (valueStringifier != null && value != null) this.m_93666_(valueStringifier.apply(value));
    }

    public T m_168883_() { return value; }

    public MutableComponent m_168904_() { return this.m_6035_() == null ? Component.m_237113_("") : this.m_6035_().m_6881_(); }

    @Override
    public void m_5691_() {
        List<T> list = values == null ? List.of() : values.m_142477_();
        if (list.isEmpty()) return;
        // The game keeps a stored index. Here the index is looked up each time, so a value missing
        // from the list gives -1, and (-1 + 1) % size selects the first element.
        int index = list.indexOf(value);
        T next = list.get((index + 1) % list.size());
        this.m_168892_(next);
        if (onValueChange != null) onValueChange.m_168965_(this, next);
    }

    @Override
    public void m_5716_(double mouseX, double mouseY) { this.m_5691_(); }

    @Override
    protected MutableComponent m_5646_() { return narrationProvider != null ? narrationProvider.apply(this) : m_168904_(); }

    @Override
    protected void m_87963_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {}

    @Override
    protected void m_168797_(NarrationElementOutput output) {}

    public interface ValueListSupplier<T> {
        List<T> m_142477_();
        List<T> m_142478_();
    }

    @FunctionalInterface
    public interface OnValueChange<T> {
        void m_168965_(CycleButton<T> button, T value);
    }

    public static class Builder<T> {
        private final Function<T, Component> valueStringifier;
        private ValueListSupplier<T> values;
        private Function<CycleButton<T>, MutableComponent> narrationProvider;
        private T initialValue;

        public Builder(Function<T, Component> valueStringifier) { this.valueStringifier = valueStringifier; }

        public Builder<T> m_232500_(ValueListSupplier<T> values) { this.values = values; return this; }
        public Builder<T> m_168961_(List<T> values) {
            List<T> copy = new ArrayList<>(values);
            this.values = new ValueListSupplier<>() {
                public List<T> m_142477_() { return copy; }
                public List<T> m_142478_() { return copy; }
            };
            return this;
        }
        public Builder<T> m_168948_(T value) { this.initialValue = value; return this; }
        public Builder<T> m_168959_(Function<CycleButton<T>, MutableComponent> narrationProvider) { this.narrationProvider = narrationProvider; return this; }

        public CycleButton<T> m_168936_(int x, int y, int width, int height, Component name, OnValueChange<T> onValueChange) {
            T initial = initialValue;
            if (initial == null && values != null && !values.m_142478_().isEmpty()) initial = values.m_142478_().get(0);
            return new CycleButton<>(x, y, width, height, name, initial, values, valueStringifier, narrationProvider, onValueChange);
        }
    }
}
