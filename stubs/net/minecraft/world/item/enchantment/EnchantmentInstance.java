// Stand-in for net.minecraft.world.item.enchantment.EnchantmentInstance (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.world.item.enchantment;

/**
 * Carries no weight here, unlike the game, where weight comes from rarity.
 */
public class EnchantmentInstance {
    public final Enchantment enchantment;
    public final int level;

    public EnchantmentInstance(Enchantment enchantment, int level) {
        this.enchantment = enchantment;
        this.level = level;
    }
}
