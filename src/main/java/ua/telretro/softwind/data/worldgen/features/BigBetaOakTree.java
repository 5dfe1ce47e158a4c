/*
 * Grows one large branching tree at a given origin and reports whether it was placed. generate
 * picks a height, then checkLocation tests the ground block and a vertical clear line, and may
 * shorten the tree. prepare then fills foliageCoords with cluster centres and branch-base heights,
 * and makeFoliage, makeTrunk and makeBranches turn those rows into leaf discs and log lines.
 * checkLine and limb step along the longest axis in the same way; the first only reads blocks and
 * the second writes logs. Every block written goes through a placer method that records its
 * position in logSet, leavesSet or decoratorSet, and those sets feed the decorators and the final
 * leaf update.
 */
package ua.telretro.softwind.data.worldgen.features;

import com.google.common.collect.Iterables;
import com.google.common.collect.Sets;

import java.util.List;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.stateproviders.BlockStateProvider;
import net.minecraft.world.level.levelgen.feature.treedecorators.TreeDecorator;
import net.minecraft.world.level.levelgen.structure.BoundingBox;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;
import net.minecraft.world.phys.shapes.DiscreteVoxelShape;

import ua.telretro.softwind.mixin.minecraft.worldgen.TreeFeatureAccessor;
import ua.telretro.softwind.server.levelgen.feature.BetaBigTreeConfiguration;

public class BigBetaOakTree {
    /**
     * Read in pairs at index i and i + 3, it gives the two axis indices other than main axis i;
     * main axis 0 yields 2 and 1. crossection reads indices 1 and 4, so its disc spans axes 0 and
     * 2 while axis 1 stays fixed.
     */
    private final static byte[] axisConversionArray = new byte[]{2, 0, 0, 1, 2, 1};

    private final RandomSource randomSource;
    private final LevelAccessor levelAccessor;

    private final BlockPos origin;
    private int trunkHeight = 0;
    private int height = 0;
    /**
     * Fraction of height used for the trunk in prepare; height 10 gives a trunk of 6.
     */
    private final double trunkHeightScale = 0.618;
    /**
     * Blocks of drop per block of horizontal distance, measured from a cluster down to its branch
     * base.
     */
    private final double branchSlope = 0.381;
    private double widthScale;
    private double foliageDensity;
    private int trunkWidth = 1;
    /**
     * Holds configuration.height; generate uses it to draw the random part of height.
     */
    private int heightVariance;
    /**
     * Number of layers in each foliage cluster; the constructor raises it to 5 when
     * configuration.height exceeds 6.
     */
    private int foliageHeight = 4;
    /**
     * Rows of {x, y, z, branch base y}, filled by prepare and read by makeFoliage and
     * makeBranches; row 0 is the top cluster on the origin column, with its base at the trunk top.
     */
    private int[][] foliageCoords;

    private final BlockStateProvider trunkProvider;
    private final BlockStateProvider foliageProvider;
    private final List<TreeDecorator> decorators;
    /**
     * Positions written by the three placer methods, handed to the decorators and joined into one
     * bounding box in generate.
     */
    private final Set<BlockPos> logSet = Sets.newHashSet();
    private final Set<BlockPos> leavesSet = Sets.newHashSet();
    private final Set<BlockPos> decoratorSet = Sets.newHashSet();

    // foliageCoords are the coordinates of the base of the foliage.
    // This starts at the top and moves downward.
    void prepare() {
        // Must run after checkLocation, because height may have been lowered there; the clamp
        // keeps trunkHeight below height.
        trunkHeight = (int)((double)height * this.trunkHeightScale);
        if (trunkHeight >= height) {
            this.trunkHeight = this.height - 1;
        }
        // number of foliage clusters attempted per layer
        int clustersPerY = (int)(1.382 + Math.pow(foliageDensity * height / 13.0, 2));
        if (clustersPerY < 1) {
            clustersPerY = 1;
        }
        // Sized for the worst case: at most clustersPerY clusters on each of the height -
        // foliageHeight + 1 scanned layers, plus row 0, which stays within clustersPerY * height.
        int[][] tempFoliageCoords = new int[clustersPerY * height][4];
        int y = origin.m_123342_() + height - foliageHeight; // keep track of y when setting base coords
        int clusterCount = 1; // number of clusters
        int trunkTop = origin.m_123342_() + trunkHeight;
        int relativeY = y - origin.m_123342_();
        tempFoliageCoords[0][0] = origin.m_123341_();
        tempFoliageCoords[0][1] = y;
        tempFoliageCoords[0][2] = origin.m_123343_();
        tempFoliageCoords[0][3] = trunkTop; // layer where branches should end
        y--;

        // build a list of cluster locations
        while (relativeY >= 0) {
            int num = 0;
            // how wide the tree is at this level
            float shapeFac = treeShape(relativeY);
            // treeShape is negative for the lowest 30 percent of the height, so those layers get
            // no clusters and the scan just moves down.
            if (shapeFac < 0.0F) {
                y--;
                relativeY--;
                continue;
            }
            double originOffset = 0.5;
            for (; num < clustersPerY; num++) {
                // The radius scales with widthScale and the layer's shape factor, times a random
                // value plus 0.328; the angle is a random value times 2 * 3.14159, and the 0.5
                // offset aims at block centres before flooring.
                double radius = widthScale * (double)shapeFac *
                    ((double)randomSource.m_188501_() + 0.328);
                // randomly offset cluster along radius coming from center
                double angle = (double)(randomSource.m_188501_() * 2.0)
                    * 3.14159;
                int x = Mth.m_14107_(radius * Math.sin(angle) + origin.m_123341_() +
                    originOffset);
                int z = Mth.m_14107_(radius * Math.cos(angle) + origin.m_123343_() +
                    originOffset);
                int[] checkStart = new int[]{x, y, z};
                int[] checkEnd = new int[]{x, y + foliageHeight, z};
                // only create a cluster if space is clear
                if (checkLine(checkStart, checkEnd) == -1) {
                    // don't allow anything with no branches under it
                    int[] checkBranchBase = new int[]{origin.m_123341_(),
                        origin.m_123342_(), origin.m_123343_()};
                    // Example: a cluster 4 blocks from the trunk column drops 4 * 0.381 = 1.524,
                    // so a cluster at y 20 over a trunk top of 15 is capped at base 15, while one
                    // at y 16 gets base (int) 14.476 = 14.
                    double distance = Math.sqrt(Math.pow(Math.abs(origin.m_123341_() -
                        checkStart[0]), 2) + Math.pow(Math.abs(origin.m_123343_() -
                        checkStart[2]), 2));
                    // slope should generally hang around 0.382 (1 - 1/phi)
                    double branchHeight = distance * this.branchSlope;
                    if (checkStart[1] - branchHeight > trunkTop) {
                        checkBranchBase[1] = trunkTop;
                    } else {
                        checkBranchBase[1] = (int)(checkStart[1] - branchHeight);
                    }
                    // The branch line from the trunk column at the base height up to the cluster
                    // must also be clear; otherwise the candidate is dropped.
                    if (checkLine(checkBranchBase, checkStart) == -1) {
                        tempFoliageCoords[clusterCount][0] = x;
                        tempFoliageCoords[clusterCount][1] = y;
                        tempFoliageCoords[clusterCount][2] = z;
                        tempFoliageCoords[clusterCount][3] = checkBranchBase[1];
                        clusterCount++;
                    }
                }
            }
            y--;
            relativeY--;
        }
        // Trims the array to the accepted clusters; row 0 is always kept.
        foliageCoords = new int[clusterCount][4];
        System.arraycopy(tempFoliageCoords, 0, foliageCoords, 0, clusterCount);
    }

    /**
     * Places a horizontal disc of leaves in every air or leaves position
     *
     * @param x coordinate of the disc center
     * @param y coordinate of the disc center
     * @param z coordinate of the disc center
     * @param radius the foliage section
     */
    void crossection(int x, int y, int z, float radius) {
        // Example: radius 3 gives rad 3 and keeps offsets whose (|a| + 0.5)^2 + (|b| + 0.5)^2
        // stays within 9, a 5 by 5 square without its corners; radius 2 keeps only the centre and
        // its four neighbours.
        int rad = (int)((double)radius + 0.618);
        byte secIdx1 = axisConversionArray[1];
        byte secIdx2 = axisConversionArray[4];
        int[] center = new int[]{x, y, z};
        int[] position = new int[]{0, 0, 0};
        int offset1 = -rad;
        position[1] = center[1];
        BlockPos.MutableBlockPos mutableBlockPos = new BlockPos.MutableBlockPos();
        // first axis is always X
        for(; offset1 <= rad; ++offset1) {
            position[secIdx1] = center[secIdx1] + offset1;
            int offset2 = -rad;
            // second axis is always Z
            while (offset2 <= rad) {
                double thisDistance = Math.pow(Math.abs(offset1) + 0.5, 2.0)
                    + Math.pow(Math.abs(offset2) + 0.5, 2.0);
                if (thisDistance > (double)(radius * radius)) {
                    ++offset2;
                    continue;
                }
                position[secIdx2] = center[secIdx2] + offset2;
                BlockState blockState = levelAccessor.m_8055_(mutableBlockPos.m_122178_(position[0], position[1], position[2]));
                // Positions that fail this state check keep their block, which leaves a gap in the
                // disc.
                if (blockState.m_60795_() || blockState.m_204336_(BlockTags.f_13035_)) {
                    this.leavesPlacer(mutableBlockPos, foliageProvider.m_213972_(randomSource, mutableBlockPos));
                }
                ++offset2;
            }
        }
    }

    // the unmodified diagonal of an imaginary spherical cross-section.
    float treeShape(int y) {
        // Below 30 percent of height, the negative result tells prepare to skip the layer.
        if (y < (double)this.height * 0.3) {
            return -1.618F;
        } else {
            // Above that, the result is half the chord of a circle of radius height / 2 at
            // distance height / 2 - y from its centre; height 10 with y 3 gives sqrt(25 - 4) * 0.5
            // = 2.29, and y 10 gives 0.
            float radius = (float)this.height / 2.0F;
            float adjacent = radius - (float)y;
            float distance;
            if (adjacent == 0.0F) {
                distance = radius;
            } else if (Math.abs(adjacent) >= radius) {
                distance = 0.0F;
            } else {
                distance = (float) Math.sqrt(Math.pow(Math.abs(radius), 2.0)
                    - Math.pow(Math.abs(adjacent), 2.0));
            }

            distance *= 0.5F;
            return distance;
        }
    }

    float foliageShape(int y) {
        // Radius 2 for the bottom and top layers of a cluster and 3 between them, so a four-layer
        // cluster runs 2, 3, 3, 2; -1 outside the cluster, which foliageCluster never asks for.
        return (float)(y >= 0 && y < this.foliageHeight ? (y != 0 && y != this.foliageHeight - 1 ? 3 : 2) : -1);
    }

    /**
     * Draws the layers from the top down, one crossection for each level from y to y +
     * foliageHeight - 1.
     */
    void foliageCluster(int x, int y, int z) {
        int topY = y + this.foliageHeight;
        for(int curY = topY - 1; curY >= y; --curY) {
            float radius = foliageShape(curY - y);
            this.crossection(x, curY, z, radius);
        }
    }

    /**
     * Writes logs along the line from start to end, both ends included, with the same main-axis
     * stepping as checkLine but adding 0.5 on every axis before flooring. Example: (0,10,0) to
     * (3,12,0) steps along axis 0 and places (0,10,0), (1,11,0), (2,11,0) and (3,12,0).
     */
    void limb(int[] start, int[] end) {
        int[] delta = new int[]{0, 0, 0};
        byte primIdx = 0;
        byte idx = 0;
        // find "main" axis, which is the largest absolute difference
        while (idx < 3) {
            delta[idx] = end[idx] - start[idx];
            // Only a strictly larger difference replaces the main axis, so ties keep the lower
            // index.
            if (Math.abs(delta[idx]) > Math.abs(delta[primIdx])) {
                primIdx = idx;
            }
            idx++;
        }
        // flat branch or branching point
        if (delta[primIdx] == 0) {
            return;
        }
        // find secondary axes
        byte secIdx1 = axisConversionArray[primIdx];
        byte secIdx2 = axisConversionArray[primIdx + 3];
        byte primSign;
        if (delta[primIdx] > 0) {
            primSign = 1;
        } else {
            primSign = -1;
        }
        // ratios needed to find coordinate points
        double secFac1 = (double)delta[secIdx1] / (double)delta[primIdx];
        double secFac2 = (double)delta[secIdx2] / (double)delta[primIdx];
        int[] coordinate = new int[]{0, 0, 0};
        BlockPos.MutableBlockPos mutableBlockPos = new BlockPos.MutableBlockPos();
        // Adding primSign ends the loop one step past the far end, so end itself is included.
        int endOffset = delta[primIdx] + primSign;
        for(int primOffset = 0; primOffset != endOffset; primOffset += primSign) {
            coordinate[primIdx] = Mth.m_14107_((double)(start[primIdx] + primOffset) + 0.5);
            coordinate[secIdx1] = Mth.m_14107_((double)start[secIdx1] + (double)primOffset * secFac1 + 0.5);
            coordinate[secIdx2] = Mth.m_14107_((double)start[secIdx2] + (double)primOffset * secFac2 + 0.5);
            mutableBlockPos.m_122178_(coordinate[0], coordinate[1], coordinate[2]);
            this.logPlacer(mutableBlockPos, trunkProvider.m_213972_(randomSource, mutableBlockPos));
        }
    }

    /**
     * Draws every cluster, row 0 included, without rechecking the world; crossection itself skips
     * positions that fail its state check.
     */
    void makeFoliage() {
        for (int[] foliageCoord : this.foliageCoords) {
            int x = foliageCoord[0];
            int y = foliageCoord[1];
            int z = foliageCoord[2];
            this.foliageCluster(x, y, z);
        }
    }

    // branches starting below 20% of the tree height are skipped
    boolean trimBranches(int localY) {
        // Example: height 10 keeps only bases at least 2 above the origin.
        return localY >= height * 0.2;
    }

    void makeTrunk() {
        int x = origin.m_123341_();
        int startY = origin.m_123342_();
        int topY = origin.m_123342_() + trunkHeight;
        int z = origin.m_123343_();
        int[] startCoord = new int[]{x, startY, z};
        int[] endCoord = new int[]{x, topY, z};
        limb(startCoord, endCoord);

        // to thicken the trunk, three more limbs around the first one are made
        if (trunkWidth == 2) {
            startCoord[0]++;
            endCoord[0]++;
            limb(startCoord, endCoord);
            startCoord[2]++;
            endCoord[2]++;
            limb(startCoord, endCoord);
            startCoord[0]--;
            endCoord[0]--;
            limb(startCoord, endCoord);
        }
    }

    void makeBranches() {
        int[] baseCoord = new int[]{origin.m_123341_(), origin.m_123342_(), origin.m_123343_()};
        // baseCoord keeps the origin's first and third coordinates, and only its middle value
        // changes per row, so each branch starts inside the trunk column at the base height from
        // prepare; row 0 yields a vertical limb from the trunk top to the top cluster.
        for (int[] coordValues : this.foliageCoords) {
            int[] endCoord = new int[]{coordValues[0], coordValues[1], coordValues[2]};
            baseCoord[1] = coordValues[3];
            int localY = baseCoord[1] - origin.m_123342_();
            if (this.trimBranches(localY)) {
                this.limb(baseCoord, endCoord);
            }
        }
    }

    // Bresenham-style line tracing
    int checkLine(int[] start, int[] end) {
        int[] delta = new int[]{0, 0, 0};
        byte primIdx = 0;
        byte idx = 0;
        // find "main" axis, which is the largest absolute difference
        while (idx < 3) {
            delta[idx] = end[idx] - start[idx];
            if (Math.abs(delta[idx]) > Math.abs(delta[primIdx])) {
                primIdx = idx;
            }
            idx++;
        }
        // flat branch or branching point
        if (delta[primIdx] == 0) {
            // A zero-length line counts as clear.
            return -1;
        }
        // find secondary axes
        byte secIdx1 = axisConversionArray[primIdx];
        byte secIdx2 = axisConversionArray[primIdx + 3];
        byte primSign;
        if (delta[primIdx] > 0) {
            primSign = 1;
        } else {
            primSign = -1;
        }
        // ratios needed to find coordinate points
        double secFac1 = (double)delta[secIdx1] / (double)delta[primIdx];
        double secFac2 = (double)delta[secIdx2] / (double)delta[primIdx];
        int[] coordinate = new int[]{0, 0, 0};
        int primOffset = 0;
        // increment the primary axis until some block other than air or leaves is found
        int endOffset = delta[primIdx] + primSign;
        BlockPos.MutableBlockPos mutableBlockPos = new BlockPos.MutableBlockPos();
        // Offset 0 tests start itself, so a blocked start returns 0; otherwise the result is the
        // number of steps along the main axis that stayed clear.
        for(; primOffset != endOffset; primOffset += primSign) {
            // Coordinates here are floored without limb's 0.5 shift.
            coordinate[primIdx] = start[primIdx] + primOffset;
            coordinate[secIdx1] = Mth.m_14107_((double)start[secIdx1] + (double)primOffset * secFac1);
            coordinate[secIdx2] = Mth.m_14107_((double)start[secIdx2] + (double)primOffset * secFac2);
            BlockState blockState = levelAccessor.m_8055_(mutableBlockPos.m_122178_(coordinate[0], coordinate[1], coordinate[2]));
            if (!blockState.m_60795_() && !blockState.m_204336_(BlockTags.f_13035_)) {
                break;
            }
        }
        // -1 means nothing found, positive number sets the new height for the
        // tree
        return primOffset == endOffset ? -1 : Math.abs(primOffset);
    }

    /**
     * Accepts the spot only if the block at origin.m_7495_() carries the BlockTags.f_144274_ tag
     * and the vertical line of height blocks from the origin stays clear for at least 6 of them.
     * Example: height 12 blocked 8 above the origin lowers height to 8, while a block 4 above
     * rejects the tree.
     */
    private boolean checkLocation() {
        int[] startPosition = new int[]{origin.m_123341_(), origin.m_123342_(), origin.m_123343_()};
        int[] endPosition = new int[]{origin.m_123341_(), origin.m_123342_() + height - 1, origin.m_123343_()};
        BlockState blockState = levelAccessor.m_8055_(origin.m_7495_());
        if (!blockState.m_204336_(BlockTags.f_144274_)) {
            return false;
        }
        int allowedHeight = checkLine(startPosition, endPosition);
        if (allowedHeight == -1) {
            return true;
        } else if (allowedHeight < 6) {
            return false;
        } else {
            height = allowedHeight;
            return true;
        }
    }

    /**
     * Copies providers, decorators, sizes and density from the configuration; height stays 0 so
     * that generate picks it.
     */
    public BigBetaOakTree(LevelAccessor levelAccessor, RandomSource randomSource, BlockPos treePos, BetaBigTreeConfiguration configuration) {
        trunkProvider = configuration.trunkProvider;
        foliageProvider = configuration.foliageProvider;
        decorators = configuration.decorators;
        this.levelAccessor = levelAccessor;
        this.randomSource = randomSource;
        origin = treePos;
        this.heightVariance = configuration.height;
        if (configuration.height > 6) {
            this.foliageHeight = 5;
        }
        this.widthScale = configuration.width;
        this.foliageDensity = configuration.foliageDensity;
    }

    public boolean generate() {
        // height is set only while it is still 0, so a later call reuses the value left by the
        // earlier checkLocation.
        if (this.height == 0) {
            this.height = 5 + randomSource.m_188503_(heightVariance);
        }
        if (!this.checkLocation()) {
            return false;
        }
        // prepare needs the final height, and foliage is drawn before the trunk and branches so
        // that logs, which are written unconditionally, replace any leaves in their path.
        this.prepare();
        this.makeFoliage();
        this.makeTrunk();
        this.makeBranches();

        // Fills the third set slot of the decorator context and is reused in the union and the
        // leaf update.
        Set<BlockPos> emptySet = Sets.newHashSet();
        // Decorators run after all logs and leaves are recorded, and anything they write lands in
        // decoratorSet through decoratorPlacer.
        if (!decorators.isEmpty()) {
            TreeDecorator.Context context = new TreeDecorator.Context(levelAccessor, this::decoratorPlacer,
                randomSource, logSet, leavesSet, emptySet);
            decorators.forEach(treeDecorator -> treeDecorator.m_214187_(context));
        }

        // If the recorded positions yield no box, the result is false; otherwise
        // TreeFeatureAccessor.updateLeaves builds a shape from the box and sets,
        // StructureTemplate.m_74510_ applies it with flag 3 at three coordinates read from the
        // box, and the result is true.
        return (Boolean) BoundingBox.m_162378_(Iterables.concat(new Iterable[]{emptySet,
            logSet, leavesSet, emptySet, decoratorSet})).map(boundingBox -> {
                DiscreteVoxelShape discretevoxelshape = TreeFeatureAccessor.updateLeaves(this.levelAccessor, boundingBox, this.logSet, this.decoratorSet, emptySet);
                StructureTemplate.m_74510_(this.levelAccessor, 3, discretevoxelshape, boundingBox.m_162395_(), boundingBox.m_162396_(), boundingBox.m_162398_());
                return true;
            }).orElse(false);
    }

    /**
     * Each placer records the position and writes the state with flag 19; the three differ only in
     * which set they fill.
     */
    private void logPlacer(BlockPos blockPos, BlockState blockState) {
        logSet.add(blockPos.m_7949_());
        levelAccessor.m_7731_(blockPos, blockState, 19);
    }

    private void leavesPlacer(BlockPos blockPos, BlockState blockState) {
        leavesSet.add(blockPos.m_7949_());
        levelAccessor.m_7731_(blockPos, blockState, 19);
    }

    private void decoratorPlacer(BlockPos blockPos, BlockState blockState) {
        decoratorSet.add(blockPos.m_7949_());
        levelAccessor.m_7731_(blockPos, blockState, 19);
    }
}
