// Stand-in for net.minecraft.world.level.levelgen.feature.configurations.ProbabilityFeatureConfiguration (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.world.level.levelgen.feature.configurations;

import com.mojang.serialization.Codec;

public class ProbabilityFeatureConfiguration implements FeatureConfiguration {
    public static final Codec<ProbabilityFeatureConfiguration> f_67858_ = Codec.of("probability_feature_configuration");
    public final float f_67859_;

    public ProbabilityFeatureConfiguration(float probability) { this.f_67859_ = probability; }
}
