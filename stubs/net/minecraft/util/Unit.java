// Stand-in for net.minecraft.util.Unit (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.util;

public enum Unit {
    INSTANCE
}
