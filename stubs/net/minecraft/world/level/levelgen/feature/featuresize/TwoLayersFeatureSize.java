// Stand-in for net.minecraft.world.level.levelgen.feature.featuresize.TwoLayersFeatureSize (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.world.level.levelgen.feature.featuresize;

import java.util.OptionalInt;

public class TwoLayersFeatureSize extends FeatureSize {
    private final int limit;
    private final int lowerSize;
    private final int upperSize;

    public TwoLayersFeatureSize(int limit, int lowerSize, int upperSize) { this(limit, lowerSize, upperSize, OptionalInt.empty()); }

    public TwoLayersFeatureSize(int limit, int lowerSize, int upperSize, OptionalInt minClippedHeight) {
        super(minClippedHeight);
        this.limit = limit;
        this.lowerSize = lowerSize;
        this.upperSize = upperSize;
    }

    @Override
    public int m_6133_(int height, int y) { return y < this.limit ? this.lowerSize : this.upperSize; }
}
