// Stand-in for net.minecraft.util.profiling.ProfilerFiller (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.util.profiling;

public interface ProfilerFiller {
    ProfilerFiller EMPTY = new ProfilerFiller() {
    };

    default void m_7242_() {
    }

    default void m_7241_() {
    }

    default void m_6180_(String name) {
    }

    default void m_7238_() {
    }

    default void m_6182_(String name) {
    }
}
