// Stand-in for Mojang DataFixerUpper (serialization, as shipped with Minecraft 1.20.1): plain, not the library's code.
package com.mojang.serialization;

public interface DynamicOps<T> {
    T empty();
}
