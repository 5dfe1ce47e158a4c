// Stand-in for net.minecraft.world.entity.projectile.ProjectileUtil (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.world.entity.projectile;

import java.util.function.Predicate;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public final class ProjectileUtil {
    private ProjectileUtil() {}

    /** Plain: the first entity in the box swept by this tick's motion, else a miss (no block ray). */
    public static HitResult m_278158_(Entity projectile, Predicate<Entity> filter) {
        Vec3 motion = projectile.m_20184_();
        AABB swept = projectile.m_20191_().m_82369_(motion).m_82400_(1.0);
        for (Entity entity : projectile.m_9236_().m_6249_(projectile, swept, filter)) {
            return new EntityHitResult(entity);
        }
        Vec3 end = projectile.m_20182_().m_82549_(motion);
        return BlockHitResult.m_82426_(end, Direction.m_122372_(motion.f_82479_, motion.f_82480_, motion.f_82481_), projectile.m_20183_());
    }
}
