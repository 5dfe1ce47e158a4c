// Stand-in for net.minecraft.world.level.block.PressurePlateBlock (Minecraft 1.20.1 / Forge): plain, not the game's code.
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

public class PressurePlateBlock extends Block {
    public static final BooleanProperty POWERED = BlockStateProperties.f_61448_;
    protected static final net.minecraft.world.phys.AABB f_49287_ = new net.minecraft.world.phys.AABB(0.125D, 0.0D, 0.125D, 0.875D, 0.25D, 0.875D);
    private final PressurePlateBlock.Sensitivity sensitivity;
    private final BlockSetType type;

    public PressurePlateBlock(PressurePlateBlock.Sensitivity sensitivity, BlockBehaviour.Properties properties, BlockSetType type) {
        super(properties);
        this.sensitivity = sensitivity;
        this.type = type;
        this.m_49959_(this.m_49966_().m_61124_(POWERED, false));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(POWERED);
    }

    protected int m_6693_(Level level, BlockPos pos) {
        net.minecraft.world.phys.AABB box = f_49287_.m_82338_(pos);
        Class<? extends net.minecraft.world.entity.Entity> cls = this.sensitivity == Sensitivity.MOBS ? net.minecraft.world.entity.LivingEntity.class : net.minecraft.world.entity.Entity.class;
        return m_289607_(level, box, cls) > 0 ? 15 : 0;
    }

    // An entity inside an unpressed plate presses it when the plate counts it (a signal above 0).
    @Override
    public void m_7892_(BlockState state, Level level, BlockPos pos, net.minecraft.world.entity.Entity entity) {
        if (!level.f_46443_ && !state.m_61143_(POWERED) && this.m_6693_(level, pos) > 0) {
            // This stub only sets POWERED here, and nothing in it sets POWERED back to false, so a
            // pressed plate stays powered. The game's plate also updates neighbours, plays its
            // press sound and schedules a tick that releases it once nothing is on it.
            level.m_7731_(pos, state.m_61124_(POWERED, true), 3);
        }
    }

    protected static int m_289607_(Level level, net.minecraft.world.phys.AABB box, Class<? extends net.minecraft.world.entity.Entity> entityClass) {
        // This stub counts every entity of the class in the box. The game leaves out spectators
        // and entities that ignore block triggers.
        return level.m_45976_(entityClass, box).size();
    }

    @Override
    public boolean m_7899_(BlockState state) {
        return true;
    }

    @Override
    public int m_6378_(BlockState state, BlockGetter level, BlockPos pos, Direction direction) {
        return state.m_61143_(POWERED) ? 15 : 0;
    }

    @Override
    public int m_6376_(BlockState state, BlockGetter level, BlockPos pos, Direction direction) {
        return direction == Direction.UP && state.m_61143_(POWERED) ? 15 : 0;
    }

    public enum Sensitivity {
        EVERYTHING,
        MOBS
    }
}
