// Stand-in for Mojang DataFixerUpper (serialization, as shipped with Minecraft 1.20.1): plain, not the library's code.
package com.mojang.serialization;

public interface Encoder<A> {
    <T> DataResult<T> encodeStart(DynamicOps<T> ops, A input);
}
