/*
 * Changes server-side bed use in two ways. During a blood moon, sleeping is refused. Unless the
 * config allows it, a bed sets the respawn point only when the player wakes normally. Just before
 * startSleepInBed calls setRespawnPosition, a flag is set. The setRespawnPosition hook clears that
 * flag, stores the bed position and cancels the call. stopSleepInBed later applies or discards the
 * stored position, so the three hooks must run in that order.
 */
package ua.telretro.softwind.mixin.minecraft.bed;

import com.mojang.authlib.GameProfile;
import com.mojang.datafixers.util.Either;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.Unit;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import ua.telretro.softwind.Config;
import ua.telretro.softwind.interfaces.SWLevelData;

@Mixin(ServerPlayer.class)
public abstract class MixinServerPlayer extends Player {

    public MixinServerPlayer(Level level, BlockPos blockPos, float f, GameProfile gameProfile) {
        super(level, blockPos, f, gameProfile);
    }

    @Shadow public abstract void m_9158_(ResourceKey<Level> levelResourceKey, @Nullable BlockPos blockPos, float f, boolean forced, boolean sendMessage);

    // Set right before the bed tries to set the respawn point, so that call can be told apart
    @Unique private boolean sw$isSleepingInBedSpawn = false;

    /**
     * Refuses with NOT_POSSIBLE_HERE when m_5803_ is false, m_6084_ is true and the level reports
     * a blood moon; in any other case the vanilla method runs.
     */
    @Inject(method = "startSleepInBed", at = @At("HEAD"), cancellable = true)
    public void bloodMoonStatement(BlockPos bedPos, CallbackInfoReturnable<Either<BedSleepingProblem, Unit>> cir) {
        if (!m_5803_() && m_6084_() && softwind$isBloodMoon()) {
            cir.setReturnValue(Either.left(BedSleepingProblem.NOT_POSSIBLE_HERE));
        }
    }

    @Inject(method = "startSleepInBed",
            at = @At(
                    value = "INVOKE",
                    target = "Lnet/minecraft/server/level/ServerPlayer;setRespawnPosition(Lnet/minecraft/resources/ResourceKey;Lnet/minecraft/core/BlockPos;FZZ)V"))
    public void cancelSetRespawnPoint(BlockPos blockPos, CallbackInfoReturnable<Either<BedSleepingProblem, Unit>> cir) {
        sw$isSleepingInBedSpawn = true;
    }

    @Inject(method = "setRespawnPosition", at = @At("HEAD"), cancellable = true)
    public void setRespawnPosition(ResourceKey<Level> levelResourceKey, BlockPos blockPos, float angle, boolean forced, boolean sendMessage, CallbackInfo ci) {
        // The flag is consumed by the first call, so setRespawnPosition calls that do not come
        // from the bed are never intercepted.
        if (sw$isSleepingInBedSpawn) {
            sw$isSleepingInBedSpawn = false;
            if (!Config.CAN_SET_RESPAWN_POINT_WITHOUT_SLEEPING.get()) {
                // The bed position is kept for stopSleepInBed, and the vanilla respawn update is
                // cancelled.
                sw$futureBedPos = blockPos;
                ci.cancel();
            }
        }
    }

    @Inject(method = "stopSleepInBed", at = @At("HEAD"))
    public void stopSleepInBed(boolean wakeImmediately, boolean updateLevel, CallbackInfo ci) {
        if (!Config.CAN_SET_RESPAWN_POINT_WITHOUT_SLEEPING.get()) {
            // The stored bed is applied only when both flags are false, using this player's
            // current level key and m_146908_ value, with forced false and sendMessage true.
            if (!wakeImmediately && !updateLevel && sw$futureBedPos != null) {
                m_9158_(m_9236_().m_46472_(), sw$futureBedPos, m_146908_(), false, true);
            }
            // Cleared whether or not it was applied, so a bed from an interrupted sleep is never
            // used by a later wake.
            sw$futureBedPos = null;
        }
    }

    /**
     * Holds the bed position between the cancelled respawn call and the wake-up; null when none is
     * pending.
     */
    @Unique private BlockPos sw$futureBedPos;

    @Unique
    protected boolean softwind$isBloodMoon() {
        // A level that does not implement SWLevelData never counts as a blood moon.
        return m_9236_() instanceof SWLevelData iBloodMoon && iBloodMoon.sw$isBloodMoon();
    }
}
