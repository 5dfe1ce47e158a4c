// Stand-in for net.minecraft.world.entity.npc.VillagerDataHolder (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.world.entity.npc;

public interface VillagerDataHolder {
    VillagerData m_7141_();
    void m_34375_(VillagerData data);
}
