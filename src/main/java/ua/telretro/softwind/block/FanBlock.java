/*
 * A fan whose state holds a facing and a redstone POWER level, with a ticking block entity that is
 * kept in step with that power. On the server, placing the block or a neighbour change recomputes
 * the power from direct signals and nearby wire-like blocks. If the value differs, it is written
 * to the state and pushed to the block entity. When placed, the fan faces away from the direction
 * the placer is looking.
 */
package ua.telretro.softwind.block;

import javax.annotation.ParametersAreNonnullByDefault;

import net.minecraft.MethodsReturnNonnullByDefault;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.block.state.properties.IntegerProperty;

import org.jetbrains.annotations.Nullable;

import ua.telretro.softwind.entity.SwBlockEntityType;
import ua.telretro.softwind.entity.block.FanBlockEntity;

@ParametersAreNonnullByDefault
@MethodsReturnNonnullByDefault
public class FanBlock extends BaseEntityBlock {
    public static final DirectionProperty FACING = BlockStateProperties.f_61372_;
    public static final IntegerProperty POWER = BlockStateProperties.f_61426_;

    public FanBlock(BlockBehaviour.Properties properties) {
        super(properties);
        this.m_49959_((BlockState) ((BlockState) ((BlockState) this.f_49792_.m_61090_()).m_61124_(FACING, Direction.NORTH)).m_61124_(POWER, 0));
    }

    /**
     * Mirrors the way redstone wire works out its strength. It takes the direct signal, and below
     * 15 it also scans the four horizontal neighbours for blocks carrying POWER. Beside a
     * conductor it checks the block above that conductor, but only when nothing conducting sits
     * over the fan. Beside a non-conductor it checks the block below.
     */
    private int calculateTargetStrength(Level level, BlockPos blockPos) {
        int directSignal = level.m_277086_(blockPos);
        int maxWireSignal = 0;
        if (directSignal < 15) {
            for (Direction direction : Direction.Plane.HORIZONTAL) {
                BlockPos blockpos = blockPos.m_121945_(direction);
                BlockState blockstate = level.m_8055_(blockpos);
                maxWireSignal = Math.max(maxWireSignal, this.getWireSignal(blockstate));
                BlockPos blockpos1 = blockPos.m_7494_();
                if (blockstate.m_60796_(level, blockpos) && !level.m_8055_(blockpos1).m_60796_(level, blockpos1)) {
                    maxWireSignal = Math.max(maxWireSignal, this.getWireSignal(level.m_8055_(blockpos.m_7494_())));
                } else if (!blockstate.m_60796_(level, blockpos)) {
                    maxWireSignal = Math.max(maxWireSignal, this.getWireSignal(level.m_8055_(blockpos.m_7495_())));
                }
            }
        }
        // Wire strength loses one over the step. For example, a neighbour at 10 with no direct
        // signal gives 9. With no wire, the -1 is cancelled by taking the max with directSignal,
        // which is at least 0.
        return Math.max(directSignal, maxWireSignal - 1);
    }

    private void updatePowerStrength(Level level, BlockPos blockPos, BlockState blockState) {
        int power = calculateTargetStrength(level, blockPos);

        // Writes only on a change, so an unchanged value causes no state update or block entity
        // call. Checking m_61138_ first guards against states without POWER.
        if (blockState.m_61138_(POWER) && blockState.m_61143_(POWER) != power) {
            // Flag 2 sends the new state to clients without notifying neighbours.
            level.m_7731_(blockPos, blockState.m_61124_(POWER, power), 2);

            if (level.m_7702_(blockPos) instanceof FanBlockEntity fanBlockEntity) {
                fanBlockEntity.setPower(power);
            }
        }
    }

    /**
     * Reads POWER from any block except another fan, so fans never feed each other power through
     * their own POWER values.
     */
    private int getWireSignal(BlockState blockState) {
        return !(blockState.m_60734_() instanceof FanBlock) && blockState.m_61138_(POWER) ? blockState.m_61143_(POWER) : 0;
    }

    public void m_6807_(BlockState blockState, Level level, BlockPos blockPos, BlockState blockStateBefore, boolean isMoving) {
        if (!level.f_46443_) {
            this.updatePowerStrength(level, blockPos, blockState);
        }
    }

    public void m_6861_(BlockState blockState, Level level, BlockPos blockPos, Block neighborBlock, BlockPos neighborPos, boolean isMoving) {
        if (!level.f_46443_) {
            this.updatePowerStrength(level, blockPos, blockState);
        }
    }

    public RenderShape m_7514_(BlockState blockState) {
        return RenderShape.MODEL;
    }

    protected void m_7926_(StateDefinition.Builder<Block, BlockState> blockBlockStateBuilder) {
        blockBlockStateBuilder.m_61104_(FACING).m_61104_(POWER);
    }

    public BlockState m_5573_(BlockPlaceContext blockPlaceContext) {
        return (BlockState) this.m_49966_().m_61124_(FACING, blockPlaceContext.m_7820_().m_122424_());
    }

    public @Nullable BlockEntity m_142194_(BlockPos blockPos, BlockState blockState) {
        return new FanBlockEntity(blockPos, blockState);
    }

    public @Nullable <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level level, BlockState blockState, BlockEntityType<T> tBlockEntityType) {
        // A ticker is given only when the requested type is FAN_BLOCK, which is why the cast to
        // FanBlockEntity holds.
        return m_152132_(tBlockEntityType, SwBlockEntityType.FAN_BLOCK.get(), (tickLevel, tickPos, tickState, tickEntity) -> FanBlockEntity.staticTick(tickLevel, tickPos, tickState, (FanBlockEntity) tickEntity));
    }
}
