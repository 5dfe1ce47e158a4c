/*
 * Each time the server finishes sending level info to a player, a level that implements
 * SWLevelData and has a blood moon active also has its BloodMoonData send its own info to that
 * player. This means the blood moon's state goes out together with the rest of the level info.
 */
package ua.telretro.softwind.mixin.minecraft.blood_moon;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.players.PlayerList;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import ua.telretro.softwind.interfaces.SWLevelData;

@Mixin(PlayerList.class)
public class MixinPlayerList {

    @Inject(method = "sendLevelInfo", at = @At("RETURN"))
    public void sendLevelInfo(ServerPlayer serverPlayer, ServerLevel serverLevel, CallbackInfo ci) {
        if (serverLevel instanceof SWLevelData swBloodMoon && swBloodMoon.sw$isBloodMoon()) {
            swBloodMoon.sw$getBloodMoonData().sendLevelInfo(serverPlayer);
        }
    }

}
