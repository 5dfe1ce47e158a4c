/*
 * Takes over FishingRodItem.use so that a rod must be baited before it casts. The rod's "bite"
 * flag is read from its tag. If the flag is unset and bait is available, the use sets the flag and
 * returns without casting. Creative mode needs no bait; otherwise one item tagged
 * SwTags.FISHING_BITE is taken from the inventory. Without bait the call falls through to the
 * normal path. That path either retrieves the existing hook, damaging the rod and maybe clearing
 * the flag, or casts a new FishingHook. softwind$getLure finds the bait, softwind$setLure writes
 * the flag, and MixinFishingHook reads it to decide bites.
 */
package ua.telretro.softwind.mixin.minecraft.fishing_bite;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.stats.Stats;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.FishingHook;
import net.minecraft.world.item.FishingRodItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.gameevent.GameEvent;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import ua.telretro.softwind.tags.SwTags;

@Mixin(FishingRodItem.class)
public class MixinFishingRodItem extends Item {

    @Unique private static final boolean SW$USE_BITE_ON_GROUND = true;
    @Unique private static final boolean SW$USE_LURE_ON_ENTITY = false;
    @Unique private static final boolean SW$ONLY_LEFT_HAND = false;

    public MixinFishingRodItem(Properties properties) {
        super(properties);
    }

    /**
     * Every path ends in cir.setReturnValue, which cancels at HEAD, so the original use body never
     * runs.
     */
    @Inject(method = "use", at = @At("HEAD"), cancellable = true)
    public void use(Level world, Player user, InteractionHand hand, CallbackInfoReturnable<InteractionResultHolder<ItemStack>> cir) {
        boolean creative_mode = user.m_150110_().f_35937_;
        ItemStack itemStack = user.m_21120_(hand);
        // A new tag is used when the stack has none. It is attached to the stack only through
        // softwind$setLure, so merely reading "bite" from it leaves the stack unchanged.
        CompoundTag nbt = itemStack.m_41783_();
        if (nbt == null) {
            nbt = new CompoundTag();
        }
        boolean hasBite = nbt.m_128471_("bite");
        if (!hasBite) {
            // Creative mode sets the flag without taking any item.
            boolean successfully = creative_mode;
            if (!successfully) {
                ItemStack bite = softwind$getLure(user);
                // The returned stack is the inventory's own object, so changing its count by -1
                // removes one item from that slot.
                if (bite != null && !bite.m_41619_()) {
                    bite.m_41769_(-1);
                    successfully = true;
                }
            }
            if (successfully) {
                // Baiting and casting are separate uses: after success the method returns here,
                // and the next use goes on to cast.
                softwind$setLure(itemStack, nbt, true);
                world.m_6263_(null, user.m_20185_(), user.m_20186_(), user.m_20189_(),
                        SoundEvents.f_11939_, SoundSource.NEUTRAL, 1.0F, 0.4F / (world.m_213780_().m_188501_() * 0.4F + 0.8F));
                cir.setReturnValue(InteractionResultHolder.m_19096_(itemStack));
                return;
            }
        }

        int lure = 0;
        if (user.f_36083_ != null) {
            if (!world.m_5776_()) { // server side: retrieve the hook and damage the rod
                // lure holds m_37156_'s result and is also the damage amount. A result of 1
                // damages the rod by 1 and clears the flag below; 0 leaves both unchanged.
                lure = user.f_36083_.m_37156_(itemStack);
                itemStack.m_41622_(lure, user, p -> p.m_21190_(hand));
            }
            // On the client lure stays 0, so this branch clears the flag only when running on the
            // server.
            if (hasBite && (lure == 1 || lure == 2)) {
                softwind$setLure(itemStack, nbt, false);
            }
            world.m_6263_(null, user.m_20185_(), user.m_20186_(), user.m_20189_(),
                    SoundEvents.f_11939_, SoundSource.NEUTRAL, 1.0F, 0.4F / (world.m_213780_().m_188501_() * 0.4F + 0.8F));
            user.m_146850_(GameEvent.f_223697_);
        } else {
            world.m_6263_(null, user.m_20185_(), user.m_20186_(), user.m_20189_(),
                    SoundEvents.f_11941_, SoundSource.NEUTRAL, 0.5F, 0.4F / (world.m_213780_().m_188501_() * 0.4F + 0.8F));


            if (!world.m_5776_()) { // server side: spawn the hook
                // Here lure and luck are values read from the rod through EnchantmentHelper and
                // handed to the new hook; they are unrelated to the bite flag.
                lure = EnchantmentHelper.m_44916_(itemStack);
                int luck = EnchantmentHelper.m_44904_(itemStack);
                world.m_7967_(new FishingHook(user, world, luck, lure));
            }
            user.m_36246_(Stats.f_12982_.m_12902_((FishingRodItem) (Object) this));
            user.m_146850_(GameEvent.f_223698_);
        }

        cir.setReturnValue(InteractionResultHolder.m_19092_(itemStack, world.m_5776_()));
    }

    @Unique
    private ItemStack softwind$getLure(Player user) {
        // The list f_35974_ is searched first, in order, and the off hand only afterwards, so
        // matching bait in that list is used before off-hand bait.
        ItemStack offHandStack = user.m_21206_();
        for (ItemStack stack : user.m_150109_().f_35974_) {
            if (stack.m_204117_(SwTags.FISHING_BITE)) {
                return stack;
            }
        }
        if (offHandStack.m_204117_(SwTags.FISHING_BITE)) {
            return offHandStack;
        }
        return null;
    }

    @Unique
    private void softwind$setLure(ItemStack stack, CompoundTag nbt, boolean lureStatus) {
        // m_41751_ is needed to attach a tag created at the start of use; for a tag already on the
        // stack it sets the same object again.
        nbt.m_128379_("bite", lureStatus);
        stack.m_41751_(nbt);
    }
}
