// Stand-in for net.minecraft.world.entity.ai.goal.LookAtTradingPlayerGoal (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.npc.AbstractVillager;
import net.minecraft.world.entity.player.Player;

public class LookAtTradingPlayerGoal extends LookAtPlayerGoal {
    private final AbstractVillager villager;

    public LookAtTradingPlayerGoal(AbstractVillager villager) { super(villager, Player.class, 8.0F); this.villager = villager; }

    @Override public boolean m_8036_() {
        if (this.villager.m_35306_()) { this.f_25513_ = this.villager.m_7962_(); return true; }
        return false;
    }
}
