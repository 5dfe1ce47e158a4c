// Stand-in for net.minecraft.world.level.block.entity.BlockEntity (Minecraft 1.20.1 / Forge): plain, not the game's code.
package net.minecraft.world.level.block.entity;

import javax.annotation.Nullable;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;

/**
 * A block entity holding its type, position, state, level, removed flag and persistent data that
 * is created on first use.
 */
public abstract class BlockEntity implements net.minecraftforge.common.capabilities.ICapabilityProvider {
    private final BlockEntityType<?> type;
    @Nullable
    protected Level f_58857_;
    protected final BlockPos f_58858_;
    protected boolean remove;
    private BlockState blockState;
    @Nullable
    private CompoundTag persistentData;

    public BlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
        this.type = type;
        this.f_58858_ = pos;
        this.blockState = state;
    }

    @Nullable
    public Level m_58904_() {
        return this.f_58857_;
    }

    public void m_142339_(Level level) {
        this.f_58857_ = level;
    }

    public boolean hasLevel() {
        return this.f_58857_ != null;
    }

    public void m_142466_(CompoundTag tag) {
    }

    protected void m_183515_(CompoundTag tag) {
    }

    public final CompoundTag saveWithoutMetadata() {
        CompoundTag tag = new CompoundTag();
        this.m_183515_(tag);
        return tag;
    }

    /**
     * Same as saveWithoutMetadata in this stub; the game's also writes the id and the position.
     */
    public final CompoundTag saveWithFullMetadata() {
        return this.saveWithoutMetadata();
    }

    public CompoundTag m_5995_() {
        return new CompoundTag();
    }

    @Nullable
    public Packet<ClientGamePacketListener> m_58483_() {
        return null;
    }

    /**
     * Empty in this stub; the game marks the chunk as changed and updates comparator output.
     */
    public void m_6596_() {
    }

    public BlockPos m_58899_() {
        return this.f_58858_;
    }

    public BlockState m_58900_() {
        return this.blockState;
    }

    public void setBlockState(BlockState state) {
        this.blockState = state;
    }

    public BlockEntityType<?> getType() {
        return this.type;
    }

    public boolean isRemoved() {
        return this.remove;
    }

    public void m_7651_() {
        this.remove = true;
    }

    public void clearRemoved() {
        this.remove = false;
    }

    public boolean triggerEvent(int id, int param) {
        return false;
    }

    @Override
    public <T> net.minecraftforge.common.util.LazyOptional<T> getCapability(net.minecraftforge.common.capabilities.Capability<T> cap, @Nullable net.minecraft.core.Direction side) {
        // Always empty in this stub; Forge's returns capabilities attached to the block entity.
        return net.minecraftforge.common.util.LazyOptional.empty();
    }

    public void onLoad() {
    }

    public void onChunkUnloaded() {
    }

    public CompoundTag getPersistentData() {
        if (this.persistentData == null) {
            this.persistentData = new CompoundTag();
        }
        return this.persistentData;
    }

    public AABB getRenderBoundingBox() {
        return new AABB(this.f_58858_.m_123341_(), this.f_58858_.m_123342_(), this.f_58858_.m_123343_(),
                this.f_58858_.m_123341_() + 1.0D, this.f_58858_.m_123342_() + 1.0D, this.f_58858_.m_123343_() + 1.0D);
    }
}
