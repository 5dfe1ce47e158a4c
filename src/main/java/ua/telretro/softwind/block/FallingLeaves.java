/*
 * Leaves block that keeps the parent's random display effects and sometimes adds pale leaf
 * particles drifting from its underside.
 */
package ua.telretro.softwind.block;

import javax.annotation.ParametersAreNonnullByDefault;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.util.ParticleUtils;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.LeavesBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

import ua.telretro.softwind.client.SwParticleType;

@ParametersAreNonnullByDefault
public class FallingLeaves extends LeavesBlock {
    public FallingLeaves(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    public void m_214162_(BlockState blockState, Level level, BlockPos blockPos, RandomSource randomSource) {
        super.m_214162_(blockState, level, blockPos, randomSource);
        // Runs on one call in 20. Particles appear only when the block below has no full
        // upward-facing collision face, so they do not spawn into solid ground.
        if (randomSource.m_188503_(20) == 0) {
            BlockPos blockpos = blockPos.m_7495_();
            BlockState blockstate = level.m_8055_(blockpos);
            if (!m_49918_(blockstate.m_60812_(level, blockpos), Direction.UP)) {
                ParticleUtils.m_272037_(level, blockPos, randomSource, SwParticleType.PALE_LEAVES.get());
            }
        }
    }
}
