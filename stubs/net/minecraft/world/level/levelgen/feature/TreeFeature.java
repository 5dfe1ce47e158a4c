// Stand-in for net.minecraft.world.level.levelgen.feature.TreeFeature (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.world.level.levelgen.feature;

import com.mojang.serialization.Codec;
import java.util.Set;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.levelgen.feature.configurations.TreeConfiguration;
import net.minecraft.world.level.levelgen.structure.BoundingBox;
import net.minecraft.world.phys.shapes.DiscreteVoxelShape;

public class TreeFeature extends Feature<TreeConfiguration> {
    public TreeFeature(Codec<TreeConfiguration> codec) { super(codec); }

    private static DiscreteVoxelShape updateLeaves(LevelAccessor level, BoundingBox box, Set<BlockPos> trunkBlocks,
                                                   Set<BlockPos> leafBlocks, Set<BlockPos> decorationBlocks) {
        return null;
    }

    /**
     * Places no tree and returns false, where the game grows trunk, leaves and decorations.
     */
    @Override
    public boolean m_142674_(FeaturePlaceContext<TreeConfiguration> context) { return false; }
}
