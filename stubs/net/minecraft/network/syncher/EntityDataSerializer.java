// Stand-in for net.minecraft.network.syncher.EntityDataSerializer (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.network.syncher;

import java.util.Optional;
import net.minecraft.network.FriendlyByteBuf;

public interface EntityDataSerializer<T> {
    void m_6856_(FriendlyByteBuf buf, T value);

    T m_6709_(FriendlyByteBuf buf);

    default EntityDataAccessor<T> m_135021_(int id) {
        return new EntityDataAccessor<>(id, this);
    }

    T m_7020_(T value);

    static <T> EntityDataSerializer<T> m_238095_(FriendlyByteBuf.Writer<T> writer, FriendlyByteBuf.Reader<T> reader) {
        return new ForValueType<>() {
            @Override
            public void m_6856_(FriendlyByteBuf buf, T value) {
                writer.accept(buf, value);
            }

            @Override
            public T m_6709_(FriendlyByteBuf buf) {
                return reader.apply(buf);
            }
        };
    }

    static <T> EntityDataSerializer<Optional<T>> m_238098_(FriendlyByteBuf.Writer<T> writer, FriendlyByteBuf.Reader<T> reader) {
        return m_238095_((buf, value) -> {
            buf.writeBoolean(value.isPresent());
            value.ifPresent(v -> writer.accept(buf, v));
        }, buf -> buf.readBoolean() ? Optional.of(reader.apply(buf)) : Optional.empty());
    }

    static <T extends Enum<T>> EntityDataSerializer<T> m_238090_(Class<T> type) {
        return m_238095_(FriendlyByteBuf::m_130068_, buf -> buf.m_130066_(type));
    }

    interface ForValueType<T> extends EntityDataSerializer<T> {
        @Override
        default T m_7020_(T value) {
            return value;
        }
    }
}
