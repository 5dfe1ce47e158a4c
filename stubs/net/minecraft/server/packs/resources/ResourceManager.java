// Stand-in for ResourceManager (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.server.packs.resources;

import java.util.Set;

public interface ResourceManager {
    ResourceManager EMPTY = new ResourceManager() {};

    default Set<String> m_7187_() { return Set.of(); }
}
