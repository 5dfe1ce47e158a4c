/*
 * Adds per-mob goal debugging: an operator toggles it with the magic stick, and while it is on,
 * each mob tick sends the goal list of f_21345_ to the player who last toggled it through
 * ModNetwork. The toggle state, its time stamp and the target player live in fields added to each
 * Mob, so every mob is toggled on its own.
 */
package ua.telretro.softwind.mixin.minecraft.entity.goaldebugger;

import java.time.Instant;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import ua.telretro.softwind.interfaces.minecraft.IMobGoalDebug;
import ua.telretro.softwind.item.ModItems;
import ua.telretro.softwind.server.network.ModNetwork;

@Mixin(Mob.class)
public abstract class MixinMob extends Entity implements IMobGoalDebug {

    @Shadow @Final public GoalSelector f_21345_;
    @Unique private boolean softwind$goalDebugEnabled;
    /**
     * Epoch seconds of the last toggle; it starts at 0, so the first toggle is never held back.
     */
    @Unique private long softwind$goalDebugEnableTimeStamp;
    /**
     * Replaced on every toggle, so the last player to switch it, on or off, is the one stored.
     */
    @Unique private ServerPlayer softwind$serverPlayer;

    public MixinMob(EntityType<?> entityType, Level level) {
        super(entityType, level);
    }

    @Inject(method = "tick", at = @At("HEAD"))
    public void tick(CallbackInfo ci) {
        // Sends only where m_5776_ is false and a player has been stored, once per tick while
        // enabled.
        if (!this.m_9236_().m_5776_() && this.softwind$goalDebugEnabled && this.softwind$serverPlayer != null)
            ModNetwork.sendMobActiveGoalsDebugPacket(this.softwind$serverPlayer, this.f_21345_);
    }

    // Toggles goal debugging for an operator holding the magic stick, at most once per second.
    @Override
    public void sw$goalDebugSwitch(Player player) {
        // The caller needs m_20310_(2) and the magic stick in the main hand, and the level must
        // have m_5776_ false, which is also what the ServerPlayer cast below depends on.
        if (!player.m_9236_().m_5776_() && player.m_20310_(2) && player.m_21205_().m_150930_((Item) ModItems.MAGIC_STICK.get())) {
            // The check needs the current second to be more than one past the stamp: a toggle at
            // second 100 blocks 100 and 101, and the next one is accepted at 102.
            if (this.softwind$goalDebugEnableTimeStamp + 1L < Instant.now().getEpochSecond()) {
                this.softwind$goalDebugEnableTimeStamp = Instant.now().getEpochSecond();
                this.softwind$goalDebugEnabled = !this.softwind$goalDebugEnabled;
                this.softwind$serverPlayer = (ServerPlayer)player;
            }
        }
    }
}
