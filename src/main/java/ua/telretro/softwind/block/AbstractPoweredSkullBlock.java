/*
 * Serves as a base for skull blocks that carry a POWERED flag. While the flag is set, the block
 * returns 15 for the one direction opposite its connected side, which is down unless a subclass
 * changes it. powerSwitch is the static way to flip the flag. Both it and the removal of a powered
 * block notify the blocks at this position and at the connected neighbour. Every subclass creates
 * an EndermanHeadEntity and picks a client or server ticker for it. The note sound held from
 * construction is exposed through CustomNodeBlockSound.
 */
package ua.telretro.softwind.block;

import javax.annotation.ParametersAreNonnullByDefault;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.AbstractSkullBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SkullBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import ua.telretro.softwind.entity.SwBlockEntityType;
import ua.telretro.softwind.entity.block.EndermanHeadEntity;
import ua.telretro.softwind.interfaces.minecraft.CustomNodeBlockSound;

@ParametersAreNonnullByDefault
public abstract class AbstractPoweredSkullBlock
        extends AbstractSkullBlock
        implements CustomNodeBlockSound {
    public static final BooleanProperty POWERED = BlockStateProperties.f_61448_;
    private final Holder<SoundEvent> customNoteBlockSound;

    public AbstractPoweredSkullBlock(SkullBlock.Type type, SoundEvent soundEvent, BlockBehaviour.Properties properties) {
        super(type, properties);
        // The sound event is wrapped in a registry holder once, at construction, and the same
        // holder is returned on every call.
        this.customNoteBlockSound = BuiltInRegistries.f_256894_.m_263177_(soundEvent);
        // New blocks start unpowered.
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(POWERED, false));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> stateBuilder) {
        super.m_7926_(stateBuilder);
        stateBuilder.m_61104_(POWERED);
    }

    @Override
    public int m_6378_(BlockState blockState, BlockGetter blockGetter, BlockPos blockPos, Direction direction) {
        // With the default DOWN, the opposite side is UP. A powered skull therefore returns 15
        // only when direction is UP, and returns 0 for every other direction and whenever POWERED
        // is false.
        return blockState.m_61143_(POWERED) && direction == this.getConnectedDirection(blockState).m_122424_() ? 15 : 0;
    }

    @Override
    public int m_6376_(BlockState blockState, BlockGetter blockGetter, BlockPos blockPos, Direction direction) {
        // This returns exactly the same value as m_6378_, so both queries agree for every
        // direction.
        return this.m_6378_(blockState, blockGetter, blockPos, direction);
    }

    @Override
    public boolean m_7899_(BlockState blockState) {
        return true;
    }

    /**
     * The block notifies its own position and the neighbour in the connected direction, which is
     * the block below by default.
     */
    private void updateNeighbours(Level level, BlockState blockState, BlockPos blockPos) {
        level.m_46672_(blockPos, this);
        level.m_46672_(blockPos.m_121945_(this.getConnectedDirection(blockState)), this);
    }

    @Override
    public void m_6810_(BlockState blockState, Level level, BlockPos blockPos, BlockState newState, boolean movedByPiston) {
        // This is skipped when the block is moved by a piston or when the new state is the same
        // block. A POWERED change made through powerSwitch therefore does not trigger the removal
        // logic.
        if (!movedByPiston && !blockState.m_60713_(newState.m_60734_())) {
            if (blockState.m_61143_(POWERED)) {
                this.updateNeighbours(level, blockState, blockPos);
            }
            super.m_6810_(blockState, level, blockPos, newState, movedByPiston);
        }
    }

    /**
     * Subclasses can override this. Both the side that returns 15 and the second notified position
     * follow the value it returns.
     */
    protected Direction getConnectedDirection(BlockState blockState) {
        return Direction.DOWN;
    }

    /**
     * Nothing happens unless the state's block is an AbstractPoweredSkullBlock. The neighbour
     * update uses the state passed in, not the new one.
     */
    public static void powerSwitch(Level world, BlockState state, BlockPos pos, boolean powered) {
        if(state.m_60734_() instanceof AbstractPoweredSkullBlock abstractPoweredSkullBlock) {
            world.m_7731_(pos, state.m_61124_(POWERED, powered), 3);
            abstractPoweredSkullBlock.updateNeighbours(world, state, pos);
        }
    }

    @Override
    public Holder<SoundEvent> getCustomNoteSound() {
        return this.customNoteBlockSound;
    }

    /**
     * ENDERMAN is the only skull type defined here.
     */
    public enum SwTypes implements SkullBlock.Type {
        ENDERMAN
    }

    @NotNull
    @Override
    public BlockEntity m_142194_(BlockPos blockPos, BlockState blockState) {
        // Every subclass creates an EndermanHeadEntity, whatever its skull type.
        return new EndermanHeadEntity(blockPos, blockState);
    }

    @Nullable
    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level world,
                                                                  BlockState state,
                                                                  BlockEntityType<T> type) {
        // The ticker is chosen by side, and m_152132_ is given the requested type, the
        // ENDERMAN_HEAD type and the chosen ticker.
        boolean client = world.m_5776_();
        return m_152132_(type,
                SwBlockEntityType.ENDERMAN_HEAD.get(),
                client ? EndermanHeadEntity.TICKER_CLIENT : EndermanHeadEntity.TICKER_SERVER);
    }
}
