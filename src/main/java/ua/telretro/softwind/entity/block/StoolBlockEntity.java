/*
 * Stool block entity that remembers which living entity, by UUID, is sitting on it. setSittingUUID
 * stores or clears the UUID and then marks the entity changed and pushes a block update; isOwner
 * compares a candidate against it. The UUID is saved under "sitting_uuid" only when present and
 * read back only when that key exists.
 */
package ua.telretro.softwind.entity.block;

import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.NotNull;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import ua.telretro.softwind.entity.SwBlockEntityType;

public class StoolBlockEntity extends BlockEntity {

    // LOGGER

    private static final Logger LOGGER = LoggerFactory.getLogger("softwind/StoolBlockEntity");

    // ATTRIBUTES

    private UUID sittingEntityUUID;

    // INIT

    public StoolBlockEntity(BlockPos blockPos, BlockState blockState) {
        super(SwBlockEntityType.STOOL.get(), blockPos, blockState);
    }

    public void setSittingUUID(LivingEntity livingEntity) {
        // Passing null clears the seat.
        this.sittingEntityUUID = livingEntity != null ? livingEntity.m_20148_() : null;
        markUpdated();
    }

    // GETTER

    public boolean isOwner(LivingEntity livingEntity) {
        // A cleared seat matches nobody; livingEntity itself must be non-null or the call throws.
        return this.sittingEntityUUID != null && this.sittingEntityUUID.equals(livingEntity.m_20148_());
    }

    // SYNC

    @Override
    public void m_142466_(@NotNull CompoundTag compoundTag) {
        super.m_142466_(compoundTag);
        // A missing key keeps the current UUID, so reading a tag written by an empty stool does
        // not clear an occupied one.
        if (compoundTag.m_128441_("sitting_uuid")) {
            this.sittingEntityUUID = compoundTag.m_128342_("sitting_uuid");
        }
    }

    @Override
    protected void m_183515_(@NotNull CompoundTag compoundTag) {
        super.m_183515_(compoundTag);
        if (this.sittingEntityUUID != null) {
            compoundTag.m_128362_("sitting_uuid", this.sittingEntityUUID);
        }
    }

    // NETWORK

    private void markUpdated() {
        this.m_6596_();
        // The changed mark is already set before this check, so with no level the entity is still
        // flagged but no block update is sent; an error is logged instead.
        if (this.f_58857_ == null) {
            LOGGER.error("Не вдалося відправити оновлення блока, level == null");
            return;
        }
        this.f_58857_.m_7260_(this.m_58899_(), this.m_58900_(), this.m_58900_(), 3);
    }
}
