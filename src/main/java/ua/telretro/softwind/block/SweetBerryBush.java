package ua.telretro.softwind.block;

import javax.annotation.ParametersAreNonnullByDefault;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.BonemealableBlock;
import net.minecraft.world.level.block.BushBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

import org.jetbrains.annotations.NotNull;

import ua.telretro.softwind.server.ModBlockStateProperties;

/**
 * The mod's sweet berry bush, in place of the vanilla one (which can no longer survive). It has
 * two stages: a bare stem that grows berries, and a grown bush whose berries are picked by hand,
 * which turns it back into a stem.
 */
@ParametersAreNonnullByDefault
public class SweetBerryBush extends BushBlock implements BonemealableBlock {
    /**
     * True once the berries have grown; the loot table reads the same property.
     */
    public static final BooleanProperty GROWING = ModBlockStateProperties.SWEET_BERRY_BUSH_GROWN;
    /**
     * Growth needs this much light above the bush, as crops do.
     */
    private static final int MIN_LIGHT = 9;
    /**
     * On a random tick a stem grows berries one time in this many.
     */
    private static final int GROW_CHANCE = 5;
    /**
     * Stem: 10 by 8 by 10 pixels, centred on the block.
     */
    private static final VoxelShape STEM_SHAPE = Block.m_49796_(3.0, 0.0, 3.0, 13.0, 8.0, 13.0);
    /**
     * Grown bush: 14 by 16 by 14 pixels, a full block high.
     */
    private static final VoxelShape GROWN_SHAPE = Block.m_49796_(1.0, 0.0, 1.0, 15.0, 16.0, 15.0);

    public SweetBerryBush(BlockBehaviour.Properties properties) {
        super(properties);
        // New bushes start as a bare stem.
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(GROWING, false));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(GROWING);
    }

    @Override
    public @NotNull VoxelShape m_5940_(BlockState blockState, BlockGetter blockGetter, BlockPos blockPos, CollisionContext collisionContext) {
        return blockState.m_61143_(GROWING) ? GROWN_SHAPE : STEM_SHAPE;
    }

    @Override
    protected boolean m_6266_(BlockState blockState, BlockGetter blockGetter, BlockPos blockPos) {
        // Survives on any block in that tag, or on that one extra block.
        return blockState.m_204336_(BlockTags.f_144274_) || blockState.m_60713_(Blocks.f_50093_);
    }

    // ---------- Growth ----------

    /**
     * Only a bare stem ticks; a grown bush waits to be picked.
     */
    @Override
    public boolean isRandomlyTicking(BlockState blockState) {
        // A picked bush becomes a stem again, and this turns random ticks back on for it.
        return !blockState.m_61143_(GROWING);
    }

    @Override
    public void m_213898_(BlockState blockState, ServerLevel level, BlockPos blockPos, RandomSource random) {
        // Light is measured in the block above. With the one-in-five roll, a lit stem grows on
        // five random ticks on average.
        if (!blockState.m_61143_(GROWING) && level.m_46803_(blockPos.m_7494_()) >= MIN_LIGHT && random.m_188503_(GROW_CHANCE) == 0) {
            grow(level, blockPos, blockState);
        }
    }

    private static void grow(Level level, BlockPos blockPos, BlockState blockState) {
        BlockState grown = blockState.m_61124_(GROWING, true);
        // The stem is replaced by the grown state of the same block, so it keeps any other
        // property it has.
        level.m_7731_(blockPos, grown, 2);
        // The game event carries the new state so listeners see the change.
        level.m_220407_(GameEvent.f_157792_, blockPos, GameEvent.Context.m_223722_(grown));
    }

    @Override
    public boolean isValidBonemealTarget(LevelReader level, BlockPos blockPos, BlockState blockState, boolean isClient) {
        // A grown bush takes no bone meal.
        return !blockState.m_61143_(GROWING);
    }

    @Override
    public boolean isBonemealSuccess(Level level, RandomSource random, BlockPos blockPos, BlockState blockState) {
        // One bone meal always grows the berries.
        return true;
    }

    @Override
    public void m_214148_(ServerLevel level, RandomSource random, BlockPos blockPos, BlockState blockState) {
        grow(level, blockPos, blockState);
    }

    // ---------- Picking ----------

    /**
     * A grown bush gives one or two sweet berries and goes back to a bare stem. A click on a stem
     * passes, so bone meal in the hand still works.
     */
    @Override
    public @NotNull InteractionResult m_6227_(BlockState blockState, Level level, BlockPos blockPos, Player player,
                                              InteractionHand hand, BlockHitResult hit) {
        if (!blockState.m_61143_(GROWING)) {
            // PASS lets the held item's own use, such as bone meal, run on a stem.
            return InteractionResult.PASS;
        }

        // Only the server drops berries and changes the block; the client just reports success.
        if (!level.f_46443_) {
            // Either 1 or 2 berries.
            int count = 1 + level.f_46441_.m_188503_(2);
            ItemEntity berries = new ItemEntity(level, blockPos.m_123341_() + 0.5D, blockPos.m_123342_() + 0.5D,
                    blockPos.m_123343_() + 0.5D, new ItemStack(Items.f_42780_, count));
            level.m_7967_(berries);
            // Pitch varies from 0.8 to 1.2.
            level.m_5594_(null, blockPos, SoundEvents.f_12457_, SoundSource.BLOCKS, 1.0F, 0.8F + level.f_46441_.m_188501_() * 0.4F);
            BlockState picked = blockState.m_61124_(GROWING, false);
            level.m_7731_(blockPos, picked, 2);
            level.m_220407_(GameEvent.f_157792_, blockPos, GameEvent.Context.m_223722_(picked));
        }
        // True on the client, so the hand swings; false on the server.
        return InteractionResult.m_19078_(level.f_46443_);
    }
}
