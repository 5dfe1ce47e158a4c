// Stand-in for net.minecraft.world.level.block.state.properties.BedPart (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.world.level.block.state.properties;

import java.util.Locale;
import net.minecraft.util.StringRepresentable;

public enum BedPart implements StringRepresentable {
    HEAD,
    FOOT;

    @Override
    public String m_7912_() { return this.name().toLowerCase(Locale.ROOT); }

    @Override
    public String toString() { return this.m_7912_(); }
}
