// Stand-in for net.minecraft.world.level.levelgen.feature.featuresize.FeatureSize (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.world.level.levelgen.feature.featuresize;

import java.util.OptionalInt;

public abstract class FeatureSize {
    protected final OptionalInt f_68281_;

    public FeatureSize(OptionalInt minClippedHeight) { this.f_68281_ = minClippedHeight; }

    public abstract int m_6133_(int height, int y);
}
