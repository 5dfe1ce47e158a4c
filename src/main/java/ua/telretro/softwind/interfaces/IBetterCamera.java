/*
 * Declares four camera queries: a HitResult pick from a tick delta and a flag, an entity
 * transparency test, a float pick depth and a view Vec3.
 */
package ua.telretro.softwind.interfaces;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public interface IBetterCamera {

    HitResult sw$pickWithOffset(double pTickDelta, boolean shouldConsider);

    boolean sw$isPlayerTransparent(Entity entity);

    float sw$getPickRangeDepth();

    Vec3 sw$getViewVector();

}
