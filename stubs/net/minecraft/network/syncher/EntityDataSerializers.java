// Stand-in for net.minecraft.network.syncher.EntityDataSerializers (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.network.syncher;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import javax.annotation.Nullable;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Rotations;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;

public class EntityDataSerializers {
    private static final List<EntityDataSerializer<?>> SERIALIZERS = new ArrayList<>();
    public static final EntityDataSerializer<Byte> f_135027_ = EntityDataSerializer.m_238095_((buf, v) -> buf.writeByte(v), FriendlyByteBuf::readByte);
    public static final EntityDataSerializer<Integer> f_135028_ = EntityDataSerializer.m_238095_(FriendlyByteBuf::m_130130_, FriendlyByteBuf::m_130242_);
    public static final EntityDataSerializer<Float> f_135029_ = EntityDataSerializer.m_238095_(FriendlyByteBuf::writeFloat, FriendlyByteBuf::readFloat);
    public static final EntityDataSerializer<String> f_135030_ = EntityDataSerializer.m_238095_(FriendlyByteBuf::m_130070_, FriendlyByteBuf::m_130277_);
    public static final EntityDataSerializer<Boolean> f_135035_ = EntityDataSerializer.m_238095_(FriendlyByteBuf::writeBoolean, FriendlyByteBuf::readBoolean);
    public static final EntityDataSerializer<Rotations> f_135037_ = new EntityDataSerializer<>() {
        @Override
        public void m_6856_(FriendlyByteBuf buf, Rotations value) {
            buf.writeFloat(value.m_123156_());
            buf.writeFloat(value.m_123157_());
            buf.writeFloat(value.m_123158_());
        }

        @Override
        public Rotations m_6709_(FriendlyByteBuf buf) {
            return new Rotations(buf.readFloat(), buf.readFloat(), buf.readFloat());
        }

        @Override
        public Rotations m_7020_(Rotations value) {
            return value;
        }
    };
    public static final EntityDataSerializer<ItemStack> f_135033_ = new EntityDataSerializer<>() {
        // The stack is written as one saved compound tag, or null when empty; the game writes a
        // present flag, then the item id, count and tag.
        @Override public void m_6856_(FriendlyByteBuf buf, ItemStack value) { buf.m_130079_(value.m_41619_() ? null : value.m_41739_(new CompoundTag())); }
        @Override public ItemStack m_6709_(FriendlyByteBuf buf) { CompoundTag tag = buf.m_130260_(); return tag == null ? ItemStack.f_41583_ : ItemStack.m_41712_(tag); }
        @Override public ItemStack m_7020_(ItemStack value) { return value.m_41777_(); }
    };
    public static final EntityDataSerializer<BlockPos> f_135038_ = EntityDataSerializer.m_238095_(FriendlyByteBuf::m_130064_, FriendlyByteBuf::m_130135_);
    public static final EntityDataSerializer<Optional<BlockPos>> f_135039_ = EntityDataSerializer.m_238098_(FriendlyByteBuf::m_130064_, FriendlyByteBuf::m_130135_);

    static {
        // Ids from m_135052_ follow this registration order only (byte 0, float 2, the item stack
        // 8); the game registers more serializers, and gives these different ids.
        m_135050_(f_135027_);
        m_135050_(f_135028_);
        m_135050_(f_135029_);
        m_135050_(f_135030_);
        m_135050_(f_135035_);
        m_135050_(f_135037_);
        m_135050_(f_135038_);
        m_135050_(f_135039_);
        m_135050_(f_135033_);
    }

    public static void m_135050_(EntityDataSerializer<?> serializer) {
        if (!SERIALIZERS.contains(serializer)) {
            SERIALIZERS.add(serializer);
        }
    }

    @Nullable
    public static EntityDataSerializer<?> m_135048_(int id) {
        return id >= 0 && id < SERIALIZERS.size() ? SERIALIZERS.get(id) : null;
    }

    public static int m_135052_(EntityDataSerializer<?> serializer) {
        return SERIALIZERS.indexOf(serializer);
    }
}
