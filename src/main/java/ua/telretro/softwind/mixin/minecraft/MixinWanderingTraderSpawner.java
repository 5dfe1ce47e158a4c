/*
 * Adds a second spawn path to WanderingTraderSpawner for thunderstorms. A countdown loaded from
 * the level data at construction drops once per tick while f_46440_ is exactly 1.0, and when it
 * runs out sw$spawn tries to place a trader on a zombie horse near a player. At any other value
 * the countdown is reset to zero, so the next qualifying tick fires at once.
 */
package ua.telretro.softwind.mixin.minecraft;

import java.util.Optional;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.BiomeTags;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.ai.village.poi.PoiManager;
import net.minecraft.world.entity.ai.village.poi.PoiTypes;
import net.minecraft.world.entity.animal.horse.ZombieHorse;
import net.minecraft.world.entity.npc.WanderingTrader;
import net.minecraft.world.entity.npc.WanderingTraderSpawner;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.storage.ServerLevelData;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import ua.telretro.softwind.interfaces.minecraft.CustomPrimaryLevelData;

@Mixin(WanderingTraderSpawner.class)
public abstract class MixinWanderingTraderSpawner {

    @Shadow @Final private ServerLevelData f_35909_;
    @Shadow @Final private RandomSource f_35908_;

    @Shadow @Nullable protected abstract BlockPos m_35928_(LevelReader pLevel, BlockPos pPos, int pRadius);

    @Shadow protected abstract boolean m_35925_(BlockGetter pLevel, BlockPos pPos);

    /**
     * Plain decrements are not written back; the level data is updated only when the countdown
     * fires or is cleared, so the stored value can run ahead of this field.
     */
    @Unique
    private int sw$thunderSpawnDelay;

    @Inject(
            method = "<init>",
            at = @At(
                    value = "RETURN"
            )
    )
    public void init(ServerLevelData pLevelData, CallbackInfo ci) {
        // The cast requires the level data given to this spawner to implement
        // CustomPrimaryLevelData; any other type throws ClassCastException here.
        CustomPrimaryLevelData primaryLevelData = (CustomPrimaryLevelData) this.f_35909_;
        this.sw$thunderSpawnDelay = primaryLevelData.sw$getThunderWanderingTraderSpawnDelay();
    }

    //* Extra spawning mechanic:
    // the trader spawns during a thunderstorm
    @Inject(
            method = "tick",
            at = @At(
                    value = "HEAD"
            ),
            cancellable = true
    )
    public void tick(ServerLevel pLevel, boolean pSpawnEnemies, boolean pSpawnFriendlies, CallbackInfoReturnable<Integer> cir) {
        // With the f_46125_ game rule off, neither the countdown nor its reset runs and the
        // vanilla tick goes ahead.
        if (pLevel.m_46469_().m_46207_(GameRules.f_46125_)) {
            CustomPrimaryLevelData primaryLevelData = (CustomPrimaryLevelData) this.f_35909_;
            if (pLevel.f_46440_ == 1.0F) {
                // Pre-decrement: a stored 1 fires on the first qualifying tick, and 24000 takes
                // 24000 ticks.
                if (--sw$thunderSpawnDelay <= 0) {
                    sw$spawn(pLevel, true);
                    // * Reset counter
                    sw$thunderSpawnDelay = 24000;
                    primaryLevelData.sw$setThunderWanderingTraderSpawnDelay(this.sw$thunderSpawnDelay);
                    // Setting a return value cancels the vanilla tick for this call, and 1 is
                    // returned whether or not a trader was placed.
                    cir.setReturnValue(1);
                }
            } else {
                // Only a positive countdown is cleared, so the level data is not rewritten on
                // every tick.
                if (this.sw$thunderSpawnDelay > 0) {
                    primaryLevelData.sw$setThunderWanderingTraderSpawnDelay(0);
                    this.sw$thunderSpawnDelay = 0;
                }
            }
        }
    }

    @Unique
    private void sw$spawn(ServerLevel pLevel, boolean pIsThundering) {
        Player player = pLevel.m_8890_();
        if (player == null)
            return;
        // * Spawn chance after checking players presence
        if (this.f_35908_.m_188503_(10) % 2 == 0)
            return;

        // Reached only when the m_188503_(10) roll above came out odd.
        BlockPos blockPos = player.m_20183_();
        PoiManager poimanager = pLevel.m_8904_();
        // Keeps any holder of PoiTypes.f_218061_ within 48 of the player, at any occupancy; the
        // position filter accepts all.
        Optional<BlockPos> optional = poimanager.m_27186_((holder) -> {
            return holder.m_203565_(PoiTypes.f_218061_);
        }, (pos) -> {
            return true;
        }, blockPos, 48, PoiManager.Occupancy.ANY);
        // Without a match the player's own block is the centre, so playerPos may hold a
        // point-of-interest position instead.
        BlockPos playerPos = optional.orElse(blockPos);
        BlockPos blockPos2 = this.m_35928_(pLevel, playerPos, 48);
        if (blockPos2 != null && this.m_35925_(pLevel, blockPos2)) {
            if (pLevel.m_204166_(blockPos2).m_203656_(BiomeTags.f_215807_))
                return;
            WanderingTrader wanderingtrader = EntityType.f_20494_.m_262496_(pLevel, blockPos2, MobSpawnType.EVENT);
            if (wanderingtrader != null) {
                // The one caller passes true, so every thunder spawn tries a horse; if the horse
                // fails, the trader still spawns unmounted.
                if (pIsThundering) {
                    ZombieHorse zombieHorse = EntityType.f_20502_.m_262496_(pLevel, blockPos2, MobSpawnType.EVENT);
                    if (zombieHorse != null) {
                        zombieHorse.m_30651_(true);
                        wanderingtrader.m_20329_(zombieHorse);
                    }
                }

                this.f_35909_.m_8115_(wanderingtrader.m_20148_());

                wanderingtrader.m_35891_(48000);
                wanderingtrader.m_35883_(playerPos);
                wanderingtrader.m_21446_(playerPos, 16);
            }
        }

    }
}
