/*
 * Pedestal block entity that holds a single item stack and keeps its saved and client copies in
 * step. Placing, clearing and dropping all go through setItem, which stores the stack and then
 * calls markUpdated to flag the entity and push a block update. The stack is written under the
 * "pedestal_item" key by m_183515_ and read back by m_142466_; m_5995_ reuses that writer, and
 * m_58483_ returns a ClientboundBlockEntityDataPacket. The render box is stretched vertically and
 * cached.
 */
package ua.telretro.softwind.entity.block;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;

import org.jetbrains.annotations.NotNull;

import ua.telretro.softwind.entity.SwBlockEntityType;

public class PedestalBlockEntity extends BlockEntity {

    // ATTRIBUTES

    private ItemStack pedestalItem = ItemStack.f_41583_;
    private AABB cachedRenderBoundingBox;

    // INIT

    public PedestalBlockEntity(BlockPos blockPos, BlockState blockState) {
        super(SwBlockEntityType.PEDESTAL.get(), blockPos, blockState);
    }

    // ITEM

    public boolean haveItem() {
        return !this.pedestalItem.m_41619_();
    }

    public ItemStack getItem() {
        return this.pedestalItem;
    }

    /**
     * Private so that every change to the stack also triggers markUpdated; the given stack is
     * stored by reference, not copied.
     */
    private void setItem(ItemStack newItem) {
        this.pedestalItem = newItem;
        markUpdated();
    }

    public void placeItem(ItemStack newItem) {
        setItem(newItem);
        playSound(getPlaceItemSound(), 1f, 0.8f);
    }

    public void clearItem() {
        setItem(ItemStack.f_41583_);
        playSound(getRemoveItemSound(), 1f, 1f);
    }

    public void dropItem() {
        // Needs a level; with assertions disabled a missing level shows up as a
        // NullPointerException on the following calls instead.
        assert this.m_58904_() != null;

        BlockPos pos = this.m_58899_();
        // The ItemEntity is built around the current stack before setItem replaces the field, so
        // the dropped entity carries the old stack; for a block at (10, 64, -3) it spawns at
        // (10.5, 65.01, -2.5).
        ItemEntity itemEntity = new ItemEntity(this.m_58904_(), pos.m_123341_() + 0.5f,
                pos.m_123342_() + 1.01f, pos.m_123343_() + 0.5f, getItem());
        this.m_58904_().m_7967_(itemEntity);

        setItem(ItemStack.f_41583_);
    }

    // SOUNDS

    public void playSound(SoundEvent soundEvent, float pitch, float volume) {
        assert this.m_58904_() != null;

        BlockPos pos = this.m_58899_();
        // Uses the raw block coordinates, unlike dropItem, which offsets x and z by 0.5.
        this.m_58904_().m_6263_(null, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(),
                soundEvent, SoundSource.PLAYERS, volume, pitch);
    }

    /**
     * Both getters return the same SoundEvents entry; a subclass can override either one
     * independently.
     */
    public SoundEvent getPlaceItemSound() {
        return SoundEvents.f_12016_;
    }

    public SoundEvent getRemoveItemSound() {
        return SoundEvents.f_12016_;
    }

    // SYNC

    @Override
    public void m_142466_(@NotNull CompoundTag compoundTag) {
        super.m_142466_(compoundTag);
        // If the key is absent the current stack is kept rather than reset, so a tag without
        // "pedestal_item" leaves an existing item in place.
        if (compoundTag.m_128441_("pedestal_item")) {
            this.pedestalItem = ItemStack.m_41712_(compoundTag.m_128469_("pedestal_item"));
        }
    }

    @Override
    protected void m_183515_(@NotNull CompoundTag compoundTag) {
        super.m_183515_(compoundTag);
        // pedestalItem only becomes null if placeItem is given null, so an f_41583_ stack is still
        // written as its own tag.
        if (this.pedestalItem != null) {
            CompoundTag persistentTag = new CompoundTag();
            this.pedestalItem.m_41739_(persistentTag);
            compoundTag.m_128365_("pedestal_item", persistentTag);
        }
    }

    // RENDER

    @Override
    @NotNull
    public AABB getRenderBoundingBox() {
        // Computed once from the base box passed through m_82377_(0, 1, 0) and never recomputed,
        // since nothing else assigns this field.
        if (cachedRenderBoundingBox == null) {
            cachedRenderBoundingBox = super.getRenderBoundingBox().m_82377_(0, 1, 0);
        }
        return cachedRenderBoundingBox;
    }

    // NETWORK

    @NotNull
    @Override
    public CompoundTag m_5995_() {
        // Filled by the same writer used for saving, so the client receives the same fields that
        // are stored, including "pedestal_item".
        CompoundTag nbt = new CompoundTag();
        this.m_183515_(nbt);
        return nbt;
    }

    public ClientboundBlockEntityDataPacket getUpdatePacket() {
        return ClientboundBlockEntityDataPacket.m_195640_(this);
    }

    private void markUpdated() {
        this.m_6596_();
        // Requires f_58857_ to be set; it is not null-checked here, so calling setItem before the
        // entity has a level throws NullPointerException. The unchanged state is passed as both
        // the old and the new state, with flag 3.
        this.f_58857_.m_7260_(this.m_58899_(), this.m_58900_(), this.m_58900_(), 3);
    }

    @Override
    public Packet<ClientGamePacketListener> m_58483_() {
        return this.getUpdatePacket();
    }
}
