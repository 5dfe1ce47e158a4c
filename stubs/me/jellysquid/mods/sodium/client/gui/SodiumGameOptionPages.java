// Stand-in for the Sodium/Embeddium API (me.jellysquid.mods.sodium): plain, not the mod's code.
package me.jellysquid.mods.sodium.client.gui;

import org.embeddedt.embeddium.client.gui.options.StandardOptions;

import com.google.common.collect.ImmutableList;

import me.jellysquid.mods.sodium.client.gui.options.OptionGroup;
import me.jellysquid.mods.sodium.client.gui.options.OptionPage;
import net.minecraft.network.chat.Component;

public class SodiumGameOptionPages {
    /**
     * Each group here holds only an identifier and no options, unlike the mod's pages.
     */
    public static OptionPage general() {
        return new OptionPage(Component.m_237115_("stat.generalButton"), ImmutableList.of(
                new OptionGroup(StandardOptions.Group.RENDERING),
                new OptionGroup(StandardOptions.Group.WINDOW),
                new OptionGroup(StandardOptions.Group.INDICATORS)));
    }

    public static OptionPage quality() {
        return new OptionPage(Component.m_237115_("sodium.options.pages.quality"), ImmutableList.of(
                new OptionGroup(StandardOptions.Group.GRAPHICS),
                new OptionGroup(StandardOptions.Group.DETAILS),
                new OptionGroup(StandardOptions.Group.MIPMAPS)));
    }

    public static OptionPage performance() {
        // Empty here, unlike the mod, whose performance page lists options.
        return new OptionPage(Component.m_237115_("sodium.options.pages.performance"), ImmutableList.of());
    }

    public static OptionPage advanced() {
        return new OptionPage(Component.m_237115_("sodium.options.pages.advanced"), ImmutableList.of());
    }
}
