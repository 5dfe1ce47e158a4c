/*
 * Caps each spawner at a fixed number of spawns unless it has been switched to infinite mode, and
 * saves that counter and mode with the spawner's data. On the server, a hook counts each
 * levelEvent call inside serverTick, and further hooks cancel serverTick once the cap is reached.
 * On the client, clientTick is replaced outright so that its particles and rotation follow the
 * same cap. softwind$increaseMobSpawned and softwind$setInfinity both end in softwind$markUpdated,
 * which pushes the change through the level.
 */
package ua.telretro.softwind.mixin.minecraft.spawner;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.BaseSpawner;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.SpawnData;
import net.minecraft.world.level.block.state.BlockState;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;
import org.spongepowered.asm.mixin.injection.callback.LocalCapture;

import ua.telretro.softwind.interfaces.ISpawner;

@Mixin(BaseSpawner.class)
public abstract class MixinBaseSpawner implements ISpawner {

    @Shadow
    private double f_45446_;

    @Shadow
    private double f_45445_;

    @Shadow
    @Nullable
    private Entity f_45450_;

    @Shadow
    private int f_45442_;

    @Shadow protected abstract void m_151350_(Level level, BlockPos pos);

    @Shadow protected abstract boolean m_151343_(Level level, BlockPos pos);

    /**
     * Limit checked by softwind$canSpawn: counts 0 through 49 still allow a tick, and reaching 50
     * stops it.
     */
    @Unique private static final int SF$MAX_SPAWNED_MOBS = 50;

    /**
     * Only grows, one step per counted levelEvent, and stops growing in infinite mode; it is
     * stored under the MobSpawned key.
     */
    @Unique private short softwind$mobSpawned;

    /**
     * Once true, softwind$canSpawn ignores the counter; only softwind$setInfinity or loading an
     * Infinity tag sets it.
     */
    @Unique private boolean softwind$isInfinity = false;

    /**
     * Runs just before each levelEvent call in serverTick, so each such call counts as one spawn
     * toward the cap.
     */
    @Inject(method = "serverTick", at = @At(
            value = "INVOKE",
            target = "Lnet/minecraft/server/level/ServerLevel;levelEvent(ILnet/minecraft/core/BlockPos;I)V"
    ))
    public void spawnedCounter(ServerLevel pLevel, BlockPos pPos, CallbackInfo ci) {
        softwind$increaseMobSpawned(pLevel, pPos);
    }

    /**
     * Replaces clientTick: this HEAD hook always ends with ci.cancel(), so the vanilla body never
     * runs.
     */
    @Inject(method = "clientTick", at = @At("HEAD"), cancellable = true)
    public void clientTick(Level pLevel, BlockPos pPos, CallbackInfo ci) {
        // When m_151343_ returns false, f_45446_ is only synced to f_45445_ and nothing else
        // changes.
        if (!this.m_151343_(pLevel, pPos)) {
            this.f_45446_ = this.f_45445_;
        }
        else if (this.f_45450_ != null) {
            RandomSource randomsource = pLevel.m_213780_();
            double d3 = (double)pPos.m_123341_() + randomsource.m_188500_();
            double d4 = (double)pPos.m_123342_() + randomsource.m_188500_();
            double d5 = (double)pPos.m_123343_() + randomsource.m_188500_();
            // Particles appear only while spawning is allowed, so a capped spawner shows none.
            if (softwind$canSpawn()) {
                pLevel.m_7106_(ParticleTypes.f_123762_, d3, d4, d5, 0.0D, 0.0D, 0.0D);
                pLevel.m_7106_(ParticleTypes.f_123744_, d3, d4, d5, 0.0D, 0.0D, 0.0D);
            }

            if (this.f_45442_ > 0) {
                --this.f_45442_;
            }

            this.f_45446_ = this.f_45445_;
            // Under the cap the step is 1000/(f_45442_+200): with f_45442_ at 0 that is 5 per
            // tick, and at 300 it is 2; a capped spawner turns a fixed 1 per tick, and % 360 wraps
            // the value.
            if (softwind$canSpawn())
                this.f_45445_ = (this.f_45445_ + (double)(1000.0F / ((float)this.f_45442_ + 200.0F))) % 360.0D;
            else
                this.f_45445_ = (this.f_45445_ + (double)1.0F) % 360.0D;

        }

        ci.cancel();
    }

    /**
     * Runs before SpawnData.getEntityToSpawn in serverTick with locals captured; CAPTURE_FAILSOFT
     * skips this handler instead of failing if the locals don't match.
     */
    @Inject(
            method = "serverTick",
            at = @At(value = "INVOKE",
                    target = "Lnet/minecraft/world/level/SpawnData;getEntityToSpawn()Lnet/minecraft/nbt/CompoundTag;"),
            locals = LocalCapture.CAPTURE_FAILSOFT,
            cancellable = true
    )
    public void cancelLoopSpawn(ServerLevel pLevel, BlockPos pPos, CallbackInfo ci, boolean flag, RandomSource randomsource, SpawnData spawndata, int i) {
        if (!softwind$canSpawn()) {
            // m_151350_ is called only when the captured flag is true, and before the cancel,
            // because cancelling returns from serverTick and skips everything after this point.
            if (flag) this.m_151350_(pLevel, pPos);
            ci.cancel();
        }

    }

    /**
     * Stops the whole server tick at its start once the cap is reached and infinite mode is off.
     */
    @Inject(method = "serverTick", at = @At("HEAD"), cancellable = true)
    public void cancelSpawn(ServerLevel pLevel, BlockPos pPos, CallbackInfo ci) {
        if (!softwind$canSpawn()) ci.cancel();
    }


    @Unique
    private boolean softwind$canSpawn() {
        // Example: a count of 49 with infinity off gives true, and 50 gives false; with infinity
        // on, the count is ignored.
        return softwind$mobSpawned < SF$MAX_SPAWNED_MOBS || softwind$isInfinity;
    }

    @Unique
    private void softwind$increaseMobSpawned(ServerLevel pLevel, BlockPos pPos) {
        // Infinite mode freezes the count at whatever value it had when the mode was switched on.
        if (!softwind$isInfinity) {
            softwind$mobSpawned++;
            softwind$markUpdated(pLevel, pPos);
        }
    }

    @Override
    public void softwind$setInfinity(ServerLevel pLevel, BlockPos pPos) {
        softwind$isInfinity = true;
        softwind$markUpdated(pLevel, pPos);
    }

    /**
     * Each key is applied only when present, so a tag without them keeps the current values, which
     * for a new spawner are 0 and false.
     */
    @Inject(method = "load", at = @At("HEAD"))
    public void load(Level pLevel, BlockPos pPos, CompoundTag pCompoundTag, CallbackInfo ci) {
        if (pCompoundTag.m_128441_("MobSpawned"))
            softwind$mobSpawned = pCompoundTag.m_128448_("MobSpawned");
        if (pCompoundTag.m_128441_("Infinity"))
            softwind$isInfinity = pCompoundTag.m_128471_("Infinity");
    }

    /**
     * Writes both keys at HEAD into the same tag that vanilla save then fills, so they are kept
     * with the spawner's other saved data.
     */
    @Inject(method = "save", at = @At("HEAD"))
    public void save(CompoundTag pCompoundTag, CallbackInfoReturnable<CompoundTag> cir) {
        pCompoundTag.m_128376_("MobSpawned", softwind$mobSpawned);
        pCompoundTag.m_128379_("Infinity", softwind$isInfinity);
    }

    @Unique
    private void softwind$markUpdated(ServerLevel pLevel, BlockPos pPos) {
        // A null level skips the update; otherwise the current state is passed as both old and new
        // with flags 3, so no block state changes here.
        if (pLevel != null) {
            pLevel.m_151543_(pPos);
            BlockState blockstate = pLevel.m_8055_(pPos);
            pLevel.m_7260_(pPos, blockstate, blockstate, 3);
        }
    }
}
