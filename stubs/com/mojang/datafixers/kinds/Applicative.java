// Stand-in for Mojang DataFixerUpper (as shipped with Minecraft 1.20.1): plain, not the library's code.
package com.mojang.datafixers.kinds;

import java.util.List;
import java.util.function.Function;

/**
 * build exists only in this stub; the library's Applicative declares point and ap instead.
 */
public interface Applicative<F extends K1, Mu extends Applicative.Mu> {
    interface Mu {
    }

    <R> App<F, R> build(List<App<F, ?>> fields, Function<List<Object>, R> constructor);
}
