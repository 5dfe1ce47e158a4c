/*
 * Runs an invisible emitter particle. On ticks where its counter is even, it picks a random point
 * near its block and spawns a noxious gas particle there, but only if PotentSulfurBlockEntity
 * reports that the gas can reach that point. The provider creates one emitter per spawn request,
 * and each tick reads the emitter's own level and coordinates, so all emission is anchored where
 * the emitter was created.
 */
package ua.telretro.softwind.client.particle.geyser;

import javax.annotation.Nullable;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.NoRenderParticle;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.NotNull;

import ua.telretro.softwind.client.SwParticleType;
import ua.telretro.softwind.entity.block.PotentSulfurBlockEntity;

public class NoxiousGasCloudParticle extends NoRenderParticle {
    public NoxiousGasCloudParticle(
            ClientLevel clientLevel,
            double x, double y, double z
    ) {
        super(clientLevel, x, y, z);

        this.f_107225_ = 20;
    }

    @Override
    public void m_5989_() {
        super.m_5989_();

        // Emit a gas particle every other tick
        if (this.f_107224_ % 2 == 0) {
            // Takes the source block from the emitter's own coordinate fields, so both the spawn
            // point and the reachability check are centred on it.
            BlockPos sourceBlock = BlockPos.m_274561_(f_107212_, f_107213_, f_107214_);
            Vec3 particlePos = pickRandomParticleSpawnPoint(this.f_107208_, sourceBlock);
            // A point that fails the check is skipped for this tick rather than re-rolled, so
            // fewer than one gas particle per two ticks can appear.
            if (PotentSulfurBlockEntity.canBeReachedByNoxiousGas(this.f_107208_, sourceBlock, particlePos)) {
                spawnNoxiousGasParticle(this.f_107208_, particlePos);
            }
        }
    }

    private static Vec3 pickRandomParticleSpawnPoint(Level level, BlockPos origin) {
        RandomSource rand = level.m_213780_();
        // Uses two separate random draws minus 0.5 for the horizontal components and keeps y at
        // zero, so the direction stays flat.
        Vec3 horizontalDirection = new Vec3(rand.m_188501_() - 0.5F, 0.0F, rand.m_188501_() - 0.5F).m_82541_();
        // Scales a random draw by 3.0 to get the distance along that direction.
        float horizontalOffset = rand.m_188501_() * 3.0F;
        Vec3 offset = horizontalDirection.m_82490_(horizontalOffset);
        // Applies the offset to a point derived from the origin block, then adjusts only the y
        // axis by 0.25.
        return Vec3.m_82512_(origin).m_82549_(offset).m_82492_(0.0F, 0.25F, 0.0F);
    }

    private static void spawnNoxiousGasParticle(Level level, Vec3 pos) {
        // Spawns the gas particle with all three velocity arguments set to zero.
        level.m_7107_(
                (ParticleOptions) SwParticleType.NOXIOUS_GAS.get(),
                pos.f_82479_, pos.f_82480_, pos.f_82481_,
                0.0, 0.0, 0.0
        );
    }

    public static class Provider implements ParticleProvider<SimpleParticleType> {
        /**
         * Ignores the particle type and the cx, cy and cz arguments; only the level and the
         * position reach the emitter.
         */
        public @Nullable Particle m_6966_(
                @NotNull SimpleParticleType particleType,
                @NotNull ClientLevel level,
                double x, double y, double z,
                double cx, double cy, double cz
        ) {
            var particle = new NoxiousGasCloudParticle(level, x, y, z);
            return particle;
        }
    }
}
