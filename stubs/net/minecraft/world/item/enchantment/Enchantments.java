// Stand-in for net.minecraft.world.item.enchantment.Enchantments (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.world.item.enchantment;

import net.minecraft.world.entity.EquipmentSlot;

public class Enchantments {
    private static final EquipmentSlot[] HAND_SLOTS = new EquipmentSlot[] {EquipmentSlot.MAINHAND};

    /**
     * Each field is a plain object in this stub, while the game registers each enchantment in its
     * enchantment registry by name.
     */
    public static final Enchantment f_44978_ = new Enchantment(Enchantment.Rarity.COMMON, EnchantmentCategory.BREAKABLE, HAND_SLOTS);
    public static final Enchantment f_44980_ = new Enchantment(Enchantment.Rarity.COMMON, EnchantmentCategory.BREAKABLE, HAND_SLOTS);
    public static final Enchantment f_44982_ = new Enchantment(Enchantment.Rarity.RARE, EnchantmentCategory.WEAPON, HAND_SLOTS);
    public static final Enchantment f_44984_ = new Enchantment(Enchantment.Rarity.COMMON, EnchantmentCategory.BREAKABLE, HAND_SLOTS);
    public static final Enchantment f_44987_ = new Enchantment(Enchantment.Rarity.RARE, EnchantmentCategory.DIGGER, HAND_SLOTS);
}
