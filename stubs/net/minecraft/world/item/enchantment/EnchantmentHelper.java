// Stand-in for net.minecraft.world.item.enchantment.EnchantmentHelper (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.world.item.enchantment;

import javax.annotation.Nullable;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.item.ItemStack;

public class EnchantmentHelper {
    public static CompoundTag storeEnchantment(@Nullable ResourceLocation id, int level) {
        CompoundTag tag = new CompoundTag();
        tag.m_128359_("id", String.valueOf(id));
        // The level is stored as an int tag here. The game stores it as a short.
        tag.m_128405_("lvl", level);
        return tag;
    }

    public static int m_182438_(CompoundTag tag) {
        return Math.max(0, Math.min(255, tag.m_128451_("lvl")));
    }

    @Nullable
    public static ResourceLocation m_182446_(CompoundTag tag) {
        try {
            return ResourceLocation.parse(tag.m_128461_("id"));
        } catch (RuntimeException e) {
            return null;
        }
    }

    @Nullable
    public static ResourceLocation getEnchantmentId(Enchantment enchantment) {
        return BuiltInRegistries.f_256876_.m_7981_(enchantment);
    }

    public static int getItemEnchantmentLevel(Enchantment enchantment, ItemStack stack) {
        if (stack.m_41619_()) {
            return 0;
        }
        ResourceLocation id = getEnchantmentId(enchantment);
        ListTag list = stack.m_41785_();
        for (int i = 0; i < list.size(); i++) {
            CompoundTag entry = list.m_128728_(i);
            ResourceLocation entryId = m_182446_(entry);
            if (entryId != null && entryId.equals(id)) {
                return m_182438_(entry);
            }
        }
        return 0;
    }

    public static int m_44836_(Enchantment enchantment, LivingEntity entity) {
        int max = 0;
        for (EquipmentSlot slot : enchantment.getSlots()) {
            max = Math.max(max, getItemEnchantmentLevel(enchantment, entity.m_6844_(slot)));
        }
        return max;
    }

    public static float m_44833_(ItemStack stack, MobType mobType) {
        // Always 0 here. The game adds each enchantment's bonus against that mob type.
        return 0.0F;
    }

    public static int m_44904_(ItemStack stack) {
        return 0;
    }

    public static int m_44916_(ItemStack stack) {
        return 0;
    }

    public static boolean m_44920_(ItemStack stack) {
        return false;
    }
}
