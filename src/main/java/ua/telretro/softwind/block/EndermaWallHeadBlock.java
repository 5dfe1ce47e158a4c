package ua.telretro.softwind.block;

import java.util.Map;

import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

import com.google.common.collect.Maps;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

import org.jetbrains.annotations.NotNull;

/**
 * The enderman head hung on a wall: the wall form of {@link EndermanHeadBlock}, sharing its block
 * entity, its power and its drops. FACING is the way the face looks, away from the wall.
 */
@ParametersAreNonnullByDefault
public class EndermaWallHeadBlock extends AbstractPoweredSkullBlock {
    /**
     * The vanilla horizontal facing property, so FACING only ever holds NORTH, SOUTH, EAST or WEST
     * and every state has an entry in SHAPES.
     */
    public static final DirectionProperty FACING = HorizontalDirectionalBlock.f_54117_;
    /**
     * An 8x8x8 pixel cube raised by 4 pixels and pressed against the wall behind the face.
     */
    private static final Map<Direction, VoxelShape> SHAPES = Maps.newEnumMap(Map.of(
            Direction.NORTH, Block.m_49796_(4.0, 4.0, 8.0, 12.0, 12.0, 16.0),
            Direction.SOUTH, Block.m_49796_(4.0, 4.0, 0.0, 12.0, 12.0, 8.0),
            Direction.EAST, Block.m_49796_(0.0, 4.0, 4.0, 8.0, 12.0, 12.0),
            Direction.WEST, Block.m_49796_(8.0, 4.0, 4.0, 16.0, 12.0, 12.0)));

    public EndermaWallHeadBlock(BlockBehaviour.Properties properties) {
        super(AbstractPoweredSkullBlock.SwTypes.ENDERMAN, SoundEvents.f_11899_, properties);
        // A new head faces north until placement sets the clicked face.
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(FACING, Direction.NORTH));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> blockStateBuilder) {
        // The parent's properties are added first; only FACING is added here.
        super.m_7926_(blockStateBuilder);
        blockStateBuilder.m_61104_(FACING);
    }

    /**
     * The wall the head hangs on, so the strong signal goes into the wall block.
     */
    @Override
    protected Direction getConnectedDirection(BlockState blockState) {
        return blockState.m_61143_(FACING).m_122424_();
    }

    @Override
    public @NotNull VoxelShape m_5940_(BlockState blockState, BlockGetter blockGetter, BlockPos blockPos, CollisionContext collisionContext) {
        // Never null, since FACING has no up or down value.
        return SHAPES.get(blockState.m_61143_(FACING));
    }

    @Override
    public @NotNull VoxelShape m_7952_(BlockState blockState, BlockGetter blockGetter, BlockPos blockPos) {
        // An empty occlusion shape, so the small head never hides the faces of the wall or of
        // blocks beside it.
        return Shapes.m_83040_();
    }

    /**
     * Hangs on the clicked side face, looking away from it. A click on a top or bottom face gives
     * null, so the item places the floor head instead.
     */
    @Override
    public @Nullable BlockState m_5573_(BlockPlaceContext placeContext) {
        Direction face = placeContext.m_43719_();
        // The wall head hangs only on side faces.
        if (face.m_122434_() == Direction.Axis.Y) {
            return null;
        }
        BlockPos wallPos = placeContext.m_8083_().m_121945_(face.m_122424_());
        // A replaceable block behind cannot hold the head.
        if (placeContext.m_43725_().m_8055_(wallPos).m_60629_(placeContext)) {
            return null;
        }
        return this.m_49966_().m_61124_(FACING, face);
    }

    /**
     * Example: NORTH is 2; a quarter turn clockwise gives 3, which is EAST.
     */
    @Override
    public @NotNull BlockState m_6843_(BlockState blockState, Rotation rotation) {
        // Horizontal directions as 2D values run clockwise, four to a turn.
        return blockState.m_61124_(FACING, Direction.m_122407_(rotation.m_55949_(blockState.m_61143_(FACING).m_122416_(), 4)));
    }

    @Override
    public @NotNull BlockState m_6943_(BlockState blockState, Mirror mirror) {
        // Mirroring uses the same four 2D values, so the result stays horizontal and still has a
        // shape.
        return blockState.m_61124_(FACING, Direction.m_122407_(mirror.m_54843_(blockState.m_61143_(FACING).m_122416_(), 4)));
    }
}
