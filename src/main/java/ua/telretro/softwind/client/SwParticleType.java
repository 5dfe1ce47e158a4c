/*
 * Registers the mod's particle types in a deferred register under the softwind namespace. The
 * register has to be attached to the mod event bus, and each RegistryObject holds a value only
 * after that registration runs. Nine plain types carry no options. Four geyser types carry option
 * objects, read by a deserializer and encoded by a codec that the register helper builds for each
 * type.
 */
package ua.telretro.softwind.client;

import com.mojang.serialization.Codec;

import java.util.function.Function;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import org.jetbrains.annotations.NotNull;

import ua.telretro.softwind.client.particle.geyser.GeyserBaseParticleOptions;
import ua.telretro.softwind.client.particle.geyser.GeyserParticleOptions;

public class SwParticleType {
    public static final DeferredRegister<ParticleType<?>> PARTICLES = DeferredRegister.create(ForgeRegistries.PARTICLE_TYPES, "softwind");

    /**
     * The boolean is the override-limiter flag. When such a particle is added through the level
     * renderer, true makes it spawn regardless of camera distance and the particle-amount setting.
     */
    public static final RegistryObject<SimpleParticleType> SLIME_JUMP = PARTICLES.register("slime_jump", () -> new SimpleParticleType(true));

    public static final RegistryObject<SimpleParticleType> NETHER_PORTAL = PARTICLES.register("nether_portal", () -> new SimpleParticleType(true));

    public static final RegistryObject<SimpleParticleType> DANDELION_SEED = PARTICLES.register("dandelion_seed", () -> new SimpleParticleType(true));

    public static final RegistryObject<SimpleParticleType> PALE_LEAVES = PARTICLES.register("pale_leaves", () -> new SimpleParticleType(true));

    public static final RegistryObject<SimpleParticleType> FAN_WIND = PARTICLES.register("fan_wind", () -> new SimpleParticleType(true));

    public static final RegistryObject<SimpleParticleType> SOAP_BUBBLE = PARTICLES.register("soap_bubble", () -> new SimpleParticleType(true));

    /**
     * The sulfur and gas types pass false, so they are dropped by distance and by the
     * particle-amount setting like ordinary particles.
     */
    public static final RegistryObject<SimpleParticleType> SULFUR_BUBBLES = PARTICLES.register("sulfur_bubbles", () -> new SimpleParticleType(false));

    public static final RegistryObject<SimpleParticleType> NOXIOUS_GAS = PARTICLES.register("noxious_gas", () -> new SimpleParticleType(false));

    public static final RegistryObject<SimpleParticleType> NOXIOUS_GAS_CLOUD = PARTICLES.register("noxious_gas_cloud", () -> new SimpleParticleType(false));

    /**
     * Geyser and geyser plume share one options class, and geyser base and geyser poof share
     * another, so each pair differs only by registered name and type identity.
     */
    public static final RegistryObject<ParticleType<GeyserParticleOptions>> GEYSER = register(
            "geyser", true, GeyserParticleOptions.DESERIALIZER, GeyserParticleOptions::codec);

    public static final RegistryObject<ParticleType<GeyserBaseParticleOptions>> GEYSER_BASE = register(
            "geyser_base", true, GeyserBaseParticleOptions.DESERIALIZER, GeyserBaseParticleOptions::codec);

    public static final RegistryObject<ParticleType<GeyserBaseParticleOptions>> GEYSER_POOF = register(
            "geyser_poof", true, GeyserBaseParticleOptions.DESERIALIZER, GeyserBaseParticleOptions::codec);

    public static final RegistryObject<ParticleType<GeyserParticleOptions>> GEYSER_PLUME = register(
            "geyser_plume", true, GeyserParticleOptions.DESERIALIZER, GeyserParticleOptions::codec);


    /**
     * Builds an anonymous ParticleType subclass because the codec has to come from the type
     * itself. codecFunction receives the new instance, so an options codec can carry the type it
     * belongs to.
     */
    private static <T extends ParticleOptions> RegistryObject<ParticleType<T>> register(
            String name,
            boolean overrideLimiter,
            ParticleOptions.Deserializer<T> deserializer,
            Function<ParticleType<T>, Codec<T>> codecFunction
    ) {
        return PARTICLES.register(name, () -> new ParticleType<T>(overrideLimiter, deserializer) {
            @Override
            public @NotNull Codec<T> m_7652_() {
                // codecFunction is applied on every call and nothing is cached here, so it is
                // worth keeping cheap.
                return codecFunction.apply(this);
            }
        });
    }
}
