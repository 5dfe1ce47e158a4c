/*
 * Keeps at most one item in a PedestalBlockEntity and shapes the block by whether the same block
 * sits directly above or below it. COLUMN_TOP and COLUMN_BOTTOM are set at placement from those
 * two neighbours and kept current as they change, and together they index one of four shapes built
 * once in the constructor. The method taking a player and a hand does its work only when m_5776_
 * is false: it either hands the stored item over or stores one item from the hand. m_6782_ returns
 * 15 or 0 by whether an item is stored, and m_6810_ drops the item when a different block replaces
 * this one.
 */
package ua.telretro.softwind.block;

import javax.annotation.ParametersAreNonnullByDefault;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

import org.jetbrains.annotations.NotNull;

import ua.telretro.softwind.entity.block.PedestalBlockEntity;
import ua.telretro.softwind.server.ModBlockStateProperties;

@ParametersAreNonnullByDefault
public class PedestalBlock extends Block implements EntityBlock {
    public static final BooleanProperty COLUMN_TOP = ModBlockStateProperties.COLUMN_TOP;
    public static final BooleanProperty COLUMN_BOTTOM = ModBlockStateProperties.COLUMN_BOTTOM;
    /**
     * Indexed by top * 2 + bottom, so 0 means no pedestal neighbour, 1 a pedestal only below, 2
     * only above and 3 on both sides.
     */
    protected final VoxelShape[] shapeByIndex; // bitfield index

    public PedestalBlock(BlockBehaviour.Properties properties) {
        super(properties);
        shapeByIndex = this.makeShapes();
        // Both flags start false, which selects index 0: the column with both end slabs.
        m_49959_(f_49792_.m_61090_()
                .m_61124_(COLUMN_TOP, false)
                .m_61124_(COLUMN_BOTTOM, false));
    }

    @Override
    protected void m_7926_(StateDefinition.@NotNull Builder<Block, BlockState> blockBlockStateBuilder) {
        // Both properties must be registered here because the constructor and every neighbour
        // update set them.
        blockBlockStateBuilder
                .m_61104_(COLUMN_TOP)
                .m_61104_(COLUMN_BOTTOM);
    }

    @Override
    @NotNull
    public InteractionResult m_6227_(BlockState blockState, Level level, BlockPos blockPos, Player player,
                                 InteractionHand interactionHand, BlockHitResult blockHitResult) {
        boolean result = false;
        // When the block entity at blockPos is not a PedestalBlockEntity, or m_5776_ is true,
        // result stays false and CONSUME is returned.
        if(level.m_7702_(blockPos) instanceof PedestalBlockEntity pedestalBlockEntity && !level.m_5776_()) {
            if(pedestalBlockEntity.haveItem()) {
                ItemStack itemStack = player.m_21205_();
                if(itemStack.m_41619_()) {
                    // With an item stored and an empty stack from m_21205_, the stored item is
                    // placed straight into the MAINHAND slot.
                    player.m_8061_(EquipmentSlot.MAINHAND, pedestalBlockEntity.getItem());
                    result = true;
                } else if(ItemStack.m_150942_(itemStack, pedestalBlockEntity.getItem()) &&
                        itemStack.m_41613_() < itemStack.m_41741_()) {
                    // A matching stack with room takes one more item, e.g. 10 with a limit of 64
                    // becomes 11; a different or full stack gets nothing.
                    itemStack.m_41769_(1);
                    result = true;
                }
                // The pedestal is emptied only after its item was actually handed over.
                if(result) pedestalBlockEntity.clearItem();
            } else {
                // When storing, the stack comes from the hand given in the call, not from m_21205_
                // as on the giving path.
                ItemStack itemStack = player.m_21120_(interactionHand);
                if(!itemStack.m_41619_()) {
                    // Only a one-item copy is stored; the hand's stack drops by one, e.g. 5 to 4,
                    // unless f_35937_ is set.
                    pedestalBlockEntity.placeItem(itemStack.m_255036_(1));
                    if(!player.m_150110_().f_35937_) itemStack.m_41774_(1);
                    result = true;
                }
            }
        }
        return result ? InteractionResult.SUCCESS : InteractionResult.CONSUME;
    }

    @Override
    public BlockState m_5573_(BlockPlaceContext placeContext) {
        Level level = placeContext.m_43725_();
        BlockState above = level.m_8055_(placeContext.m_8083_().m_7494_());
        BlockState below = level.m_8055_(placeContext.m_8083_().m_7495_());
        // Placing directly on top of a pedestal sets COLUMN_BOTTOM, which selects the shape
        // without the bottom slab.
        return m_49966_()
                .m_61124_(COLUMN_TOP, above.m_60713_(this))
                .m_61124_(COLUMN_BOTTOM, below.m_60713_(this));
    }

    @Override
    @NotNull
    public BlockState m_7417_(BlockState selfState, Direction direction, BlockState neighborState, LevelAccessor levelAccessor, BlockPos selfPos, BlockPos neighborPos) {
        // Only vertical neighbours matter; a change on a horizontal side returns the state
        // unchanged, and removing the pedestal above clears COLUMN_TOP.
        if (direction == Direction.UP) {
            selfState = selfState.m_61124_(COLUMN_TOP, neighborState.m_60713_(this));
        } else if (direction == Direction.DOWN) {
            selfState = selfState.m_61124_(COLUMN_BOTTOM, neighborState.m_60713_(this));
        }
        return selfState;
    }

    private VoxelShape[] makeShapes() {
        // The column spans 2 to 14 horizontally at full height, and the end slabs span the full
        // width and are 2 units thick.
        VoxelShape columnShape = Block.m_49796_(2, 2, 2, 14, 16, 14);
        VoxelShape topShape = Block.m_49796_(0, 14, 0, 16, 16, 16);
        VoxelShape bottomShape = Block.m_49796_(0, 0, 0, 16, 2, 16);
        // The order must match the index arithmetic in m_5940_.
        return new VoxelShape[]{
               Shapes.m_83124_(bottomShape, columnShape, topShape), // 00
               Shapes.m_83110_(topShape, columnShape), // 01
               Shapes.m_83110_(bottomShape, columnShape), // 10
                Shapes.m_83124_(columnShape) // 11
        };
    }

    @Override
    public boolean m_7278_(BlockState blockState) {
        return true;
    }

    @Override
    public int m_6782_(BlockState blockState, Level level, BlockPos blockPos) {
        if(level.m_7702_(blockPos) instanceof PedestalBlockEntity pedestalBlockEntity) {
            // Returns 0 when empty or when no PedestalBlockEntity is found; the value does not
            // depend on stack size.
            return pedestalBlockEntity.haveItem() ? 15 : 0;
        }
        return 0;
    }

    @Override
    public void m_6810_(BlockState blockState, Level level, BlockPos blockPos, BlockState newState, boolean isMoving) {
        // A change to this block's own flags keeps the same block, so it neither drops the item
        // nor calls super; otherwise the item is dropped before the super call.
        if (!blockState.m_60713_(newState.m_60734_())) {
            BlockEntity blockEntity = level.m_7702_(blockPos);
            if (blockEntity instanceof PedestalBlockEntity pedestalBlockEntity) {
                pedestalBlockEntity.dropItem();
            }
            super.m_6810_(blockState, level, blockPos, newState, isMoving);
        }
    }

    @Override
    @NotNull
    public VoxelShape m_5940_(BlockState blockState, BlockGetter blockGetter, BlockPos blockPos, CollisionContext collisionContext) {
        // E.g. COLUMN_TOP true and COLUMN_BOTTOM false give 2 + 0 = index 2, the bottom slab plus
        // the column.
        short top = blockState.m_61143_(COLUMN_TOP) ? (short)2 : (short)0;
        short bottom = blockState.m_61143_(COLUMN_BOTTOM) ? (short)1 : (short)0;
        return shapeByIndex[top + bottom];
    }

    @NotNull
    @Override
    public BlockEntity m_142194_(BlockPos blockPos, BlockState blockState) {
        return new PedestalBlockEntity(blockPos, blockState);
    }
}
