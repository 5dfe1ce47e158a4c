// Stand-in for Mojang DataFixerUpper (serialization, as shipped with Minecraft 1.20.1): plain, not the library's code.
package com.mojang.serialization;

import java.util.Map;

public class Dynamic<T> {
    private final DynamicOps<T> ops;
    private final T value;

    public Dynamic(DynamicOps<T> ops, T value) {
        this.ops = ops;
        this.value = value;
    }

    public DynamicOps<T> getOps() {
        return ops;
    }

    public T getValue() {
        return value;
    }

    /**
     * Looks only inside a java.util.Map value and ignores ops, which the library would query.
     */
    public OptionalDynamic<T> get(String key) {
        Object found = value instanceof Map<?, ?> map ? map.get(key) : null;
        return new OptionalDynamic<>(found);
    }

    public int asInt(int defaultValue) {
        return value instanceof Number number ? number.intValue() : defaultValue;
    }

    public String asString(String defaultValue) {
        return value instanceof String s ? s : defaultValue;
    }
}
