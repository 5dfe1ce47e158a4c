// Stand-in for Mojang DataFixerUpper (serialization, as shipped with Minecraft 1.20.1): plain, not the library's code.
package com.mojang.serialization;

public class OptionalDynamic<T> {
    private final Object value;

    /**
     * Holds a plain Java value and reads it without DynamicOps, unlike the library.
     */
    public OptionalDynamic(Object value) {
        this.value = value;
    }

    public int asInt(int defaultValue) {
        return value instanceof Number number ? number.intValue() : defaultValue;
    }

    public long asLong(long defaultValue) {
        return value instanceof Number number ? number.longValue() : defaultValue;
    }

    public boolean asBoolean(boolean defaultValue) {
        return value instanceof Boolean b ? b : defaultValue;
    }

    public String asString(String defaultValue) {
        return value instanceof String s ? s : defaultValue;
    }
}
