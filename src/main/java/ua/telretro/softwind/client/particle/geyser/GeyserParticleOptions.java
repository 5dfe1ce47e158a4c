/*
 * Carries a geyser particle's water-block count with its particle type and converts the count to
 * and from codec data, command text and network buffers. The type is not part of any encoded form;
 * the caller supplies it on every decode.
 */
package ua.telretro.softwind.client.particle.geyser;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.util.ExtraCodecs;

import org.jetbrains.annotations.NotNull;

public record GeyserParticleOptions(
        ParticleType<GeyserParticleOptions> type,
        int waterBlocks
) implements ParticleOptions {
    /**
     * Builds a codec with the single water_blocks field; the given type is captured and attached
     * to each decoded record.
     */
    public static Codec<GeyserParticleOptions> codec(ParticleType<GeyserParticleOptions> type) {
        return RecordCodecBuilder.create(
                instance -> instance.group(
                        ExtraCodecs.f_144629_.fieldOf("water_blocks").forGetter(obj -> obj.waterBlocks)
                ).apply(instance, waterBlocks -> new GeyserParticleOptions(type, waterBlocks)));
    }


    public static final ParticleOptions.Deserializer<GeyserParticleOptions> DESERIALIZER =
            new ParticleOptions.Deserializer<>() {
                // Expects exactly one space and then an int after the type id; anything else
                // throws CommandSyntaxException.
                public @NotNull GeyserParticleOptions m_5739_(@NotNull ParticleType<GeyserParticleOptions> particleType, StringReader stringReader) throws CommandSyntaxException {
                    stringReader.expect(' ');
                    int fooBlocks = stringReader.readInt();
                    return new GeyserParticleOptions(particleType, fooBlocks);
                }

                public @NotNull GeyserParticleOptions m_6507_(@NotNull ParticleType<GeyserParticleOptions> particleType, FriendlyByteBuf byteBuf) {
                    // Reads one int, which matches the single writeInt in the buffer writer.
                    return new GeyserParticleOptions(particleType, byteBuf.readInt());
                }
            };

    @Override
    public @NotNull ParticleType<GeyserParticleOptions> m_6012_() {
        return type;
    }

    @Override
    public void m_7711_(FriendlyByteBuf byteBuf) {
        byteBuf.writeInt(waterBlocks);
    }

    @Override
    public @NotNull String m_5942_() {
        // For example, waterBlocks 4 yields the type's registry key, a space, then 4.
        return BuiltInRegistries.f_257034_.m_7981_(this.m_6012_()) +
                " " +
                waterBlocks;
    }
}
