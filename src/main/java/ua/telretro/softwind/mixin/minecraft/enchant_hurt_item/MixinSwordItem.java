package ua.telretro.softwind.mixin.minecraft.enchant_hurt_item;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(SwordItem.class)
public class MixinSwordItem {
    /**
     * Wear grows with the entity's level of the enchantment.
     */
    @Inject(method = "hurtEnemy", at = @At("HEAD"), cancellable = true)
    public void hurtEnemy(ItemStack swordItemStack, LivingEntity target, LivingEntity attacker, CallbackInfoReturnable<Boolean> cir) {
        // The level is read from the attacker. At level 0 the sword takes 1 wear, and at level 3
        // it takes 4.
        int damage = 1 + EnchantmentHelper.m_44836_(Enchantments.f_44982_, attacker);
        swordItemStack.m_41622_(damage, attacker, (e) -> e.m_21166_(EquipmentSlot.MAINHAND));
        // Setting the return value cancels hurtEnemy, so the method's own wear is never added on
        // top.
        cir.setReturnValue(true);
    }
}
