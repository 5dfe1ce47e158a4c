/*
 * Lets a projectile weapon take ammunition from the player's worn backpack. The hook runs inside
 * getProjectile just before the weapon's getAllSupportedProjectiles call and captures the
 * predicate and stack locals as they stand there. It then scans the backpack container, and a
 * match cancels the rest of the vanilla search. If the player has no backpack container or no slot
 * matches, nothing is set and the vanilla search continues.
 */
package ua.telretro.softwind.mixin.minecraft.backpack;

import java.util.function.Predicate;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.ForgeHooks;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;
import org.spongepowered.asm.mixin.injection.callback.LocalCapture;

import ua.telretro.softwind.interfaces.IPlayerBackpackInventory;
import ua.telretro.softwind.server.container.BackpackContainer;

@Mixin(Player.class)
public abstract class MixinArrowFromBackpack extends LivingEntity {

    protected MixinArrowFromBackpack(EntityType<? extends LivingEntity> entityType, Level level) {
        super(entityType, level);
    }

    /**
     * CAPTURE_FAILSOFT skips this injector instead of failing if the captured locals do not match
     * the target method's locals.
     */
    @SuppressWarnings({"target", "InvalidMemberReference", "MixinAnnotationTarget"})
    @Inject(
            method = "getProjectile",
            at = @At(
                    value = "INVOKE",
                    target = "Lnet/minecraft/world/item/ProjectileWeaponItem;getAllSupportedProjectiles()Ljava/util/function/Predicate;"
            ),
            locals = LocalCapture.CAPTURE_FAILSOFT,
            cancellable = true
    )
    public void getProjectile(ItemStack itemStack, CallbackInfoReturnable<ItemStack> cir,
            Predicate<ItemStack> predicate, ItemStack itemstack) {
        // The cast goes through Object because the compiler does not know that this mixin class
        // becomes Player.
        Player player = (Player) (Object) this;
        if (player instanceof IPlayerBackpackInventory product) {
            BackpackContainer backpackContainer = product.sw$getBackpackContainer();
            // A null container means no backpack is equipped, so the vanilla search is left
            // untouched.
            if (backpackContainer != null) {
                // Use the first projectile in the backpack that the weapon accepts
                for (int i = 0; i < backpackContainer.m_6643_(); i++) {
                    ItemStack stack = backpackContainer.m_8020_(i);
                    if (predicate.test(stack)) {
                        // Setting a return value on this cancellable callback ends getProjectile
                        // at once with the stack that ForgeHooks produces.
                        cir.setReturnValue(ForgeHooks.getProjectile(player, itemStack, stack));
                        return;
                    }
                }
            }
        }
    }
}
