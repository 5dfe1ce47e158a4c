// Stand-in for net.minecraft.world.flag.FeatureElement (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.world.flag;

public interface FeatureElement {
    FeatureFlagSet requiredFeatures();

    default boolean m_245993_(FeatureFlagSet enabled) {
        return enabled.isSubsetOf(this.requiredFeatures());
    }
}
