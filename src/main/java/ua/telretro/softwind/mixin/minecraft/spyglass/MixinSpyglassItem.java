/*
 * After the spyglass's use runs on the client, sets the player's zoom from the spyglass_zoom value
 * on the stack in the hand used, or to 0.1 when that key is absent.
 */
package ua.telretro.softwind.mixin.minecraft.spyglass;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.SpyglassItem;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import ua.telretro.softwind.interfaces.ISpyglassZoomPlayer;

@Mixin(SpyglassItem.class)
public class MixinSpyglassItem {

    /**
     * At TAIL, so vanilla use has already run; it acts only when m_5776_ is true and the player
     * implements ISpyglassZoomPlayer.
     */
    @Inject(method = "use", at = @At("TAIL"))
    public void use(Level level, Player player, InteractionHand interactionHand, CallbackInfoReturnable<InteractionResultHolder<ItemStack>> cir) {
        if (level.m_5776_() && player instanceof ISpyglassZoomPlayer spyglassZoomPlayer) {
            ItemStack itemStack = player.m_21120_(interactionHand);
            if (itemStack.m_150930_(Items.f_151059_)) {
                CompoundTag tag = itemStack.m_41784_();
                // The stored value is applied as it is, without the 0.1 to 0.5 clamp used when
                // scrolling; the 0.1 fallback matches the player's initial zoom.
                spyglassZoomPlayer.sw$setZoom(tag.m_128441_("spyglass_zoom") ? tag.m_128457_("spyglass_zoom") : 0.1f);
            }
        }
    }
}
