/*
 * Replaces the client player's field-of-view modifier so the spyglass uses an adjustable zoom, and
 * lets mouse scrolling change that zoom. getFieldOfViewModifier builds a factor from f_35935_, the
 * f_22279_ attribute and the use time of Items.f_42411_. It returns sw$spyglassZoom instead when
 * another item is in use and both the m_90612_ and m_150108_ checks pass. sw$onMouseScrolled
 * clamps the new zoom, plays a sound and sends a packet, and stores the value on the spyglass
 * stack. MixinSpyglassItem reads it back through sw$setZoom.
 */
package ua.telretro.softwind.mixin.minecraft.spyglass;

import com.mojang.authlib.GameProfile;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraftforge.client.ForgeHooksClient;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import ua.telretro.softwind.interfaces.ISpyglassZoomPlayer;
import ua.telretro.softwind.server.network.ModNetwork;

@Mixin(AbstractClientPlayer.class)
public abstract class MixinAbstractClientPlayer extends Player implements ISpyglassZoomPlayer {
    /**
     * Starts at 0.1, the lower bound of the scroll clamp.
     */
    @Unique private float sw$spyglassZoom = 0.1f;
    /**
     * Tick count, compared with f_19797_, before which no scroll sound or packet is sent.
     */
    @Unique private int sw$spyglassZoomSoundCooldown = 0;


    public MixinAbstractClientPlayer(Level level, BlockPos blockPos, float yRot, GameProfile gameProfile) {
        super(level, blockPos, yRot, gameProfile);
    }

    @Inject(method = "getFieldOfViewModifier", at = @At("HEAD"), cancellable = true)
    public void getFieldOfViewModifier(CallbackInfoReturnable<Float> cir) {
        float f = 1.0F;
        if (m_150110_().f_35935_) f *= 1.1F;

        // Example: attribute 0.1 with m_35947_ at 0.1 gives (1+1)/2 = 1, so f is unchanged; a zero
        // divisor gives NaN or infinity, which the next line resets to 1.
        f *= ((float)this.m_21133_(Attributes.f_22279_) / this.m_150110_().m_35947_() + 1.0F) / 2.0F;
        if (this.m_150110_().m_35947_() == 0.0F || Float.isNaN(f) || Float.isInfinite(f)) f = 1.0F;

        ItemStack itemStack = this.m_21211_();
        if (this.m_6117_()) {
            if (itemStack.m_150930_(Items.f_42411_)) {
                int ticksUsingItem = this.m_21252_();
                // Example: 10 ticks gives 0.5, squared to 0.25, so f shrinks by 0.25*0.15 = 3.75%;
                // from 20 ticks on, velocity is 1 and the cut is 15%.
                float velocity = (float)ticksUsingItem / 20.0F;
                if (velocity > 1.0F) {
                    velocity = 1.0F;
                } else {
                    velocity *= velocity;
                }

                f *= 1.0F - velocity * 0.15F;
            } else if (Minecraft.m_91087_().f_91066_.m_92176_().m_90612_() && this.m_150108_()) {
                // Returns the stored zoom directly, skipping ForgeHooksClient and every multiplier
                // above.
                cir.setReturnValue(sw$spyglassZoom);
                return;
            }
        }
        // A return value is always set, so the vanilla body never runs.
        cir.setReturnValue(ForgeHooksClient.getFieldOfViewModifier(this, f));
    }

    @Override
    public void sw$onMouseScrolled(double pScrollDelta) {
        // Subtracts the delta, then clamps to [0.1, 0.5]: at 0.3, a delta of 1 gives 0.1 and a
        // delta of -1 gives 0.5.
        float f = (float) Mth.m_14008_((double)sw$spyglassZoom - pScrollDelta, 0.10000000149011612D, 0.5D);
        // Nothing is played, sent or saved when the clamp leaves the value unchanged, as when
        // scrolling further at either limit.
        if (this.sw$spyglassZoom != f) {
            if (this.f_19797_ >= this.sw$spyglassZoomSoundCooldown) {
                this.m_5496_(SoundEvents.f_144231_, 0.6F, 1.0F);
                ModNetwork.sendPlayerChangeSpyglassZoomPacket();
                // With the cooldown at f_19797_+2, rapid scrolling plays the sound and sends a
                // packet at most once every two ticks, while the zoom itself still changes on each
                // scroll.
                this.sw$spyglassZoomSoundCooldown = this.f_19797_ + 2;
            }

            ItemStack spyglassItem = this.m_21211_();
            if (spyglassItem.m_150930_(Items.f_151059_)) {
                // Stores the float under spyglass_zoom, the key MixinSpyglassItem reads when the
                // spyglass is used again.
                CompoundTag tag = f_20935_.m_41784_();
                tag.m_128350_("spyglass_zoom", f);
                spyglassItem.m_41751_(tag);
            }
        }

        sw$spyglassZoom = f;
    }

    @Override
    public void sw$setZoom(float zoom) {
        sw$spyglassZoom = zoom;
    }
}
