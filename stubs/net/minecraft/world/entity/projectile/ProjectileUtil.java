// Stand-in for net.minecraft.world.entity.projectile.ProjectileUtil (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.world.entity.projectile;

import java.util.function.Predicate;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public final class ProjectileUtil {
    private ProjectileUtil() {}

    /** The first block on this tick's way (the level's ray trace), or a miss at its end; an entity in the box swept up to there comes first. */
    public static HitResult m_278158_(Entity projectile, Predicate<Entity> filter) {
        Vec3 from = projectile.m_20182_();
        HitResult block = projectile.m_9236_().m_45547_(new ClipContext(from, from.m_82549_(projectile.m_20184_()), ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, projectile));
        AABB swept = projectile.m_20191_().m_82369_(block.m_82450_().m_82546_(from)).m_82400_(1.0);
        for (Entity entity : projectile.m_9236_().m_6249_(projectile, swept, filter)) {
            // The first entity found wins, not the nearest as in the game.
            return new EntityHitResult(entity);
        }
        return block;
    }
}
