/*
 * Bundles an entity type, its NBT and a UUID so they can travel in a FriendlyByteBuf. write and
 * read must keep the same field order: the type id as an int, then the tag, then the UUID.
 */
package ua.telretro.softwind.server.sync;

import java.util.UUID;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;

import org.jetbrains.annotations.NotNull;

public record CarriedEntity(EntityType<? extends Entity> entityType, CompoundTag entityNbt, UUID entityUUID) {

    public static CarriedEntity create(EntityType<? extends Entity> entityType, CompoundTag entityNbt, UUID entityUUID) {
        return new CarriedEntity(entityType, entityNbt, entityUUID);
    }

    public static void write(@NotNull FriendlyByteBuf buf, CarriedEntity carriedEntity) {
        // The type travels as its int id in the f_256780_ registry, so read maps the id back only
        // when both ends share that registry's contents.
        buf.writeInt(BuiltInRegistries.f_256780_.m_7447_(carriedEntity.entityType));
        buf.m_130079_(carriedEntity.entityNbt);
        buf.m_130077_(carriedEntity.entityUUID);
    }

    public static @NotNull CarriedEntity read(FriendlyByteBuf buf) {
        return new CarriedEntity(BuiltInRegistries.f_256780_.m_7942_(buf.readInt()),buf.m_130260_(), buf.m_130259_());
    }
}
