// Stand-in for net.minecraft.server.packs.repository.PackCompatibility (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.server.packs.repository;

import net.minecraft.server.packs.PackType;

public enum PackCompatibility {
    TOO_OLD,
    TOO_NEW,
    COMPATIBLE;

    public boolean m_10489_() {
        return this == COMPATIBLE;
    }

    /**
     * Ignores its arguments; the game rates the format against its own.
     */
    public static PackCompatibility m_143882_(int format, PackType type) {
        return COMPATIBLE;
    }
}
