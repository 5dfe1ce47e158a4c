/*
 * A sapling that grows through the supplied tree grower but has its own ground test. It may stand
 * on blocks in either of two block tags or on one specific block.
 */
package ua.telretro.softwind.block;

import javax.annotation.ParametersAreNonnullByDefault;

import net.minecraft.core.BlockPos;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.SaplingBlock;
import net.minecraft.world.level.block.grower.AbstractTreeGrower;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

@ParametersAreNonnullByDefault
public class PalmSaplingBlock extends SaplingBlock {
    public PalmSaplingBlock(AbstractTreeGrower abstractTreeGrower, BlockBehaviour.Properties properties) {
        super(abstractTreeGrower, properties);
    }

    /**
     * Any one of the three checks is enough. The parent's ground test is replaced rather than
     * extended, since super is never called.
     */
    @Override
    protected boolean m_6266_(BlockState blockState, BlockGetter blockGetter, BlockPos blockPos) {
        return blockState.m_204336_(BlockTags.f_13029_) || blockState.m_204336_(BlockTags.f_144274_) || blockState.m_60713_(Blocks.f_50093_);
    }
}
