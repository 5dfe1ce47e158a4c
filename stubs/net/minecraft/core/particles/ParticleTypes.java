// Stand-in for net.minecraft.core.particles.ParticleTypes (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.core.particles;

import com.mojang.brigadier.StringReader;
import com.mojang.serialization.Codec;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;

public class ParticleTypes {
    public static final SimpleParticleType f_123744_ = simple("flame");
    public static final SimpleParticleType f_123760_ = simple("happy_villager");
    public static final SimpleParticleType f_123762_ = simple("smoke");
    public static final SimpleParticleType f_123795_ = simple("splash");
    public static final SimpleParticleType f_123816_ = simple("bubble");
    public static final SimpleParticleType f_123753_ = simple("item_slime");
    public static final ParticleType<ItemParticleOption> f_123752_ = complex("item", new ParticleOptions.Deserializer<ItemParticleOption>() {
        @Override
        public ItemParticleOption m_5739_(ParticleType<ItemParticleOption> type, StringReader reader) {
            // Always throws, unlike the game, which parses an item argument from the command text.
            throw new UnsupportedOperationException("Stand-in: item particles are not parsed");
        }

        @Override
        public ItemParticleOption m_6507_(ParticleType<ItemParticleOption> type, FriendlyByteBuf buf) {
            throw new UnsupportedOperationException("Stand-in: item particles are not read");
        }
    });
    public static final ParticleType<DustParticleOptions> f_123811_ = complex("dust", new ParticleOptions.Deserializer<DustParticleOptions>() {
        @Override
        public DustParticleOptions m_5739_(ParticleType<DustParticleOptions> type, StringReader reader) {
            // Ignores the reader and always returns the default red, scale 1 options, unlike the
            // game, which reads the colour and scale from the command text.
            return DustParticleOptions.f_123656_;
        }

        @Override
        public DustParticleOptions m_6507_(ParticleType<DustParticleOptions> type, FriendlyByteBuf buf) {
            return new DustParticleOptions(new org.joml.Vector3f(buf.readFloat(), buf.readFloat(), buf.readFloat()), buf.readFloat());
        }
    });

    private static SimpleParticleType simple(String name) {
        return Registry.m_122965_(BuiltInRegistries.f_257034_, new ResourceLocation("minecraft", name), new SimpleParticleType(false));
    }

    private static <T extends ParticleOptions> ParticleType<T> complex(String name, ParticleOptions.Deserializer<T> deserializer) {
        return Registry.m_122965_(BuiltInRegistries.f_257034_, new ResourceLocation("minecraft", name), new ParticleType<T>(false, deserializer) {
            @Override
            public Codec<T> m_7652_() {
                return Codec.of(name);
            }
        });
    }
}
