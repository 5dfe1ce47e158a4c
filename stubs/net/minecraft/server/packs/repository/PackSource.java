// Stand-in for net.minecraft.server.packs.repository.PackSource (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.server.packs.repository;

import net.minecraft.network.chat.Component;

public interface PackSource {
    PackSource f_10527_ = create("default", true);
    PackSource f_10528_ = create("builtin", true);
    PackSource f_244201_ = create("feature", false);
    PackSource f_10529_ = create("world", true);
    PackSource f_10530_ = create("server", true);

    Component m_10540_(Component name);

    boolean m_245251_();

    static PackSource create(String id, boolean shouldAddAutomatically) {
        return new PackSource() {
            @Override
            public Component m_10540_(Component name) {
                // Returns the name unchanged for every source. The game labels the name with its
                // source for all but the default source.
                return name;
            }

            @Override
            public boolean m_245251_() {
                return shouldAddAutomatically;
            }

            @Override
            public String toString() {
                return id;
            }
        };
    }
}
