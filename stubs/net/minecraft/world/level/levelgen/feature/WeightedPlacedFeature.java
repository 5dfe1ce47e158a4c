// Stand-in for net.minecraft.world.level.levelgen.feature.WeightedPlacedFeature (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.world.level.levelgen.feature;

import net.minecraft.core.Holder;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;

public class WeightedPlacedFeature {
    public final Holder<PlacedFeature> f_191172_;
    public final float f_191173_;

    public WeightedPlacedFeature(Holder<PlacedFeature> feature, float chance) {
        this.f_191172_ = feature;
        this.f_191173_ = chance;
    }
}
