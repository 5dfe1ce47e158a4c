// Stand-in for net.minecraft.world.item.CreativeModeTabs (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.world.item;

import java.util.Set;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;
import net.minecraft.world.item.enchantment.EnchantmentInstance;

public class CreativeModeTabs {
    public static final ResourceKey<CreativeModeTab> f_256797_ = ResourceKey.m_135785_(Registries.f_279569_, ResourceLocation.withDefaultNamespace("f_256797_"));

    private static void generateEnchantmentBookTypesOnlyMaxLevel(CreativeModeTab.Output output, HolderLookup<Enchantment> enchantments, Set<EnchantmentCategory> categories, CreativeModeTab.TabVisibility visibility) {
        enchantments.m_214062_().map(holder -> holder.m_203334_())
                .filter(enchantment -> enchantment.allowedInCreativeTab(Items.f_42690_, categories))
                .forEach(enchantment -> output.m_246267_(EnchantedBookItem.m_41161_(new EnchantmentInstance(enchantment, enchantment.m_6586_())), visibility));
    }

    private static void generateEnchantmentBookTypesAllLevels(CreativeModeTab.Output output, HolderLookup<Enchantment> enchantments, Set<EnchantmentCategory> categories, CreativeModeTab.TabVisibility visibility) {
        enchantments.m_214062_().map(holder -> holder.m_203334_())
                .filter(enchantment -> enchantment.allowedInCreativeTab(Items.f_42690_, categories))
                .forEach(enchantment -> {
                    for (int level = enchantment.m_44702_(); level <= enchantment.m_6586_(); level++) {
                        output.m_246267_(EnchantedBookItem.m_41161_(new EnchantmentInstance(enchantment, level)), visibility);
                    }
                });
    }

    public static void addEnchantedBooks(CreativeModeTab.Output output, HolderLookup<Enchantment> enchantments, Set<EnchantmentCategory> categories, boolean allLevels) {
        if (allLevels) {
            generateEnchantmentBookTypesAllLevels(output, enchantments, categories, CreativeModeTab.TabVisibility.SEARCH_TAB_ONLY);
        } else {
            generateEnchantmentBookTypesOnlyMaxLevel(output, enchantments, categories, CreativeModeTab.TabVisibility.PARENT_TAB_ONLY);
        }
    }
}
