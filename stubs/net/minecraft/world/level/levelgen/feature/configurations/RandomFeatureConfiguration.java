// Stand-in for net.minecraft.world.level.levelgen.feature.configurations.RandomFeatureConfiguration (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.world.level.levelgen.feature.configurations;

import java.util.List;
import net.minecraft.core.Holder;
import net.minecraft.world.level.levelgen.feature.WeightedPlacedFeature;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;

public class RandomFeatureConfiguration implements FeatureConfiguration {
    public final List<WeightedPlacedFeature> f_67778_;
    public final Holder<PlacedFeature> f_67779_;

    public RandomFeatureConfiguration(List<WeightedPlacedFeature> features, Holder<PlacedFeature> defaultFeature) {
        this.f_67778_ = features;
        this.f_67779_ = defaultFeature;
    }
}
