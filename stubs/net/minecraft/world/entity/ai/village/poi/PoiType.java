// Stand-in for net.minecraft.world.entity.ai.village.poi.PoiType (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.world.entity.ai.village.poi;

import java.util.Set;
import net.minecraft.world.level.block.state.BlockState;

public class PoiType {
    private final Set<BlockState> matchingStates;
    private final int maxTickets;
    private final int validRange;

    public PoiType(Set<BlockState> matchingStates, int maxTickets, int validRange) { this.matchingStates = matchingStates; this.maxTickets = maxTickets; this.validRange = validRange; }

    public boolean m_148692_(BlockState state) { return matchingStates.contains(state); }
}
