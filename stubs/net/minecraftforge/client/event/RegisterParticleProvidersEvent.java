// Stand-in for Forge client events (Forge 47 / Minecraft 1.20.1): plain, not Forge's code.
package net.minecraftforge.client.event;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleType;
import net.minecraftforge.eventbus.api.Event;

public class RegisterParticleProvidersEvent extends Event {
    private final Map<ParticleType<?>, Object> providers = new LinkedHashMap<>();

    public RegisterParticleProvidersEvent() {
    }

    /**
     * Both register methods put into one map, so a later call for the same type overwrites the
     * earlier one; Forge registers with the particle engine instead.
     */
    public <T extends ParticleOptions> void registerSpecial(ParticleType<T> type, ParticleProvider<T> provider) {
        providers.put(type, provider);
    }

    public <T extends ParticleOptions> void registerSpriteSet(ParticleType<T> type, ParticleEngine.SpriteParticleRegistration<T> registration) {
        providers.put(type, registration);
    }

    public Map<ParticleType<?>, Object> getProviders() {
        return providers;
    }
}
