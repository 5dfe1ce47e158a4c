// Stand-in for net.minecraft.world.entity.ai.navigation.GroundPathNavigation (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;

public class GroundPathNavigation extends PathNavigation {
    private boolean canOpenDoors;
    private boolean canPassDoors;

    public GroundPathNavigation(Mob mob, Level level) { super(mob, level); }

    public void m_26477_(boolean canOpenDoors) { this.canOpenDoors = canOpenDoors; }
    public void m_148214_(boolean canPassDoors) { this.canPassDoors = canPassDoors; }
    public boolean m_26576_() { return canOpenDoors; }
    /**
     * Ignores the flag; the game's navigation then avoids sunlit paths.
     */
    public void m_26490_(boolean avoidSun) {}
}
