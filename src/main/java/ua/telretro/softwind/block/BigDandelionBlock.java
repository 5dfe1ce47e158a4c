/*
 * Implements a two-block-tall flower with a HAS_SEEDS flag and its own outline boxes for each
 * half. When a projectile touches the upper half while the flag is set, two things happen. The
 * client spawns 40 seed particles moving outward in random directions, and the server clears
 * HAS_SEEDS so later hits change nothing. Touches on the lower half, touches by non-projectiles,
 * and touches on a block with no seeds left are ignored.
 */
package ua.telretro.softwind.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.TallFlowerBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.DoubleBlockHalf;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

import ua.telretro.softwind.client.SwParticleType;
import ua.telretro.softwind.server.ModBlockStateProperties;

public class BigDandelionBlock extends TallFlowerBlock {
    public static final BooleanProperty HAS_SEEDS = ModBlockStateProperties.HAS_SEEDS;

    /**
     * Both halves are an 8×8 column centred in the block, from 4 to 12 on X and Z. The lower box
     * is the full 16 units tall and the top box is 11 units tall.
     */
    private static final VoxelShape SHAPE_LOWER = Block.m_49796_(4.0, 0.0, 4.0, 12.0, 16.0, 12.0);
    private static final VoxelShape SHAPE_TOP = Block.m_49796_(4.0, 0.0, 4.0, 12.0, 11.0, 12.0);

    public BigDandelionBlock(BlockBehaviour.Properties properties) {
        super(properties);
        // New plants start with seeds.
        this.m_49959_(m_49966_().m_61124_(HAS_SEEDS, true));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> blockStateBuilder) {
        super.m_7926_(blockStateBuilder);
        blockStateBuilder.m_61104_(HAS_SEEDS);
    }

    @Override
    public VoxelShape m_5940_(
            BlockState blockState, BlockGetter blockGetter,
            BlockPos blockPos, CollisionContext collisionContext
    ) {
        // The state's offset vector is added to the box, so the outline lines up with the block's
        // randomly offset position.
        Vec3 vec3 = blockState.m_60824_(blockGetter, blockPos);
        return blockState.m_61143_(f_52858_) == DoubleBlockHalf.LOWER
                ? SHAPE_LOWER.m_83216_(vec3.f_82479_, vec3.f_82480_, vec3.f_82481_)
                : SHAPE_TOP.m_83216_(vec3.f_82479_, vec3.f_82480_, vec3.f_82481_);
    }

    public void m_7892_(
            BlockState blockState, Level level,
            BlockPos blockPos, Entity entity
    ) {
        // Only the upper half reacts; a projectile touching the lower half does nothing.
        if(blockState.m_61143_(f_52858_) != DoubleBlockHalf.UPPER) return;
        if (blockState.m_61143_(HAS_SEEDS)) {
            if(entity instanceof Projectile) {
                if (level.m_5776_()) {
                    Vec3 offset = blockState.m_60824_(level, blockPos);
                    // The centre is the middle of the block position plus the same offset used for
                    // the outline, so the burst starts at the visible flower head.
                    double centerX = (double) blockPos.m_123341_() + 0.5 + offset.m_7096_();
                    double centerY = (double) blockPos.m_123342_() + 0.5 + offset.m_7098_();
                    double centerZ = (double) blockPos.m_123343_() + 0.5 + offset.m_7094_();
                    // Burst of seeds in uniformly random directions over a sphere
                    for (int i = 0; i < 40; i++) {
                        double u = level.f_46441_.m_188500_();
                        double v = level.f_46441_.m_188500_();
                        double theta = u * 2 * Math.PI;
                        // Taking acos of a uniform value in [-1, 1] spreads the directions evenly
                        // over the sphere instead of bunching them around the Z poles. For
                        // example, v = 0.5 gives phi = π/2, so dirZ = 0 and the direction lies in
                        // the XY plane.
                        double phi = Math.acos(2 * v - 1);
                        double dirX = Math.sin(phi) * Math.cos(theta);
                        double dirY = Math.sin(phi) * Math.sin(theta);
                        double dirZ = Math.cos(phi);
                        // The unit direction vector is passed as the last three arguments, so
                        // every particle in the burst gets the same magnitude and only its heading
                        // differs.
                        level.m_7106_(
                                SwParticleType.DANDELION_SEED.get(), centerX,
                                centerY, centerZ, dirX,dirY,dirZ
                        );
                    }
                } else {
                    // Only the server changes the state. On the client the flag stays set until a
                    // state update with the new value reaches it.
                    level.m_7731_(blockPos, blockState.m_61124_(HAS_SEEDS, false), 2);
                }
            }
        }
    }
}
