// Stand-in for OptionInstance (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.client;

import java.util.Objects;
import java.util.function.Consumer;
import java.util.function.IntSupplier;
import net.minecraft.network.chat.Component;

public class OptionInstance<T> {
    private final String caption;
    private final TooltipSupplier<T> tooltip;
    private final CaptionBasedToString<T> toString;
    private final ValueSet<T> values;
    private final T initialValue;
    private final Consumer<T> onValueUpdate;
    private T value;

    public OptionInstance(String caption, TooltipSupplier<T> tooltip, CaptionBasedToString<T> toString, ValueSet<T> values, T initialValue, Consumer<T> onValueUpdate) {
        this.caption = caption;
        this.tooltip = tooltip;
        this.toString = toString;
        this.values = values;
        this.initialValue = initialValue;
        this.onValueUpdate = onValueUpdate;
        this.value = initialValue;
    }

    public OptionInstance(String caption, T initialValue) {
        this(caption, m_231498_(), (c, v) -> c, null, initialValue, v -> {});
    }

    public static <T> TooltipSupplier<T> m_231498_() { return value -> null; }

    public T m_231551_() { return this.value; }
    public T get() { return m_231551_(); }

    /**
     * Here a null from validate leaves the value unchanged; the game logs an invalid value and
     * stores the initial value instead, and it skips the listener while the client is not yet
     * running.
     */
    public void m_231514_(T value) {
        T clamped = this.values == null ? value : this.values.validate(value);
        if (clamped == null) return;
        if (!Objects.equals(this.value, clamped)) {
            this.value = clamped;
            if (this.onValueUpdate != null) this.onValueUpdate.accept(clamped);
        }
    }
    public void set(T value) { m_231514_(value); }

    public String caption() { return caption; }
    public T initialValue() { return initialValue; }
    public Component toComponent() { return toString == null ? null : toString.m_231580_(Component.m_237115_(caption), value); }

    @Override public String toString() { return caption; }

    @FunctionalInterface
    public interface TooltipSupplier<T> {
        Object m_231552_(T value);
    }

    @FunctionalInterface
    public interface CaptionBasedToString<T> {
        Component m_231580_(Component caption, T value);
    }

    public interface ValueSet<T> {
        T validate(T value);
    }

    public static class IntRange implements ValueSet<Integer> {
        private final int min;
        private final int max;
        public IntRange(int min, int max) { this.min = min; this.max = max; }
        public int f_231639_() { return min; }
        public int f_231640_() { return max; }
        /**
         * Clamps into [min, max], so 20 in 0..16 becomes 16; the game's IntRange rejects a value
         * outside the range, so set stores the initial value.
         */
        @Override public Integer validate(Integer value) { return value == null ? null : Math.max(min, Math.min(max, value)); }
    }

    public static class ClampingLazyMaxIntRange implements ValueSet<Integer> {
        private final int min;
        private final IntSupplier maxSupplier;
        private final int encodableMax;
        public ClampingLazyMaxIntRange(int min, IntSupplier maxSupplier, int encodableMax) { this.min = min; this.maxSupplier = maxSupplier; this.encodableMax = encodableMax; }
        @Override public Integer validate(Integer value) { return value == null ? null : Math.max(min, Math.min(Math.min(maxSupplier.getAsInt(), encodableMax), value)); }
    }
}
