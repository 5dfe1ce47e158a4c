// Stand-in for net.minecraft.world.flag.FeatureFlagSet (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.world.flag;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Set;

public class FeatureFlagSet {
    private final Set<FeatureFlag> flags;

    public FeatureFlagSet(Set<FeatureFlag> flags) {
        this.flags = new LinkedHashSet<>(flags);
    }

    public static FeatureFlagSet of() {
        return new FeatureFlagSet(Set.of());
    }

    public static FeatureFlagSet of(FeatureFlag... flags) {
        return new FeatureFlagSet(new LinkedHashSet<>(Arrays.asList(flags)));
    }

    public boolean contains(FeatureFlag flag) {
        return this.flags.contains(flag);
    }

    public boolean isSubsetOf(FeatureFlagSet other) {
        // True when this set holds all of other's flags; the game's method instead tests whether
        // this lies within other.
        return this.flags.containsAll(other.flags);
    }

    public FeatureFlagSet join(FeatureFlagSet other) {
        Set<FeatureFlag> joined = new LinkedHashSet<>(this.flags);
        joined.addAll(other.flags);
        return new FeatureFlagSet(joined);
    }

    public Set<FeatureFlag> flags() {
        return this.flags;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof FeatureFlagSet other && other.flags.equals(this.flags);
    }

    @Override
    public int hashCode() {
        return this.flags.hashCode();
    }
}
