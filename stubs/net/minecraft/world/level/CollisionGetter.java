// Stand-in for net.minecraft.world.level.CollisionGetter (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.world.level;

import javax.annotation.Nullable;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.AABB;

public interface CollisionGetter extends BlockGetter {
    /**
     * Always true here; the game tests for collisions.
     */
    default boolean m_45756_(@Nullable Entity entity, AABB box) { return true; }
    default boolean m_45772_(AABB box) { return true; }
}
