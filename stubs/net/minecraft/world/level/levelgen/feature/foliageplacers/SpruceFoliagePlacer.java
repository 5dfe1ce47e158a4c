// Stand-in for net.minecraft.world.level.levelgen.feature.foliageplacers.SpruceFoliagePlacer (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.world.level.levelgen.feature.foliageplacers;

import net.minecraft.util.RandomSource;
import net.minecraft.util.valueproviders.IntProvider;
import net.minecraft.world.level.LevelSimulatedReader;
import net.minecraft.world.level.levelgen.feature.configurations.TreeConfiguration;

public class SpruceFoliagePlacer extends FoliagePlacer {
    private final IntProvider trunkHeight;

    public SpruceFoliagePlacer(IntProvider radius, IntProvider offset, IntProvider trunkHeight) {
        super(radius, offset);
        this.trunkHeight = trunkHeight;
    }

    @Override
    protected FoliagePlacerType<?> m_5897_() { return null; }

    /**
     * Places no leaves in this stub, unlike the game's spruce placer, which builds rings of
     * leaves.
     */
    @Override
    protected void m_213633_(LevelSimulatedReader level, FoliageSetter setter, RandomSource random, TreeConfiguration config,
                             int maxFreeTreeHeight, FoliageAttachment attachment, int foliageHeight, int foliageRadius, int offset) { }

    @Override
    public int m_214116_(RandomSource random, int height, TreeConfiguration config) {
        return Math.max(4, height - this.trunkHeight.m_214085_(random));
    }

    @Override
    protected boolean m_214203_(RandomSource random, int localX, int localY, int localZ, int range, boolean large) { return false; }
}
