// Stand-in for net.minecraft.world.entity.decoration.LeashFenceKnotEntity (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.world.entity.decoration;

import javax.annotation.Nullable;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class LeashFenceKnotEntity extends HangingEntity {
    public LeashFenceKnotEntity(EntityType<? extends LeashFenceKnotEntity> type, Level level) { super(type, level); }
    public LeashFenceKnotEntity(Level level, BlockPos pos) { super(EntityType.f_20464_, level, pos); }

    public static LeashFenceKnotEntity m_31844_(Level level, BlockPos pos) {
        for (LeashFenceKnotEntity knot : level.m_45976_(LeashFenceKnotEntity.class, new net.minecraft.world.phys.AABB(pos).m_82400_(1.0))) {
            if (knot.m_31748_().equals(pos)) return knot;
        }
        LeashFenceKnotEntity knot = new LeashFenceKnotEntity(level, pos);
        // Minecraft also plays the placement sound for a new knot; here it is only added.
        level.m_7967_(knot);
        return knot;
    }
    @Override public int m_7076_() { return 9; }
    @Override public int m_7068_() { return 9; }
    @Override public void m_5553_(@Nullable Entity breaker) {}
    @Override public void m_7084_() {}
}
