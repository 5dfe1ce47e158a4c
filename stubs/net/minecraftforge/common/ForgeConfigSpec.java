// Stand-in for Forge 1.20.1 (net.minecraftforge): plain, not Forge's code.
package net.minecraftforge.common;

import com.electronwill.nightconfig.core.CommentedConfig;
import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.core.file.FileConfig;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Predicate;
import java.util.function.Supplier;

public class ForgeConfigSpec {
    private final Map<List<String>, ValueSpec> values;
    private final Map<List<String>, String> sectionComments;
    private Config childConfig;

    private ForgeConfigSpec(Map<List<String>, ValueSpec> values, Map<List<String>, String> sectionComments) {
        this.values = values;
        this.sectionComments = sectionComments;
    }

    /**
     * Only stores the config; Forge also checks it against the spec and, when it is not correct,
     * corrects and saves it.
     */
    public void acceptConfig(Config data) {
        this.childConfig = data;
    }

    public boolean isLoaded() {
        return childConfig != null;
    }

    public Config getConfig() {
        return childConfig;
    }

    /**
     * Forge returns the spec as a nested config tree; this stub gives a read-only map keyed by
     * path lists.
     */
    public Map<List<String>, ValueSpec> getSpec() {
        return Collections.unmodifiableMap(values);
    }

    public boolean isCorrect(Config config) {
        for (Map.Entry<List<String>, ValueSpec> e : values.entrySet()) {
            if (!e.getValue().test(config.get(e.getKey()))) {
                return false;
            }
        }
        return true;
    }

    // Sets every missing or invalid value to its default and writes the comments; returns the
    // number of values changed.
    public int correct(Config config) {
        int changed = 0;
        for (Map.Entry<List<String>, ValueSpec> e : values.entrySet()) {
            Object raw = config.get(e.getKey());
            if (!e.getValue().test(raw)) {
                // Always falls back to the default; Forge clamps an out-of-range number to its
                // nearest bound instead, and also removes keys the spec does not define.
                config.set(e.getKey(), store(e.getValue().getDefault()));
                changed++;
            }
            if (config instanceof CommentedConfig cc && e.getValue().getComment() != null) {
                cc.setComment(e.getKey(), e.getValue().getComment());
            }
        }
        if (config instanceof CommentedConfig cc) {
            for (Map.Entry<List<String>, String> e : sectionComments.entrySet()) {
                if (config.get(e.getKey()) != null) {
                    cc.setComment(e.getKey(), e.getValue());
                }
            }
        }
        return changed;
    }

    public void save() {
        // Without a loaded config this does nothing, where Forge throws.
        if (childConfig instanceof FileConfig fc) {
            fc.save();
        }
    }

    private static Object store(Object value) {
        if (value instanceof Enum<?> en) {
            return en.name();
        }
        if (value instanceof Float f) {
            return f.doubleValue();
        }
        return value;
    }

    private static List<String> split(String path) {
        return Arrays.asList(path.split("\\."));
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    static Object convert(Object raw, Class<?> clazz) {
        if (raw == null || clazz == null || clazz.isInstance(raw)) {
            return raw;
        }
        if (raw instanceof Number n) {
            if (clazz == Integer.class && n.doubleValue() == n.intValue()) {
                return n.intValue();
            }
            if (clazz == Long.class && n.doubleValue() == n.longValue()) {
                return n.longValue();
            }
            if (clazz == Double.class) {
                return n.doubleValue();
            }
            if (clazz == Float.class) {
                return n.floatValue();
            }
        }
        if (clazz.isEnum() && raw instanceof String s) {
            for (Object c : clazz.getEnumConstants()) {
                if (((Enum) c).name().equalsIgnoreCase(s)) {
                    return c;
                }
            }
        }
        return raw;
    }

    public static class ValueSpec {
        private final String comment;
        private final Supplier<?> supplier;
        private final Class<?> clazz;
        private final Predicate<Object> validator;
        private final Range<?> range;

        ValueSpec(Supplier<?> supplier, Predicate<Object> validator, String comment, Class<?> clazz, Range<?> range) {
            this.supplier = supplier;
            this.validator = validator;
            this.comment = comment;
            this.clazz = clazz;
            this.range = range;
        }

        public String getComment() {
            return comment;
        }

        public Class<?> getClazz() {
            return clazz;
        }

        public Range<?> getRange() {
            return range;
        }

        public Object getDefault() {
            return supplier.get();
        }

        public boolean test(Object raw) {
            if (raw == null) {
                return false;
            }
            return validator.test(convert(raw, clazz));
        }
    }

    public static class Range<V extends Comparable<? super V>> implements Predicate<Object> {
        private final Class<? extends V> clazz;
        private final V min;
        private final V max;

        Range(Class<V> clazz, V min, V max) {
            this.clazz = clazz;
            this.min = min;
            this.max = max;
        }

        public V getMin() {
            return min;
        }

        public V getMax() {
            return max;
        }

        public Class<? extends V> getClazz() {
            return clazz;
        }

        @Override
        public boolean test(Object t) {
            if (!clazz.isInstance(t)) {
                return false;
            }
            V c = clazz.cast(t);
            return c.compareTo(min) >= 0 && c.compareTo(max) <= 0;
        }

        @Override
        public String toString() {
            return "Range: " + min + " ~ " + max;
        }
    }

    public static class Builder {
        private final Map<List<String>, ValueSpec> values = new LinkedHashMap<>();
        private final Map<List<String>, String> sectionComments = new LinkedHashMap<>();
        private final List<String> currentPath = new ArrayList<>();
        private final List<ConfigValue<?>> made = new ArrayList<>();
        private String comment;

        public Builder comment(String comment) {
            this.comment = comment;
            return this;
        }

        public Builder comment(String... comment) {
            this.comment = String.join("\n", comment);
            return this;
        }

        /**
         * The translation key is ignored here; Forge records it with the value's spec.
         */
        public Builder translation(String key) {
            return this;
        }

        /**
         * Ignored here too; Forge marks the next value as needing a world restart.
         */
        public Builder worldRestart() {
            return this;
        }

        public Builder push(String path) {
            return push(split(path));
        }

        public Builder push(List<String> path) {
            currentPath.addAll(path);
            if (comment != null) {
                sectionComments.put(new ArrayList<>(currentPath), comment);
                comment = null;
            }
            return this;
        }

        public Builder pop() {
            return pop(1);
        }

        public Builder pop(int count) {
            if (count > currentPath.size()) {
                throw new IllegalArgumentException("Attempted to pop " + count + " elements when we only had: " + currentPath);
            }
            for (int i = 0; i < count; i++) {
                currentPath.remove(currentPath.size() - 1);
            }
            return this;
        }

        private <T, C extends ConfigValue<T>> C add(List<String> path, ValueSpec spec, C value) {
            List<String> full = new ArrayList<>(currentPath);
            full.addAll(path);
            values.put(full, spec);
            value.path = full;
            made.add(value);
            comment = null;
            return value;
        }

        private String takeComment(String extra) {
            if (extra == null) {
                return comment;
            }
            return comment == null ? extra : comment + "\n" + extra;
        }

        public <T> ConfigValue<T> define(String path, T defaultValue) {
            return define(split(path), defaultValue);
        }

        public <T> ConfigValue<T> define(List<String> path, T defaultValue) {
            Objects.requireNonNull(defaultValue, "Default value can not be null");
            Class<?> clazz = defaultValue.getClass();
            return define(path, () -> defaultValue, o -> o != null && clazz.isInstance(o), clazz);
        }

        public <T> ConfigValue<T> define(String path, T defaultValue, Predicate<Object> validator) {
            return define(split(path), () -> defaultValue, validator, defaultValue.getClass());
        }

        public <T> ConfigValue<T> define(String path, Supplier<T> defaultSupplier, Predicate<Object> validator) {
            return define(split(path), defaultSupplier, validator, null);
        }

        public <T> ConfigValue<T> define(List<String> path, Supplier<T> defaultSupplier, Predicate<Object> validator, Class<?> clazz) {
            ValueSpec spec = new ValueSpec(defaultSupplier, validator, takeComment(null), clazz, null);
            return add(path, spec, new ConfigValue<>(this, defaultSupplier));
        }

        public BooleanValue define(String path, boolean defaultValue) {
            ValueSpec spec = new ValueSpec(() -> defaultValue, o -> o instanceof Boolean, takeComment(null), Boolean.class, null);
            return add(split(path), spec, new BooleanValue(this, () -> defaultValue));
        }

        public <V extends Comparable<? super V>> ConfigValue<V> defineInRange(String path, V defaultValue, V min, V max, Class<V> clazz) {
            return defineInRange(split(path), defaultValue, min, max, clazz, new ConfigValue<>(this, () -> defaultValue));
        }

        private <V extends Comparable<? super V>, C extends ConfigValue<V>> C defineInRange(List<String> path, V defaultValue, V min, V max, Class<V> clazz, C value) {
            Range<V> range = new Range<>(clazz, min, max);
            ValueSpec spec = new ValueSpec(() -> defaultValue, range, takeComment(range.toString()), clazz, range);
            return add(path, spec, value);
        }

        public IntValue defineInRange(String path, int defaultValue, int min, int max) {
            return defineInRange(split(path), defaultValue, min, max, Integer.class, new IntValue(this, () -> defaultValue));
        }

        public LongValue defineInRange(String path, long defaultValue, long min, long max) {
            return defineInRange(split(path), defaultValue, min, max, Long.class, new LongValue(this, () -> defaultValue));
        }

        public DoubleValue defineInRange(String path, double defaultValue, double min, double max) {
            return defineInRange(split(path), defaultValue, min, max, Double.class, new DoubleValue(this, () -> defaultValue));
        }

        @SuppressWarnings("unchecked")
        public <V extends Enum<V>> EnumValue<V> defineEnum(String path, V defaultValue) {
            Class<V> clazz = (Class<V>) defaultValue.getDeclaringClass();
            ValueSpec spec = new ValueSpec(() -> defaultValue, clazz::isInstance,
                    takeComment("Allowed Values: " + String.join(", ", Arrays.stream(clazz.getEnumConstants()).map(Enum::name).toList())), clazz, null);
            return add(split(path), spec, new EnumValue<>(this, () -> defaultValue, clazz));
        }

        public <T> ConfigValue<List<? extends T>> defineList(String path, List<? extends T> defaultValue, Predicate<Object> elementValidator) {
            return defineList(split(path), () -> defaultValue, elementValidator);
        }

        public <T> ConfigValue<List<? extends T>> defineList(List<String> path, Supplier<List<? extends T>> defaultSupplier, Predicate<Object> elementValidator) {
            Predicate<Object> validator = o -> o instanceof List<?> l && l.stream().allMatch(elementValidator);
            ValueSpec spec = new ValueSpec(defaultSupplier, validator, takeComment(null), List.class, null);
            return add(path, spec, new ConfigValue<>(this, defaultSupplier));
        }

        public ForgeConfigSpec build() {
            ForgeConfigSpec spec = new ForgeConfigSpec(new LinkedHashMap<>(values), new LinkedHashMap<>(sectionComments));
            for (ConfigValue<?> v : made) {
                v.spec = spec;
            }
            return spec;
        }
    }

    public static class ConfigValue<T> implements Supplier<T> {
        private final Supplier<T> defaultSupplier;
        List<String> path;
        ForgeConfigSpec spec;

        /**
         * The parent builder is dropped here, so next cannot return it as Forge does.
         */
        ConfigValue(Builder parent, Supplier<T> defaultSupplier) {
            this.defaultSupplier = defaultSupplier;
        }

        public List<String> getPath() {
            return new ArrayList<>(path);
        }

        @Override
        @SuppressWarnings("unchecked")
        public T get() {
            if (spec == null || spec.childConfig == null) {
                throw new IllegalStateException("Cannot get config value before config is loaded: " + path);
            }
            Object raw = spec.childConfig.get(path);
            if (raw == null) {
                return defaultSupplier.get();
            }
            ValueSpec vs = spec.values.get(path);
            return (T) convert(raw, vs == null ? null : vs.getClazz());
        }

        public T getDefault() {
            return defaultSupplier.get();
        }

        public void set(T value) {
            if (spec == null || spec.childConfig == null) {
                throw new IllegalStateException("Cannot set config value before config is loaded: " + path);
            }
            spec.childConfig.set(path, store(value));
        }

        public void save() {
            if (spec != null) {
                spec.save();
            }
        }

        /**
         * Empty because get reads the config on each call here; Forge caches the value and this
         * method clears that cache.
         */
        public void clearCache() {
        }

        public ForgeConfigSpec.Builder next() {
            // Forge returns the parent builder here; this stub throws.
            throw new UnsupportedOperationException();
        }
    }

    public static class BooleanValue extends ConfigValue<Boolean> {
        BooleanValue(Builder parent, Supplier<Boolean> defaultSupplier) {
            super(parent, defaultSupplier);
        }
    }

    public static class IntValue extends ConfigValue<Integer> {
        IntValue(Builder parent, Supplier<Integer> defaultSupplier) {
            super(parent, defaultSupplier);
        }

        public int getAsInt() {
            return get();
        }
    }

    public static class LongValue extends ConfigValue<Long> {
        LongValue(Builder parent, Supplier<Long> defaultSupplier) {
            super(parent, defaultSupplier);
        }
    }

    public static class DoubleValue extends ConfigValue<Double> {
        DoubleValue(Builder parent, Supplier<Double> defaultSupplier) {
            super(parent, defaultSupplier);
        }

        public double getAsDouble() {
            return get();
        }
    }

    public static class EnumValue<T extends Enum<T>> extends ConfigValue<T> {
        private final Class<T> clazz;

        EnumValue(Builder parent, Supplier<T> defaultSupplier, Class<T> clazz) {
            super(parent, defaultSupplier);
            this.clazz = clazz;
        }

        public Class<T> getEnumClass() {
            return clazz;
        }
    }
}
