/*
 * Takes over FishingHook.catchingFish from its first playSound call onward, so a fish bites only
 * when the owner holds a rod whose tag has "bite" set. If the check passes, the hook plays the
 * sound, sends two particle bursts, sets f_37089_ to a random value and raises the synced f_37102_
 * flag. Otherwise it zeroes f_37090_ and f_37091_ and shows the owner a message.
 * softwind$checkFishingRodLure picks the rod from the hands, and softwind$haveBite reads the flag
 * that MixinFishingRodItem writes.
 */
package ua.telretro.softwind.mixin.minecraft.fishing_bite;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.FishingHook;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(FishingHook.class)
public class MixinFishingHook extends Projectile {

    /**
     * Extending Projectile lets the body use inherited members such as f_19796_, m_5496_ and
     * m_20088_; this constructor only satisfies Projectile's.
     */
    public MixinFishingHook(EntityType<? extends FishingHook> entityType, Level level) {
        super(entityType, level);
    }

    /**
     * As a shadow this names FishingHook's own accessor, so the write in catchingFish changes the
     * hook's real synced value.
     */
    @Shadow private static final EntityDataAccessor<Boolean> f_37102_ = SynchedEntityData.m_135353_(FishingHook.class, EntityDataSerializers.f_135035_);
    @Shadow private int f_37089_;
    @Shadow private int f_37090_;
    @Shadow private int f_37091_;
    /**
     * Shadow method bodies are placeholders; calls go to FishingHook's own methods.
     */
    @Shadow protected void m_8097_(){}
    @Shadow @Nullable public Player m_37168_(){ return null; }

    /**
     * ci.cancel() runs on every path, including a null owner, so from the playSound call onward
     * the original catchingFish code never runs.
     */
    @Inject(method = "catchingFish", at = @At(value = "INVOKE",
            target = "Lnet/minecraft/world/entity/projectile/FishingHook;playSound(Lnet/minecraft/sounds/SoundEvent;FF)V"
    ), cancellable = true)
    private void catchingFish(BlockPos pPos, CallbackInfo ci) {
        Player player = m_37168_();
        if (player != null) {
            if (softwind$checkFishingRodLure(player)) {
                m_5496_(SoundEvents.f_11940_, 0.25F, 1.0F + (f_19796_.m_188501_() - f_19796_.m_188501_()) * 0.4F);
                double d0 = this.m_20186_() + 0.5D;
                ((ServerLevel)this.m_9236_()).m_8767_(ParticleTypes.f_123795_, this.m_20185_(), d0, this.m_20189_(), (int)(1.0F + this.m_20205_() * 20.0F), (double)this.m_20205_(), 0.0D, (double)this.m_20205_(), (double)0.2F);
                ((ServerLevel)this.m_9236_()).m_8767_(ParticleTypes.f_123816_, this.m_20185_(), d0, this.m_20189_(), (int)(1.0F + this.m_20205_() * 20.0F), (double)this.m_20205_(), 0.0D, (double)this.m_20205_(), (double)0.2F);
                // The bounds passed are 20 and 40, drawn from the hook's own random source
                // f_19796_.
                this.f_37089_ = Mth.m_216271_(this.f_19796_, 20, 40);
                this.m_20088_().m_135381_(f_37102_, true);
            } else {
                f_37090_ = 0;
                f_37091_ = 0;
                player.m_5661_(Component.m_237115_("item.softwind.fishing_rod.no_bite"), true); // shown in the action bar
            }
        }
        ci.cancel();
    }

    @Unique
    private boolean softwind$checkFishingRodLure(Player player) {
        // The main hand wins. If it holds the rod item, its flag decides even when that flag is
        // false and an off-hand rod's flag is true. A player holding no rod gets false.
        ItemStack mainHand = player.m_21205_();
        ItemStack offHand = player.m_21206_();
        boolean mainHandIsRod = mainHand.m_150930_(Items.f_42523_);
        boolean offHandIsRod = offHand.m_150930_(Items.f_42523_);
        if (mainHandIsRod) {
            return softwind$haveBite(mainHand);
        }
        if (offHandIsRod) {
            return softwind$haveBite(offHand);
        }
        return false;
    }

    @Unique
    private boolean softwind$haveBite(ItemStack fishingRod) {
        // A rod with no tag has never had the flag written, so it counts as having no bite.
        CompoundTag nbt = fishingRod.m_41783_();
        if (nbt == null) {
            return false;
        }
        return nbt.m_128471_("bite");
    }
}
