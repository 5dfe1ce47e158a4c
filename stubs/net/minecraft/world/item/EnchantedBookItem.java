// Stand-in for net.minecraft.world.item.EnchantedBookItem (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.world.item;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.EnchantmentInstance;

public class EnchantedBookItem extends Item {
    public static final String TAG_STORED_ENCHANTMENTS = "StoredEnchantments";

    public EnchantedBookItem(Item.Properties properties) {
        super(properties);
    }

    public static ListTag getEnchantments(ItemStack stack) {
        CompoundTag tag = stack.m_41783_();
        return tag != null ? tag.m_128437_(TAG_STORED_ENCHANTMENTS, 10) : new ListTag();
    }

    public static void m_41153_(ItemStack stack, EnchantmentInstance instance) {
        ListTag list = getEnchantments(stack);
        ResourceLocation id = EnchantmentHelper.getEnchantmentId(instance.enchantment);
        boolean found = false;
        for (int i = 0; i < list.size(); i++) {
            CompoundTag entry = list.m_128728_(i);
            ResourceLocation entryId = EnchantmentHelper.m_182446_(entry);
            if (entryId != null && entryId.equals(id)) {
                if (EnchantmentHelper.m_182438_(entry) < instance.level) {
                    entry.m_128405_("lvl", instance.level);
                }
                found = true;
                break;
            }
        }
        if (!found) {
            list.add(EnchantmentHelper.storeEnchantment(id, instance.level));
        }
        stack.m_41784_().m_128365_(TAG_STORED_ENCHANTMENTS, list);
    }

    public static ItemStack m_41161_(EnchantmentInstance instance) {
        ItemStack stack = new ItemStack(Items.f_42690_);
        m_41153_(stack, instance);
        return stack;
    }
}
