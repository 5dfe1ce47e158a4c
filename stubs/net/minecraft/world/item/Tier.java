// Stand-in for net.minecraft.world.item.Tier (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.world.item;

public interface Tier {
    float m_6631_();

    int getUses();

    float getAttackDamageBonus();
}
