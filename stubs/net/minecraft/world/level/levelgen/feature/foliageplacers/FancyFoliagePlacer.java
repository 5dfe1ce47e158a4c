// Stand-in for net.minecraft.world.level.levelgen.feature.foliageplacers.FancyFoliagePlacer (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.world.level.levelgen.feature.foliageplacers;

import net.minecraft.util.valueproviders.IntProvider;

public class FancyFoliagePlacer extends BlobFoliagePlacer {
    /**
     * Adds no leaf shape of its own here.
     */
    public FancyFoliagePlacer(IntProvider radius, IntProvider offset, int height) { super(radius, offset, height); }
}
