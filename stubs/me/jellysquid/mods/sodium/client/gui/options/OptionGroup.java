// Stand-in for the Sodium/Embeddium API (me.jellysquid.mods.sodium): plain, not the mod's code.
package me.jellysquid.mods.sodium.client.gui.options;

import org.embeddedt.embeddium.client.gui.options.OptionIdentifier;

public class OptionGroup {
    private final OptionIdentifier<Void> id;

    public OptionGroup(OptionIdentifier<Void> id) {
        this.id = id;
    }

    public OptionIdentifier<Void> getId() {
        return id;
    }

    @Override
    public String toString() {
        return "OptionGroup[" + id + "]";
    }
}
