/*
 * Carries a geyser particle's water-block count and burst impulse base together with its particle
 * type. It converts the two numbers to and from codec data, command text and network buffers. The
 * type itself is never encoded: the codec factory and both readers receive it as an argument, so
 * each registered type needs its own codec. Buffer reads take an int then a float, the same order
 * the buffer writer uses.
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

public record GeyserBaseParticleOptions(
        ParticleType<GeyserBaseParticleOptions> type,
        int waterBlocks,
        float burstImpulseBase
) implements ParticleOptions {
    /**
     * Captures the given type in the decoder lambda, so every decoded record carries it while only
     * water_blocks and burst_impulse_base are serialized.
     */
    public static Codec<GeyserBaseParticleOptions> codec(ParticleType<GeyserBaseParticleOptions> type) {
        return RecordCodecBuilder.create(
                instance -> instance.group(
                        ExtraCodecs.f_144629_.fieldOf("water_blocks").forGetter(obj -> obj.waterBlocks),
                        Codec.FLOAT.fieldOf("burst_impulse_base").forGetter(obj -> obj.burstImpulseBase)
                ).apply(instance, (waterBlocks, burstImpulseBase) ->
                        new GeyserBaseParticleOptions(type, waterBlocks, burstImpulseBase)));
    }


    public static final ParticleOptions.Deserializer<GeyserBaseParticleOptions> DESERIALIZER =
            new ParticleOptions.Deserializer<>() {
                // Parses the text after the type id as a space, an int, a space and then a float;
                // a missing space or a malformed number throws CommandSyntaxException.
                public @NotNull GeyserBaseParticleOptions m_5739_(@NotNull ParticleType<GeyserBaseParticleOptions> particleType, StringReader stringReader) throws CommandSyntaxException {
                    stringReader.expect(' ');
                    int fooBlocks = stringReader.readInt();
                    stringReader.expect(' ');
                    float distance = stringReader.readFloat();

                    return new GeyserBaseParticleOptions(particleType, fooBlocks, distance);
                }

                public @NotNull GeyserBaseParticleOptions m_6507_(@NotNull ParticleType<GeyserBaseParticleOptions> particleType, FriendlyByteBuf byteBuf) {
                    return new GeyserBaseParticleOptions(particleType, byteBuf.readInt(), byteBuf.readFloat());
                }
            };

    @Override
    public @NotNull ParticleType<GeyserBaseParticleOptions> m_6012_() {
        return type;
    }

    @Override
    public void m_7711_(FriendlyByteBuf byteBuf) {
        // The int is written before the float because the buffer reader consumes them in that
        // order.
        byteBuf.writeInt(waterBlocks);
        byteBuf.writeFloat(burstImpulseBase);
    }

    @Override
    public @NotNull String m_5942_() {
        // Joins the type's registry key, one space, waterBlocks, two spaces and burstImpulseBase;
        // for example, 3 and 1.5 give the key followed by " 3  1.5".
        return BuiltInRegistries.f_257034_.m_7981_(this.m_6012_()) +
                " " +
                waterBlocks +
                "  " +
                burstImpulseBase;
    }
}
