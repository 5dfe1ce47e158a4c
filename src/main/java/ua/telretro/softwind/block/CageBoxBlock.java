/*
 * Implements a block with a horizontal FACING and a packed flag, backed by a CageBoxEntity block
 * entity. Placement turns it to the opposite of the context's direction. m_213898_ now and then
 * asks the block entity to play an ambient sound, and the stack returned by m_7397_ always carries
 * an NBT tag.
 */
package ua.telretro.softwind.block;

import javax.annotation.ParametersAreNonnullByDefault;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.DirectionProperty;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import ua.telretro.softwind.entity.block.CageBoxEntity;
import ua.telretro.softwind.server.ModBlockStateProperties;

@ParametersAreNonnullByDefault
public class CageBoxBlock
        extends Block
        implements EntityBlock {
    public static final BooleanProperty CAGE_BOX_PACK = ModBlockStateProperties.CAGE_BOX_PACKED;
    public static final DirectionProperty FACING = HorizontalDirectionalBlock.f_54117_;

    public CageBoxBlock(BlockBehaviour.Properties props) {
        super(props);
        // The default state faces north and is not packed.
        this.m_49959_(this.m_49966_()
                .m_61124_(FACING, Direction.NORTH)
                .m_61124_(CAGE_BOX_PACK, false));
    }

    @Override
    public void m_213898_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        // m_188503_(10) returns a value from 0 to 9, so on average one call in ten goes on to the
        // block entity.
        if(random.m_188503_(10) == 0) {
            // The sound is skipped if the block entity at this position is missing or of another
            // type.
            if(level.m_7702_(pos) instanceof CageBoxEntity cageBoxEntity) {
                cageBoxEntity.playEntityAmbient();
            }
        }
    }

    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        // Only FACING is set here, so a newly placed block keeps CAGE_BOX_PACK at false.
        return this.m_49966_().m_61124_(FACING, context.m_8125_().m_122424_());
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> pBuilder) {
        super.m_7926_(pBuilder);
        pBuilder.m_61104_(FACING).m_61104_(CAGE_BOX_PACK);
    }

    @Nullable
    @Override
    public BlockEntity m_142194_(BlockPos pPos, BlockState pState) {
        return new CageBoxEntity(pPos, pState);
    }

    @NotNull
    @Override
    public ItemStack m_7397_(BlockGetter pLevel, BlockPos pPos, BlockState pState) {
        ItemStack stack = super.m_7397_(pLevel, pPos, pState);
        // A stack without a tag gets an empty CompoundTag, so callers can rely on the returned
        // stack always having one.
        if(!stack.m_41782_()) {
            stack.m_41751_(new CompoundTag());
        }
        return stack;
    }
}
