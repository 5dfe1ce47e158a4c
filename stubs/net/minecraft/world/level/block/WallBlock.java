// Stand-in for net.minecraft.world.level.block.WallBlock (Minecraft 1.20.1 / Forge): plain, not the game's code.
package net.minecraft.world.level.block;

import javax.annotation.Nullable;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraft.world.level.block.state.properties.*;
import java.util.Map;
import java.util.function.Supplier;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.shapes.Shapes;

/**
 * A wall with a post flag, four side properties and waterlogging, whose shape is a full cube in
 * every state and whose sides and post, once placed, stay as they are on neighbour updates from
 * above or the sides.
 */
public class WallBlock extends Block implements SimpleWaterloggedBlock {
    public static final BooleanProperty f_57949_ = BlockStateProperties.UP;
    public static final EnumProperty<WallSide> f_57950_ = BlockStateProperties.EAST_WALL;
    public static final EnumProperty<WallSide> f_57951_ = BlockStateProperties.NORTH_WALL;
    public static final EnumProperty<WallSide> f_57952_ = BlockStateProperties.SOUTH_WALL;
    public static final EnumProperty<WallSide> f_57953_ = BlockStateProperties.WEST_WALL;
    public static final BooleanProperty f_57954_ = BlockStateProperties.f_61362_;
    private Map<BlockState, VoxelShape> shapeByIndex;

    public WallBlock(BlockBehaviour.Properties properties) {
        super(properties);
        this.m_49959_(this.m_49966_().m_61124_(f_57949_, true).m_61124_(f_57951_, WallSide.NONE).m_61124_(f_57950_, WallSide.NONE).m_61124_(f_57952_, WallSide.NONE).m_61124_(f_57953_, WallSide.NONE).m_61124_(f_57954_, false));
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        this.m_7926_(builder);
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(f_57949_, f_57951_, f_57950_, f_57953_, f_57952_, f_57954_);
    }

    private static VoxelShape m_58033_(VoxelShape base, WallSide side, VoxelShape low, VoxelShape tall) {
        if (side == WallSide.TALL) return Shapes.m_83110_(base, tall);
        return side == WallSide.LOW ? Shapes.m_83110_(base, low) : base;
    }

    /**
     * Every state maps to a full cube and the six sizes go unused; the game builds a post with low
     * or tall arms from them.
     */
    private Map<BlockState, VoxelShape> makeShapes(float postWidth, float wallWidth, float postHeight, float lowWallHeight, float lowWallTop, float highWallHeight) {
        Map<BlockState, VoxelShape> map = new java.util.HashMap<>();
        for (BlockState state : this.f_49792_.getPossibleStates()) {
            map.put(state, standinFullBlock());
        }
        return map;
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        if (this.shapeByIndex == null) {
            this.shapeByIndex = this.makeShapes(4.0F, 3.0F, 16.0F, 0.0F, 14.0F, 16.0F);
        }
        VoxelShape shape = this.shapeByIndex.get(state);
        return shape != null ? shape : standinFullBlock();
    }

    protected boolean m_58020_(BlockState state, boolean faceSturdy, Direction direction) {
        return state.m_60734_() instanceof WallBlock || faceSturdy;
    }

    /**
     * Returns the state unchanged; the game's wall rechecks its sides and post against the block
     * above.
     */
    protected BlockState m_57974_(LevelReader level, BlockState state, BlockPos abovePos, BlockState aboveState) {
        return state;
    }

    protected BlockState m_57988_(LevelReader level, BlockPos pos, BlockState state, BlockPos neighborPos, BlockState neighborState, Direction direction) {
        return state;
    }

    protected BlockState m_57979_(LevelReader level, BlockState state, BlockPos abovePos, BlockState aboveState, boolean north, boolean east, boolean south, boolean west) {
        // Sets only LOW or NONE and leaves the post alone; the game's can choose TALL from the
        // shape above and raise the post.
        return state.m_61124_(f_57951_, north ? WallSide.LOW : WallSide.NONE).m_61124_(f_57950_, east ? WallSide.LOW : WallSide.NONE).m_61124_(f_57952_, south ? WallSide.LOW : WallSide.NONE).m_61124_(f_57953_, west ? WallSide.LOW : WallSide.NONE);
    }

    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        return this.getStateForPlacement(context);
    }

    public BlockState getStateForPlacement(BlockPlaceContext context) {
        // Gives the default state, with no connections or water, whereas the game's wall joins its
        // neighbours on placement.
        return this.m_49966_();
    }

    @Override
    public BlockState m_7417_(BlockState state, Direction direction, BlockState neighborState, LevelAccessor level, BlockPos pos, BlockPos neighborPos) {
        return this.updateShape(state, direction, neighborState, level, pos, neighborPos);
    }

    public BlockState updateShape(BlockState state, Direction direction, BlockState neighborState, LevelAccessor level, BlockPos pos, BlockPos neighborPos) {
        return direction == Direction.DOWN ? super.m_7417_(state, direction, neighborState, level, pos, neighborPos)
                : direction == Direction.UP ? this.m_57974_(level, state, neighborPos, neighborState)
                : this.m_57988_(level, pos, state, neighborPos, neighborState, direction);
    }

    @Override
    public FluidState m_5888_(BlockState state) {
        return state.m_61143_(f_57954_) ? Fluids.f_76193_.m_76068_(false) : super.m_5888_(state);
    }
}
