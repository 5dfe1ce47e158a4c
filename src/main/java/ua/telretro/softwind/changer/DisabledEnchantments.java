/*
 * Answers whether an enchantment is disabled. The set is filled from DataLoader on the first call
 * and reused after that, so it is never reloaded.
 */
package ua.telretro.softwind.changer;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.world.item.enchantment.Enchantment;

import ua.telretro.softwind.changer.data_config.DataLoader;

/**
 * The enchantments listed in config/softwind/disabled_enchantments.json.
 */
public class DisabledEnchantments {
    /**
     * Stays null until the first isDisabled call.
     */
    private static Set<Enchantment> DISABLED;

    public static boolean isDisabled(Enchantment enchantment) {
        if (DISABLED == null) {
            DISABLED = new HashSet<>();
            DataLoader.addAllDisabledEnchantments(DISABLED);
        }
        return DISABLED.contains(enchantment);
    }
}
