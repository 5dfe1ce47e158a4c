// Stand-in for net.minecraft.world.item.enchantment.ProtectionEnchantment (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.world.item.enchantment;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;

public class ProtectionEnchantment extends Enchantment {
    public ProtectionEnchantment(Enchantment.Rarity rarity, EquipmentSlot... slots) {
        super(rarity, EnchantmentCategory.ARMOR, slots);
    }

    public static int m_45138_(LivingEntity entity, int fireTicks) {
        // Fire ticks come back unchanged here, while the game shortens them by Fire Protection
        // level.
        return fireTicks;
    }
}
