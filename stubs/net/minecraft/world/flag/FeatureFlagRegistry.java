// Stand-in for net.minecraft.world.flag.FeatureFlagRegistry (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.world.flag;

import java.util.LinkedHashMap;
import java.util.Map;

public class FeatureFlagRegistry {
    private final Map<String, FeatureFlag> flags = new LinkedHashMap<>();

    public FeatureFlag register(String name) {
        // Unlike the game's registry, this has no cap of 64 flags.
        return this.flags.computeIfAbsent(name, n -> new FeatureFlag(n, this.flags.size()));
    }

    public FeatureFlagSet m_247355_() {
        return new FeatureFlagSet(new java.util.LinkedHashSet<>(this.flags.values()));
    }

    public FeatureFlagSet subset(FeatureFlag... flags) {
        return FeatureFlagSet.of(flags);
    }
}
