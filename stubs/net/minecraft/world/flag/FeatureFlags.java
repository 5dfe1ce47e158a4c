// Stand-in for net.minecraft.world.flag.FeatureFlags (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.world.flag;

public class FeatureFlags {
    public static final FeatureFlagRegistry f_244280_ = new FeatureFlagRegistry();
    public static final FeatureFlag VANILLA = f_244280_.register("vanilla");
    public static final FeatureFlag BUNDLE = f_244280_.register("bundle");
    public static final FeatureFlag UPDATE_1_20 = f_244280_.register("update_1_20");
    public static final FeatureFlagSet f_244332_ = FeatureFlagSet.of(VANILLA);
    public static final FeatureFlagSet f_244377_ = FeatureFlagSet.of(VANILLA);
}
