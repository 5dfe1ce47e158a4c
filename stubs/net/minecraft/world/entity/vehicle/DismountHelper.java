// Stand-in for net.minecraft.world.entity.vehicle.DismountHelper (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.world.entity.vehicle;

import javax.annotation.Nullable;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.CollisionGetter;
import net.minecraft.world.phys.Vec3;

public class DismountHelper {
    @Nullable public static Vec3 m_38441_(EntityType<?> type, CollisionGetter level, BlockPos pos, boolean checkDangerous) {
        // Gives the block centre without the game's collision checks, and never null.
        return new Vec3(pos.m_123341_() + 0.5, pos.m_123342_(), pos.m_123343_() + 0.5);
    }
}
