/*
 * A jar that can act as a redstone source. Its POWERED flag is set from outside through
 * powerSwitch, and while set the jar emits strength 15 toward one side. That side is DOWN by
 * default and follows getConnectedDirection. Its block entity runs separate client and server
 * tickers. Removing a powered jar tells its neighbours so wires stop reading it.
 */
package ua.telretro.softwind.block;

import javax.annotation.ParametersAreNonnullByDefault;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.BlockGetter;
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
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import ua.telretro.softwind.entity.SwBlockEntityType;
import ua.telretro.softwind.entity.block.EnderEyeJarEntity;

@ParametersAreNonnullByDefault
public class JarBlock extends BaseEntityBlock {
    public static final BooleanProperty POWERED = BlockStateProperties.f_61448_;

    /**
     * The body spans 4..12 across and 0..10 high. The lid is narrower at 5..11 and sits from 10 to
     * 11, so FULL, their union, stands 11 pixels tall.
     */
    public static final VoxelShape LID = Block.m_49796_(5,10,5,11,11,11);
    public static final VoxelShape BODY = Block.m_49796_(4,0,4,12,10,12);
    public static final VoxelShape FULL = Shapes.m_83110_(LID, BODY);

    public JarBlock(BlockBehaviour.Properties properties) {
        super(properties);
        m_49959_(f_49792_.m_61090_().m_61124_(POWERED, false));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> stateBuilder) {
        super.m_7926_(stateBuilder);
        stateBuilder.m_61104_(POWERED);
    }

    @Override
    public @NotNull RenderShape m_7514_(BlockState blockState) {
        return RenderShape.MODEL;
    }

    @Override
    public void m_6810_(BlockState blockState, Level level, BlockPos blockPos, BlockState newState, boolean isMoving) {
        // Runs only when the jar becomes a different block and is not being moved. A change within
        // the jar's own states, such as toggling POWERED, skips this, so the block entity
        // survives.
        if (!isMoving && !blockState.m_60713_(newState.m_60734_())) {
            if (blockState.m_61143_(POWERED)) {
                updateNeighbours(level, blockState, blockPos);
            }

            super.m_6810_(blockState, level, blockPos, newState, isMoving);
        }
    }

    @Override
    public int m_6378_(BlockState blockState, BlockGetter blockGetter, BlockPos blockPos, Direction direction) {
        // Answers 15 only when asked with the direction opposite the connected one, which is UP
        // for the default DOWN. That is how the block beneath queries the jar.
        return blockState.m_61143_(POWERED) && direction == getConnectedDirection(blockState).m_122424_() ? 15 : 0;
    }

    @Override
    public int m_6376_(BlockState blockState, BlockGetter blockGetter, BlockPos blockPos, Direction direction) {
        // The direct signal equals the weak one, so the powered block is strongly powered and can
        // pass the signal on through itself.
        return m_6378_(blockState, blockGetter, blockPos, direction);
    }

    @Override
    public boolean m_7899_(BlockState blockState) {
        return true;
    }

    /**
     * Notifies around the jar and also around the block it powers, so that block passes the change
     * on to its own neighbours.
     */
    private void updateNeighbours(Level level, BlockState blockState, BlockPos blockPos) {
        level.m_46672_(blockPos, this);
        level.m_46672_(blockPos.m_121945_(getConnectedDirection(blockState)), this);
    }

    /**
     * Subclasses can override this to power another side. The signal methods and updateNeighbours
     * all follow it.
     */
    protected Direction getConnectedDirection(BlockState blockState) {
        return Direction.DOWN;
    }

    /**
     * Does nothing for blocks that are not jars. Otherwise it writes POWERED with flag 3 even if
     * the value is unchanged, then notifies. The old blockState is used only to choose the
     * connected direction.
     */
    public static void powerSwitch(Level level, BlockState blockState, BlockPos blockPos, boolean powered) {
        if (blockState.m_60734_() instanceof JarBlock jarBlock) {
            level.m_7731_(blockPos, blockState.m_61124_(POWERED, powered), 3);
            jarBlock.updateNeighbours(level, blockState, blockPos);
        }
    }

    @Override
    public @NotNull VoxelShape m_5940_(BlockState blockState, BlockGetter blockGetter, BlockPos blockPos, CollisionContext collisionContext) {
        return FULL;
    }

    @Override
    public @Nullable BlockEntity m_142194_(BlockPos blockPos, BlockState blockState) {
        return new EnderEyeJarEntity(blockPos, blockState);
    }

    @Override
    public @Nullable <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level level, BlockState blockState, BlockEntityType<T> type) {
        // Picks the client or server ticker by side. Both are offered only for the ENDER_EYE_JAR
        // type.
        boolean client = level.m_5776_();
        return m_152132_(
                type,
                SwBlockEntityType.ENDER_EYE_JAR.get(), client ? EnderEyeJarEntity.TICKER_CLIENT : EnderEyeJarEntity.TICKER_SERVER);
    }
}
