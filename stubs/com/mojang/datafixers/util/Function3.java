// Stand-in for Mojang DataFixerUpper (as shipped with Minecraft 1.20.1): plain, not the library's code.
package com.mojang.datafixers.util;

@FunctionalInterface
public interface Function3<T1, T2, T3, R> {
    R apply(T1 t1, T2 t2, T3 t3);
}
