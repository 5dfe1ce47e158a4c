// Stand-in for net.minecraft.world.level.levelgen.feature.foliageplacers.BlobFoliagePlacer (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.world.level.levelgen.feature.foliageplacers;

import net.minecraft.util.RandomSource;
import net.minecraft.util.valueproviders.IntProvider;
import net.minecraft.world.level.LevelSimulatedReader;
import net.minecraft.world.level.levelgen.feature.configurations.TreeConfiguration;

public class BlobFoliagePlacer extends FoliagePlacer {
    protected final int f_68410_;

    public BlobFoliagePlacer(IntProvider radius, IntProvider offset, int height) {
        super(radius, offset);
        this.f_68410_ = height;
    }

    @Override
    protected FoliagePlacerType<?> m_5897_() { return null; }

    /**
     * Places no leaves in this stub, unlike the game's blob placer, which fills layered leaf discs
     * around the attachment.
     */
    @Override
    protected void m_213633_(LevelSimulatedReader level, FoliageSetter setter, RandomSource random, TreeConfiguration config,
                             int maxFreeTreeHeight, FoliageAttachment attachment, int foliageHeight, int foliageRadius, int offset) { }

    @Override
    public int m_214116_(RandomSource random, int height, TreeConfiguration config) { return this.f_68410_; }

    @Override
    protected boolean m_214203_(RandomSource random, int localX, int localY, int localZ, int range, boolean large) { return false; }
}
