/*
 * A skull-type head block that stands on the floor and can face any of several rotation segments.
 * The constructor hands the enderman type and a sound to the powered-skull parent. The state
 * builder adds ROTATION after the parent's properties, so the super call must stay. On placement,
 * the placer's rotation picks the starting segment. Structure rotation and mirroring then remap
 * that segment.
 */
package ua.telretro.softwind.block;

import javax.annotation.ParametersAreNonnullByDefault;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.block.state.properties.RotationSegment;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

import org.jetbrains.annotations.NotNull;

@ParametersAreNonnullByDefault
public class EndermanHeadBlock extends AbstractPoweredSkullBlock {
    public static final int MAX = RotationSegment.m_247348_();
    /**
     * The number of segments, one more than the largest index MAX. Rotate and mirror use it as
     * their modulus, so the stored value stays within 0..MAX.
     */
    private static final int ROTATIONS = MAX +1;
    public static final IntegerProperty ROTATION = BlockStateProperties.f_61390_;
    /**
     * Box from 4 to 12 on x and z and from 0 to 8 in height, in sixteenths of a block. That makes
     * a centred half-size cube resting on the floor.
     */
    protected static final VoxelShape SHAPE = Block.m_49796_(4.0, 0.0, 4.0, 12.0, 8.0, 12.0);

    public EndermanHeadBlock(BlockBehaviour.Properties properties) {
        super(SwTypes.ENDERMAN, SoundEvents.f_11899_, properties);
        // Starts at segment 0. Placement replaces this through the method below.
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(ROTATION, 0));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> blockStateBuilder) {
        super.m_7926_(blockStateBuilder);
        blockStateBuilder.m_61104_(ROTATION);
    }

    @Override
    public @NotNull VoxelShape m_5940_(BlockState blockState, BlockGetter blockGetter, BlockPos blockPos, CollisionContext collisionContext) {
        return SHAPE;
    }

    @Override
    public @NotNull VoxelShape m_7952_(BlockState blockState, BlockGetter blockGetter, BlockPos blockPos) {
        return Shapes.m_83040_();
    }

    /**
     * Converts the context's rotation value to a segment index. RotationSegment does the rounding.
     */
    @Override
    public BlockState m_5573_(BlockPlaceContext placeContext) {
        return this.m_49966_().m_61124_(ROTATION, RotationSegment.m_246374_(placeContext.m_7074_()));
    }

    @Override
    public @NotNull BlockState m_6843_(BlockState blockState, Rotation rotation) {
        // Rotating by a structure Rotation shifts the stored segment around the ROTATIONS-sized
        // circle.
        return blockState.m_61124_(ROTATION, rotation.m_55949_(blockState.m_61143_(ROTATION), ROTATIONS));
    }

    @Override
    public @NotNull BlockState m_6943_(BlockState blockState, Mirror mirror) {
        return blockState.m_61124_(ROTATION, mirror.m_54843_(blockState.m_61143_(ROTATION), ROTATIONS));
    }
}
