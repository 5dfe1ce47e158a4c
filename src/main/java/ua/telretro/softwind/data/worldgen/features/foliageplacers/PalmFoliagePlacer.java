/*
 * Places leaves in three stacked square layers around a foliage attachment point, each layer
 * trimmed to a different pattern, and draws the foliage height from a configured IntProvider.
 * m_213633_ works out one base position and one radius, then gives each layer a range and a
 * vertical offset taken from foliageHeight. The three row methods scan the square from -range to
 * range and call m_272253_ on the cells they keep. CODEC stores the base radius and offset plus a
 * height field, passing the bounds 4 and 16 to m_146545_.
 */
package ua.telretro.softwind.data.worldgen.features.foliageplacers;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import javax.annotation.ParametersAreNonnullByDefault;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.util.RandomSource;
import net.minecraft.util.valueproviders.IntProvider;
import net.minecraft.world.level.LevelSimulatedReader;
import net.minecraft.world.level.levelgen.feature.configurations.TreeConfiguration;
import net.minecraft.world.level.levelgen.feature.foliageplacers.FoliagePlacer;
import net.minecraft.world.level.levelgen.feature.foliageplacers.FoliagePlacerType;

import org.jetbrains.annotations.NotNull;

import ua.telretro.softwind.data.worldgen.features.SwFoliagePlacerType;

@ParametersAreNonnullByDefault
public class PalmFoliagePlacer extends FoliagePlacer {

    public static final Codec<PalmFoliagePlacer> CODEC = RecordCodecBuilder.create((instance) -> m_68573_(instance)
            .and(IntProvider.m_146545_(4, 16)
                    .fieldOf("height").forGetter((placer) -> placer.height))
            .apply(instance, PalmFoliagePlacer::new));

    /**
     * Sampled again on each m_214116_ call, so trees built from one configuration can get
     * different foliage heights.
     */
    private final IntProvider height;

    /**
     * radius and offset are handed to the base class; only height is kept here.
     */
    public PalmFoliagePlacer(IntProvider radius, IntProvider offset, IntProvider height) {
        super(radius, offset);
        this.height = height;
    }

    protected @NotNull FoliagePlacerType<?> m_5897_() {
        return SwFoliagePlacerType.PALM_FOLIAGE_PLACER.get();
    }

    @Override
    protected void m_213633_(
            LevelSimulatedReader levelReader, FoliageSetter setter, RandomSource random,
            TreeConfiguration config, int maxFreeTreeHeight, FoliageAttachment attach, int foliageHeight, int radius, int offset
    ) {
        // Every row is placed relative to this point, which is the attachment position moved by
        // offset through m_6630_.
        BlockPos blockPos = attach.m_161451_().m_6630_(offset);
        // Grows with the attachment's m_68589_ value. For example, radius 4 and m_68589_ 0 give 3,
        // so the rows get ranges 1, 2 and 2. A result below 2 gives the first row a negative
        // range, and its loops then do not run.
        final int realRadius = radius + attach.m_68589_() - 1;
        // Rows sit at foliageHeight minus 4, 5 and 6. With foliageHeight 6 they land at y 2, 1 and
        // 0 relative to blockPos, and the first of them is the narrowest.
        this.placeTESTLeavesRow(levelReader, setter, random, config, blockPos, realRadius - 2, foliageHeight - 4);
        this.placeTopLeavesRow(levelReader, setter, random, config, blockPos, realRadius - 1, foliageHeight - 5);
        this.placeMidLeavesRow(levelReader, setter, random, config, blockPos, realRadius - 1, foliageHeight - 6);
    }
    protected void placeTESTLeavesRow(
            LevelSimulatedReader levelReader, FoliageSetter setter, RandomSource random,
            TreeConfiguration config, BlockPos centerPos, int range, int y
    ) {
        BlockPos.MutableBlockPos mBlockPos = new BlockPos.MutableBlockPos();
        // The condition below reduces to x != 0 && z != 0, which keeps the whole square except the
        // centre cross. Range 1 gives the 4 diagonal cells, and range 0 gives nothing.
        for(int x = -range; x <= range; ++x) {
            for(int z = -range; z <= range; ++z) {
                mBlockPos.m_122154_(centerPos, x, y, z);
                if(x != 0 && (x == 0 || z != 0)) {
                    this.m_272253_(levelReader, setter, random, config, mBlockPos);
                }
            }
        }
    }
    protected void placeTopLeavesRow(
            LevelSimulatedReader levelReader, FoliageSetter setter, RandomSource random,
            TreeConfiguration config, BlockPos centerPos, int range, int y
    ) {
        BlockPos.MutableBlockPos mBlockPos = new BlockPos.MutableBlockPos();
        for(int x = -range; x <= range; ++x) {
            for(int z = -range; z <= range; ++z) {
                mBlockPos.m_122154_(centerPos, x, y, z);
                // Keeps cells where both x and z are nonzero, plus the centre, and drops the four
                // corners. Range 2 gives 16 - 4 + 1 = 13 cells, while range 1 leaves only the
                // centre.
                if((z == 0 || x != 0) && (x == 0 || z != 0) && (
                        (x != -range || z != -range) &&(x != -range || z != range) && (x != range || z != -range) && (x != range || z != range))) {
                    this.m_272253_(levelReader, setter, random, config, mBlockPos);
                }
            }
        }
    }
    protected void placeMidLeavesRow(
            LevelSimulatedReader levelReader, FoliageSetter setter, RandomSource random,
            TreeConfiguration config, BlockPos centerPos, int range, int y
    ) {
        BlockPos.MutableBlockPos mBlockPos = new BlockPos.MutableBlockPos();
        for(int x = -range; x <= range; ++x) {
            for(int z = -range; z <= range; ++z) {
                mBlockPos.m_122154_(centerPos, x, y, z);
                // zFlag and xflag mark the four tips of the centre cross, which are skipped, so
                // range 2 gives 25 - 4 = 21 cells. At range 0 both tests hold at the centre, so
                // nothing is placed.
                boolean zFlag = z == 0 && (x == -range || x == range);
                boolean xflag = x == 0 && (z == -range || z == range);
                if(!zFlag && !xflag) {
                    this.m_272253_(levelReader, setter, random, config, mBlockPos);
                    // Only the four corners also get one extra leaf toward Direction.DOWN. Moving
                    // mBlockPos in place does no harm, because the next iteration resets it from
                    // centerPos.
                    if (x == -range && z == -range || x == -range && z == +range || x == +range && z == -range || x == +range && z == +range) {
                        mBlockPos.m_122173_(Direction.DOWN);
                        this.m_272253_(levelReader, setter, random, config, mBlockPos);
                    }
                }
            }
        }
    }

    /**
     * Ignores treeHeight and config; the result depends only on the height provider and random.
     */
    public int m_214116_(RandomSource random, int treeHeight, TreeConfiguration config) {
        return this.height.m_214085_(random);
    }

    /**
     * Always returns false, and none of the three row methods call it: they pick cells with their
     * own conditions and place them through m_272253_ directly.
     */
    protected boolean m_214203_(
            RandomSource random, int localX, int localY, int localZ, int radius, boolean giantTrunk
    ) {
        return false;
    }
}
