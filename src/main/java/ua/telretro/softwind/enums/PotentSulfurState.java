package ua.telretro.softwind.enums;

import net.minecraft.util.StringRepresentable;

import org.jetbrains.annotations.NotNull;

/**
 * States of the potent sulfur block: dry, wet under water, a dormant geyser counting down, an
 * erupting geyser and a continuous one.
 */
public enum PotentSulfurState implements StringRepresentable {
    /**
     * These names are the values the block state saves, so they stay lowercase, and renaming one
     * breaks states saved under the old name.
     */
    DRY("dry"),
    WET("wet"),
    DORMANT("dormant"),
    ERUPTING("erupting"),
    CONTINUOUS("continuous");

    private final String name;

    PotentSulfurState(String name) {
        this.name = name;
    }

    @NotNull
    public String m_7912_() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }
}
