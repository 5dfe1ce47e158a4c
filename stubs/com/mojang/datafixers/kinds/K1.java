// Stand-in for Mojang DataFixerUpper (as shipped with Minecraft 1.20.1): plain, not the library's code.
package com.mojang.datafixers.kinds;

public interface K1 {
}
