// Stand-in for net.minecraft.world.entity.decoration.HangingEntity (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.world.entity.decoration;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public abstract class HangingEntity extends Entity {
    protected BlockPos f_31698_;
    protected Direction f_31699_ = Direction.SOUTH;

    protected HangingEntity(EntityType<? extends HangingEntity> type, Level level) { super(type, level); this.f_31698_ = BlockPos.f_121853_; }
    protected HangingEntity(EntityType<? extends HangingEntity> type, Level level, BlockPos pos) { this(type, level); this.f_31698_ = pos; this.m_6034_(pos.m_123341_() + 0.5, pos.m_123342_(), pos.m_123343_() + 0.5); }

    /**
     * Minecraft also rejects vertical directions and rebuilds the bounding box; here only the yaw
     * is set, e.g. EAST gives 3 × 90 = 270.
     */
    protected void m_6022_(Direction direction) { this.f_31699_ = direction; this.m_146922_(direction.m_122416_() * 90); }
    protected void m_7087_() {}
    public Direction m_6350_() { return f_31699_; }
    public BlockPos m_31748_() { return f_31698_; }
    public boolean m_7088_() { return true; }
    public abstract int m_7076_();
    public abstract int m_7068_();
    public abstract void m_5553_(@javax.annotation.Nullable Entity breaker);
    public abstract void m_7084_();
    @Override protected void m_7380_(CompoundTag tag) { tag.m_128405_("TileX", f_31698_.m_123341_()); tag.m_128405_("TileY", f_31698_.m_123342_()); tag.m_128405_("TileZ", f_31698_.m_123343_()); }
    @Override protected void m_7378_(CompoundTag tag) { this.f_31698_ = new BlockPos(tag.m_128451_("TileX"), tag.m_128451_("TileY"), tag.m_128451_("TileZ")); }
}
