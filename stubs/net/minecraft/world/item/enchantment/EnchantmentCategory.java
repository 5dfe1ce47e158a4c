// Stand-in for net.minecraft.world.item.enchantment.EnchantmentCategory (Minecraft 1.20.1 / Forge): plain, not the game's code.
package net.minecraft.world.item.enchantment;

import java.util.function.Predicate;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.CrossbowItem;
import net.minecraft.world.item.DiggerItem;
import net.minecraft.world.item.FishingRodItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.SwordItem;

public enum EnchantmentCategory {
    ARMOR(item -> item instanceof ArmorItem),
    WEAPON(item -> item instanceof SwordItem),
    DIGGER(item -> item instanceof DiggerItem),
    FISHING_ROD(item -> item instanceof FishingRodItem),
    BREAKABLE(item -> item.maxDamage > 0),
    CROSSBOW(item -> item instanceof CrossbowItem),
    /**
     * This accepts every item. The game accepts only vanishable items or blocks and breakable
     * items.
     */
    VANISHABLE(item -> true);

    private final Predicate<Item> delegate;

    EnchantmentCategory(Predicate<Item> delegate) {
        this.delegate = delegate;
    }

    public boolean canEnchant(Item item) {
        return this.delegate.test(item);
    }

    public static EnchantmentCategory create(String name, Predicate<Item> delegate) {
        throw new IllegalStateException("Enum not extended");
    }
}
