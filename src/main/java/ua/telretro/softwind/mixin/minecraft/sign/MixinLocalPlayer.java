/*
 * Intercepts sign editing for the local player so that the mod's sign block entities open the
 * mod's own edit screens instead of the vanilla one. The injection runs at the start of
 * openTextEdit and cancels the vanilla body only after opening a replacement screen; every other
 * sign falls through to vanilla.
 */
package ua.telretro.softwind.mixin.minecraft.sign;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.level.block.entity.SignBlockEntity;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import ua.telretro.softwind.client.screen.sign.ModHangingSignEditScreen;
import ua.telretro.softwind.client.screen.sign.ModSignEditScreen;
import ua.telretro.softwind.entity.block.ModHangingSignBlockEntity;
import ua.telretro.softwind.entity.block.ModSignBlockEntity;

@Mixin(LocalPlayer.class)
public class MixinLocalPlayer {

    @Shadow @Final protected Minecraft f_108619_;

    @Inject(method = "openTextEdit", at = @At("HEAD"), cancellable = true)
    public void openTextEdit(SignBlockEntity signBlockEntity, boolean isFrontText, CallbackInfo ci) {
        if (signBlockEntity instanceof ModHangingSignBlockEntity modHangingSignBlockEntity) {
            // The isFrontText flag is passed on so the screen edits the requested side, and
            // cancelling stops vanilla from opening its own screen afterwards.
            f_108619_.m_91152_(new ModHangingSignEditScreen(modHangingSignBlockEntity, isFrontText, f_108619_.m_167974_()));
            ci.cancel();
        }

        if (signBlockEntity instanceof ModSignBlockEntity) {
            f_108619_.m_91152_(new ModSignEditScreen(signBlockEntity, isFrontText, f_108619_.m_167974_()));
            ci.cancel();
        }
    }

}
