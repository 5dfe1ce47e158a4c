/*
 * Makes a jar block react to living entities near it. The server check runs when m_46467_ is a
 * multiple of 5: if any living entity lies in a box around the jar, it switches the block's
 * POWERED property on through JarBlock.powerSwitch, and otherwise off. The client, on the same
 * cadence and while POWERED is set, spawns one particle with a random drift. The two tickers are
 * the hooks for each side, and the POWERED property is the only state they share.
 */
package ua.telretro.softwind.entity.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;

import ua.telretro.softwind.block.JarBlock;
import ua.telretro.softwind.entity.SwBlockEntityType;

public class EnderEyeJarEntity extends BlockEntity {

    /**
     * Each ticker only forwards its arguments to the matching private static method.
     */
    public static BlockEntityTicker<EnderEyeJarEntity> TICKER_CLIENT = (level, blockPos, blockState, jarEntity) ->
            tickClient(level, blockPos, blockState, jarEntity);

    public static BlockEntityTicker<EnderEyeJarEntity> TICKER_SERVER = (level, blockPos, blockState, jarEntity) ->
            tickServer(level, blockPos, blockState, jarEntity);

    public EnderEyeJarEntity(BlockPos blockPos, BlockState blockState) {
        super(SwBlockEntityType.ENDER_EYE_JAR.get(), blockPos, blockState);
    }

    private static void tickServer(Level level, BlockPos blockPos, BlockState blockState, EnderEyeJarEntity jarBlockEntity) {
        if (level.m_46467_() % 5 != 0) {
            return;
        }

        if (level instanceof ServerLevel serverLevel) {
            AABB searchBox = (new AABB(blockPos)).m_82400_(5);
            // powerSwitch is called only when the stored state differs, so a steady crowd does not
            // re-trigger it on every check.
            if (!serverLevel.m_45976_(LivingEntity.class, searchBox).isEmpty()) {
                if (!jarBlockEntity.m_58900_().m_61143_(JarBlock.POWERED)) {
                    JarBlock.powerSwitch(level, blockState, blockPos, true);
                }
                return;
            }
            // Reached only when the box holds no living entity.
            if (jarBlockEntity.m_58900_().m_61143_(JarBlock.POWERED)) {
                JarBlock.powerSwitch(level, blockState, blockPos, false);
            }
        }
    }

    private static void tickClient(Level level, BlockPos blockPos, BlockState blockState, EnderEyeJarEntity jarBlockEntity) {
        // POWERED is read from the entity's current state, not from the blockState argument.
        if ((level.m_46467_() % 5 == 0) && jarBlockEntity.m_58900_().m_61143_(JarBlock.POWERED)) {
            // Subtracting 0.5 from each draw lets every speed component point either way.
            double speedX = (level.f_46441_.m_188500_() - 0.5);
            double speedY = (level.f_46441_.m_188500_() - 0.5);
            double speedZ = (level.f_46441_.m_188500_() - 0.5);
            assert jarBlockEntity.m_58904_() != null;
            // X and Z get 0.25 plus half a draw, so a draw between 0 and 1 keeps the particle in
            // the middle half of the block; Y sits at the block's base.
            jarBlockEntity.m_58904_().m_7106_(ParticleTypes.f_123760_, (double) jarBlockEntity.m_58899_().m_123341_() + 0.25F + level.f_46441_.m_188500_() / 2D, (double) jarBlockEntity.m_58899_().m_123342_(), (double) jarBlockEntity.m_58899_().m_123343_() + 0.25F + level.f_46441_.m_188500_() / 2D, speedX, speedY, speedZ);
        }
    }

}
