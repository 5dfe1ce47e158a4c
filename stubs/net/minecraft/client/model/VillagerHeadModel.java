// Stand-in for VillagerHeadModel (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.client.model;

public interface VillagerHeadModel {
    void m_7491_(boolean visible);
}
