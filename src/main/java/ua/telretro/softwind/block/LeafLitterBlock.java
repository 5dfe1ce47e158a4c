package ua.telretro.softwind.block;

import javax.annotation.ParametersAreNonnullByDefault;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.PinkPetalsBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

/**
 * A carpet of fallen leaves, one to four leaves per block with a facing, placed and stacked like
 * pink petals (the tree decorators set both properties). Fallen leaves do not multiply, so bone
 * meal does nothing to them.
 */
@ParametersAreNonnullByDefault
public class LeafLitterBlock extends PinkPetalsBlock {

    public LeafLitterBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    /**
     * Not a bone meal target, so bone meal is not used up on leaf litter.
     */
    @Override
    public boolean isValidBonemealTarget(LevelReader level, BlockPos pos, BlockState state, boolean isClient) {
        return false;
    }

    @Override
    public boolean isBonemealSuccess(Level level, RandomSource random, BlockPos pos, BlockState state) {
        return false;
    }

    /**
     * Left empty, so the petal-multiplying growth of the parent can never run, even if this is
     * called.
     */
    @Override
    public void m_214148_(ServerLevel level, RandomSource random, BlockPos pos, BlockState state) {
    }
}
