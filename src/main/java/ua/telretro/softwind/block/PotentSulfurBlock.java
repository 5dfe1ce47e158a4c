/*
 * Sulfur block whose STATE (DRY, WET, DORMANT, ERUPTING or CONTINUOUS) is worked out by
 * validBlockState from the fluid above and the block below, both when it is placed and whenever a
 * neighbour changes. That state chooses which PotentSulfurBlockEntity tickers run, with separate
 * sets for client and server, and CustomBlockEntityTicker.andThen runs two tickers one after the
 * other. When a state of ERUPTING or CONTINUOUS is set, the block plays a start sound, emits a
 * game event and queues a block event. The handler for that event stamps eruptionTick with the
 * game time, which the launch ticker reads. While the block is not DRY and has water above, the
 * random display hook adds bubble particles and an occasional gas sound.
 */
package ua.telretro.softwind.block;

import javax.annotation.ParametersAreNonnullByDefault;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import ua.telretro.softwind.client.SwParticleType;
import ua.telretro.softwind.client.SwSoundEvents;
import ua.telretro.softwind.entity.SwBlockEntityType;
import ua.telretro.softwind.entity.block.PotentSulfurBlockEntity;
import ua.telretro.softwind.enums.PotentSulfurState;
import ua.telretro.softwind.server.ModBlockStateProperties;
import ua.telretro.softwind.tags.SwTags;

@ParametersAreNonnullByDefault
public class PotentSulfurBlock extends BaseEntityBlock {

    /**
     * Shared property whose value drives particles, sounds and ticker selection, so every state
     * change also swaps the tickers.
     */
    public static final EnumProperty<PotentSulfurState> STATE = ModBlockStateProperties.POTENT_SULFUR_STATE;

    public PotentSulfurBlock(BlockBehaviour.Properties properties) {
        super(properties);
        // Defaults to DRY, so a block only becomes wet or a geyser once validBlockState has
        // checked its surroundings.
        this.m_49959_(this.m_49966_().m_61124_(STATE, PotentSulfurState.DRY));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(STATE);
    }

    @Override
    @Nullable
    public BlockEntity m_142194_(BlockPos worldPosition, BlockState blockState) {
        return new PotentSulfurBlockEntity(worldPosition, blockState);
    }

    @Override
    public @NotNull RenderShape m_7514_(BlockState blockState) {
        return RenderShape.MODEL;
    }

    //  ---------- Handling of water interaction ----------

    @Override
    public BlockState m_7417_(BlockState state, Direction directionToNeighbour,
                                  BlockState neighbourState, LevelAccessor level,
                                  BlockPos pos, BlockPos neighbourPos) {
        // Any neighbour change re-derives the whole state from the water above and the block
        // below, not just from the side that changed.
        return validBlockState(state, level, pos);
    }

    @Override
    @Nullable
    public BlockState m_5573_(BlockPlaceContext context) {
        // Placement starts from the default DRY state, so a block placed over a periodic source
        // counts as "not a geyser" and gets a fresh countdown.
        return validBlockState(this.m_49966_(), context.m_43725_(), context.m_8083_());
    }

    /**
     * The checks run in a fixed order: no water above, then continuous source, then periodic
     * source, then plain wet. A block below that carries both tags therefore always gives
     * CONTINUOUS.
     */
    private static BlockState validBlockState(BlockState state, LevelReader level, BlockPos pos) {
        // DRY block if above the sulfur is not water
        if (!level.m_6425_(pos.m_7494_()).m_164512_(Fluids.f_76193_)) {
            return state.m_61124_(STATE, PotentSulfurState.DRY);
        }

        BlockState belowState = level.m_8055_(pos.m_7495_());

        // When the block below causes continuous eruptions, the geyser erupts continuously
        if (belowState.m_204336_(SwTags.CAUSES_CONTINUOUS_GEYSER_ERUPTIONS) && isSourceIfFluid(belowState)) {
            return state.m_61124_(STATE, PotentSulfurState.CONTINUOUS);
        }

        // When the block below causes periodic eruptions, dormant geysers can also erupt periodically
        if (belowState.m_204336_(SwTags.CAUSES_PERIODIC_GEYSER_ERUPTIONS) && isSourceIfFluid(belowState)) {
            // Only ERUPTING and DORMANT count as already being a geyser. Coming from WET, DRY or
            // CONTINUOUS restarts the countdown, while repeated neighbour updates leave a running
            // countdown alone.
            boolean isGeyser = state.m_61143_(STATE) == PotentSulfurState.ERUPTING || state.m_61143_(STATE) == PotentSulfurState.DORMANT;
            if (!isGeyser && level.m_7702_(pos) instanceof PotentSulfurBlockEntity potentSulfurEntity) {
                potentSulfurEntity.resetCountdown(); // if the block was not a geyser before calculate the time until the next potential eruption attempt
            }
            // An eruption in progress is kept as it is, so a neighbour update does not cut it
            // short; every other state settles into DORMANT.
            return state.m_61143_(STATE) == PotentSulfurState.ERUPTING ? state : state.m_61124_(STATE, PotentSulfurState.DORMANT);
        }

        // Else water is everywhere and nothing is boiling
        return state.m_61124_(STATE, PotentSulfurState.WET);
    }

    /**
     * Blocks with no fluid pass, and fluid blocks pass only as sources, so flowing fluid carrying
     * a source tag does not feed the geyser.
     */
    private static boolean isSourceIfFluid(BlockState belowState) {
        FluidState fluidState = belowState.m_60819_();
        return fluidState.m_76178_() || fluidState.m_76170_();
    }

    // ---------- Geyser behaviour ----------

    @Override
    @ParametersAreNonnullByDefault
    public void m_6807_(BlockState state, Level level, BlockPos pos, BlockState oldState, boolean movedByPiston) {
        super.m_6807_(state, level, pos, oldState, movedByPiston);
        // start an eruption if just started in that state
        if (state.m_61143_(STATE) == PotentSulfurState.ERUPTING || state.m_61143_(STATE) == PotentSulfurState.CONTINUOUS) {
            // Queues a block event with id and param 0; m_8133_ below handles it and records
            // eruptionTick.
            level.m_7696_(pos, this, 0, 0);
            // The start sound depends on the state: continuous geysers and single eruptions each
            // have their own.
            level.m_5594_(null, pos, state.m_61143_(STATE) == PotentSulfurState.CONTINUOUS ? SwSoundEvents.GEYSER_CONTINUOUS_START.get() : SwSoundEvents.GEYSER_ERUPTION_START.get(), SoundSource.BLOCKS, 1.0F, 1.0F);
            level.m_220407_(GameEvent.f_223702_, pos, GameEvent.Context.m_223722_(state));
        }
    }

    @Override
    public void m_214162_(BlockState state, Level level, BlockPos pos, RandomSource random) {
        // Checks for water above again here, as well as checking the state, so bubbles only appear
        // while water actually sits on the block.
        if (state.m_61143_(STATE) != PotentSulfurState.DRY && level.m_6425_(pos.m_7494_()).m_164512_(Fluids.f_76193_)) {
            spawnBubbleParticlesAt(level, random, pos.m_123341_(), pos.m_123342_() + 1, pos.m_123343_());
            spawnBubbleParticlesAt(level, random, pos.m_123341_(), pos.m_123342_() + 1, pos.m_123343_()); // call twice to get a total of two particles
            // nextInt(10) == 0 passes on about one call in ten.
            if (random.m_188503_(10) == 0) { // play the noxious sound only occasionally so it isn't spammed
                level.m_7785_((double) pos.m_123341_(), (double) pos.m_123342_(), (double) pos.m_123343_(), SwSoundEvents.NOXIOUS_GAS.get(), SoundSource.AMBIENT, 1.0F, 1.0F, false);
            }
        }
    }

    /**
     * Spawns a bubble particle at a random position within the block starting at the given coordinates.
     */
    private static void spawnBubbleParticlesAt(Level level, RandomSource random, double x, double y, double z) {
        // Each offset is a random value in [0, 1), so with y passed as pos+1 the particle lands
        // somewhere inside the cube directly above the sulfur, with no initial velocity.
        level.m_7107_(SwParticleType.SULFUR_BUBBLES.get(), x + random.m_188501_(), y + random.m_188501_(), z + random.m_188501_(), 0.0, 0.0, 0.0);
    }

    /**
     * Handles the block event sent when a geyser erupts by setting the eruptionTick to the current game time,
     * which is used by {@link PotentSulfurBlockEntity#LAUNCH_ENTITY_TICKER}.
     */
    @Override
    public boolean m_8133_(BlockState state, Level level, BlockPos pos, int id, int param) {
        // eruptionTick is set only when the block entity exists, but the event is still reported
        // as handled.
        if (level.m_7702_(pos) instanceof PotentSulfurBlockEntity entity) {
            entity.eruptionTick = level.m_46467_();
        }
        return true;
    }

    // ---------- Block entity ticker ----------

    @Override
    @Nullable
    public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level level, BlockState blockState, BlockEntityType<T> type) {
        // The side chooses between client visuals and server gameplay tickers for the same state.
        boolean client = level.m_5776_();

        // DRY gets no ticker at all. ERUPTING on the server launches entities and then advances
        // the countdown, while CONTINUOUS only launches, because no countdown ticker is attached
        // to it. Both geyser states run the launch ticker on the client too, after the plume
        // ticker.
        BlockEntityTicker<PotentSulfurBlockEntity> ticker = switch (blockState.m_61143_(STATE)) {
            case DRY -> null;
            case WET -> client ? PotentSulfurBlockEntity.CLIENT_NOXIOUS_GAS_TICKER : PotentSulfurBlockEntity.SERVER_NAUSEA_EFFECT_TICKER;
            case DORMANT -> client ? PotentSulfurBlockEntity.CLIENT_NOXIOUS_GAS_TICKER : PotentSulfurBlockEntity.SERVER_WAITING_COUNTDOWN_TICKER.andThen(PotentSulfurBlockEntity.SERVER_NAUSEA_EFFECT_TICKER);
            case ERUPTING -> client ? PotentSulfurBlockEntity.CLIENT_GEYSER_PLUME_TICKER.apply(SwSoundEvents.GEYSER_ERUPTION_ACTIVE.get()).andThen(PotentSulfurBlockEntity.LAUNCH_ENTITY_TICKER) : PotentSulfurBlockEntity.LAUNCH_ENTITY_TICKER.andThen(PotentSulfurBlockEntity.SERVER_WAITING_COUNTDOWN_TICKER);
            case CONTINUOUS -> client ? PotentSulfurBlockEntity.CLIENT_GEYSER_PLUME_TICKER.apply(SwSoundEvents.GEYSER_CONTINUOUS_ACTIVE.get()).andThen(PotentSulfurBlockEntity.LAUNCH_ENTITY_TICKER) : PotentSulfurBlockEntity.LAUNCH_ENTITY_TICKER;
        };

        // The ticker is handed back only when the requested type is the potent sulfur block entity
        // type; otherwise the result is null.
        return m_152132_(type, SwBlockEntityType.POTENT_SULFUR.get(), ticker);
    }

    /**
     * A BlockEntityTicker with an andThen method, so that tickers can be chained
     * and called one after the other.
     */
    public interface CustomBlockEntityTicker<T extends BlockEntity> extends BlockEntityTicker<T> {
        /**
         * Runs this ticker first and then after, with the same arguments. The result is a plain
         * BlockEntityTicker, so it cannot itself be chained again with andThen.
         */
        default BlockEntityTicker<T> andThen(final BlockEntityTicker<? super T> after) {
            return (level, pos, state, entity) -> {
                this.m_155252_(level, pos, state, entity);
                after.m_155252_(level, pos, state, entity);
            };
        }
    }

}
