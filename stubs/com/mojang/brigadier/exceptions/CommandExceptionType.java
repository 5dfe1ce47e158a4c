// Stand-in for Brigadier (Mojang command library): plain, not the library's code.
package com.mojang.brigadier.exceptions;

public interface CommandExceptionType {
}
