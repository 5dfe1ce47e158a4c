// Stand-in for net.minecraft.server.packs.PackResources (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.server.packs;

public interface PackResources extends AutoCloseable {
    String m_5542_();

    default boolean m_246538_() {
        return false;
    }

    @Override
    default void close() {
    }
}
