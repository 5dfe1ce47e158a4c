/*
 * Sittable stool block with two flags. TOP places the stool in the upper or lower part of the cell
 * and picks its shape, and OCCUPIED marks a sitter whose UUID is stored in StoolBlockEntity. On
 * the server, using the block asks an ISitting player to start sitting, while the client only
 * shows the dismount hint; setOccupied keeps the flag and the stored sitter in step.
 * findStandUpPosition chooses where a sitter stands up, and entities that land on the stool
 * without sneaking bounce.
 */
package ua.telretro.softwind.block;

import java.util.Optional;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.vehicle.DismountHelper;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.CollisionGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.pathfinder.PathComputationType;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

import org.apache.commons.lang3.ArrayUtils;
import org.jetbrains.annotations.Nullable;

import ua.telretro.softwind.entity.block.StoolBlockEntity;
import ua.telretro.softwind.interfaces.ISitting;
import ua.telretro.softwind.server.ModBlockStateProperties;

public class StoolBlock extends Block implements EntityBlock {

    public static final BooleanProperty TOP = ModBlockStateProperties.TOP;
    public static final BooleanProperty OCCUPIED = BlockStateProperties.f_61445_;
    // Constants
    private static final VoxelShape SHAPE_TOP = Block.m_49796_(0, 7, 0, 16, 16, 16);
    private static final VoxelShape SHAPE = Block.m_49796_(0, 0, 0, 16, 9, 16);

    public StoolBlock(BlockBehaviour.Properties properties) {
        super(properties);
        // Both flags start false, so a new stool is bottom-placed and empty until placement or
        // sitting changes it.
        m_49959_(this.f_49792_.m_61090_().m_61124_(TOP, false).m_61124_(OCCUPIED, false));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(TOP, OCCUPIED);
    }

    public VoxelShape m_5940_(BlockState blockState, BlockGetter blockGetter, BlockPos blockPos, CollisionContext collisionContext) {
        // The same TOP flag picks the outline for both variants; there is no separate rotation.
        return blockState.m_61143_(TOP) ? SHAPE_TOP : SHAPE;
    }

    public boolean m_7357_(BlockState blockState, BlockGetter blockGetter, BlockPos blockPos, PathComputationType pathComputationType) {
        // Reports false for every path computation type.
        return false;
    }

    @Nullable
    @Override
    public BlockEntity m_142194_(BlockPos blockPos, BlockState blockState) {
        return new StoolBlockEntity(blockPos, blockState);
    }

    /**
     * Convenience overload that reads the current state at the position and then defers to the
     * full version.
     */
    public static void setOccupied(ServerLevel serverLevel, BlockPos blockPos, LivingEntity livingEntity, boolean isOccupied) {
        BlockState blockState = serverLevel.m_8055_(blockPos);
        setOccupied(serverLevel, blockState, blockPos, livingEntity, isOccupied);
    }

    public static void setOccupied(ServerLevel serverLevel, BlockState blockState, BlockPos blockPos, LivingEntity livingEntity, boolean isOccupied) {
        BlockEntity blockEntity = serverLevel.m_7702_(blockPos);
        // The world state and the block entity are written only when the block is a stool and its
        // entity is present; otherwise the call does nothing.
        if (blockState.m_60734_() instanceof StoolBlock && blockEntity instanceof StoolBlockEntity stoolBlockEntity) {
            // Flag 3 updates neighbours and sends the change to clients.
            serverLevel.m_7731_(blockPos, blockState.m_61124_(OCCUPIED, isOccupied), 3);
            // Freeing the seat stores null, so the recorded sitter is cleared together with
            // OCCUPIED.
            stoolBlockEntity.setSittingUUID(isOccupied ? livingEntity : null);
        }
    }

    @Override
    public BlockState m_5573_(BlockPlaceContext blockPlaceContext) {
        BlockState blockState = this.m_49966_();

        BlockPos placePos = blockPlaceContext.m_8083_();
        Direction direction = blockPlaceContext.m_43719_();
        // TOP becomes true when the bottom face of a block is clicked, or when a side face is hit
        // above its midpoint. For example, a side hit at y 64.7 on a block at y 64 gives 0.7,
        // which is more than 0.5, so TOP is true.
        if (direction != Direction.DOWN && (direction == Direction.UP || !(blockPlaceContext.m_43720_().m_7098_() - placePos.m_123342_() > 0.5D))) {
            return blockState;
        } else {
            return blockState.m_61124_(TOP, true);
        }
    }

    /*
    Methods adapted from DismountHelper to support one block offsets:
     */
    public static Optional<Vec3> findStandUpPosition(EntityType<?> entityType, CollisionGetter collisionGetter, BlockPos blockPos, Direction playerLookDirection) {
        //First check if the stool is at the top, then return the vec3:
        // Check if the stool has the top blockstate:
        BlockState blockState = collisionGetter.m_8055_(blockPos);
        // Checking that the property exists first lets this run on any block state at the position
        // without throwing.
        if (blockState.m_61138_(TOP) && blockState.m_61143_(TOP)) {
            // A top stool always returns a fixed point at the centre of the block, 0.95 blocks up,
            // without any collision check.
            return Optional.of(new Vec3(blockPos.m_123341_() + 0.50F, blockPos.m_123342_() + 0.95F, blockPos.m_123343_() + 0.50F));

        } else {
            int[][] offsets = stoolStandUpOffsets(playerLookDirection);

            // First tries only positions judged safe; the second pass accepts any valid spot.
            Optional<Vec3> optional = findStandUpPositionAtOffset(entityType, collisionGetter, blockPos, offsets, true);

            optional = optional.isPresent() ? optional : findStandUpPositionAtOffset(entityType, collisionGetter, blockPos, offsets, false);

            return optional;
        }
    }

    private static Optional<Vec3> findStandUpPositionAtOffset(EntityType<?> entityType, CollisionGetter collisionGetter, BlockPos blockPos, int[][] offsets, boolean safeOnly) {
        BlockPos.MutableBlockPos mutablePos = new BlockPos.MutableBlockPos();

        for (int[] offset : offsets) {
            // Only x and z are shifted; y stays at the stool's level, and DismountHelper tests
            // that cell for the entity type.
            mutablePos.m_122178_(blockPos.m_123341_() + offset[0], blockPos.m_123342_(), blockPos.m_123343_() + offset[1]);
            Vec3 vec3 = DismountHelper.m_38441_(entityType, collisionGetter, mutablePos, safeOnly);
            if (vec3 != null) {
                return Optional.of(vec3);
            }
        }

        return Optional.empty();
    }

    private static int[][] stoolStandUpOffsets(Direction lookDirection) {
        // Concatenates the four side offsets with the offsets for the stool's own column, so the
        // neighbouring cells are tried before the stool's cell.
        return (int[][]) ArrayUtils.addAll(stoolSurroundStandUpOffsets(lookDirection, lookDirection.m_122427_()), stoolAboveStandUpOffsets());
    }

    private static int[][] stoolSurroundStandUpOffsets(Direction lookDirection, Direction perpendicular) {
        // Order is ahead, clockwise, counter-clockwise, then behind. For example, looking north
        // (0,-1) gives {0,-1}, {1,0}, {-1,0}, {0,1}.
        return new int[][]{{lookDirection.m_122429_(), lookDirection.m_122431_()}, {perpendicular.m_122429_(), perpendicular.m_122431_()}, {-perpendicular.m_122429_(), -perpendicular.m_122431_()}, {-lookDirection.m_122429_(), -lookDirection.m_122431_()}};
    }

    private static int[][] stoolAboveStandUpOffsets() {
        // Both entries use zero x and z steps, so they test the stool's own column.
        return new int[][]{{0, 0}, {-Direction.UP.m_122429_(), -Direction.UP.m_122431_()}};
    }

    @Override
    public InteractionResult m_6227_(BlockState blockState, Level level, BlockPos blockPos, Player player, InteractionHand interactionHand, BlockHitResult blockHitResult) {

        // Only players that can sit are handled
        if (player instanceof ISitting sitting) {
            // On the client only show the dismount hint, the server handles the sitting:
            if (level.f_46443_) {
                if (!sitting.softwind$isSitting()) {
                    // Shown only when not already sitting, with the display name of a client key
                    // binding filled into the translated message.
                    player.m_5661_(Component.m_237110_("mount.onboard", Minecraft.m_91087_().f_91066_.f_92090_.m_90863_()), true);

                }

                // The client consumes the interaction while leaving the actual sitting to the
                // server.
                return InteractionResult.CONSUME;
            } else {
                // Serverside, we do handle it
                sitting.softwind$startSitting(blockPos);
                // Sitting starts at this block's position; the ISitting implementation handles any
                // later setOccupied call.
                return InteractionResult.SUCCESS;
            }
        }
        return InteractionResult.CONSUME;
    }

    /**
     * Bounce up the entity which stops at the block. If it's sneaking, it won't bounce up.
     *
     * @param blockGetter       the level
     * @param entity            the entity standing on the stool
     */
    @Override
    public void m_5548_(BlockGetter blockGetter, Entity entity) {
        // A sneaking entity gets the parent's landing behaviour, with no bounce.
        if (entity.m_20162_()) { //If sneaked, act like normal block
            super.m_5548_(blockGetter, entity);
        } else {
            bounceUp(entity);
        }
    }

    /**
     * Reverses a downward motion into a damped upward one; non-living entities bounce less.
     */
    private void bounceUp(Entity entity) {
        Vec3 motion = entity.m_20184_();
        // Only downward motion is reversed, so an entity that is resting or already rising keeps
        // its velocity.
        if (motion.f_82480_ < 0.0D) {
            double scale = (entity instanceof LivingEntity ? 1.0D : 0.8D);
            // Example: vertical speed -0.5 becomes about 0.33 for a living entity and about 0.264
            // for other entities, with horizontal motion unchanged.
            entity.m_20334_(motion.f_82479_, -motion.f_82480_ * (double) 0.66F * scale, motion.f_82481_);
        }
    }
}
