// Stand-in for net.minecraft.world.item.enchantment.Enchantment (Minecraft 1.20.1 / Forge): plain, not the game's code.
package net.minecraft.world.item.enchantment;

import java.util.Set;
import javax.annotation.Nullable;
import net.minecraft.ChatFormatting;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class Enchantment {
    private final EquipmentSlot[] slots;
    private final Enchantment.Rarity rarity;
    public final EnchantmentCategory category;
    @Nullable
    protected String descriptionId;

    protected Enchantment(Enchantment.Rarity rarity, EnchantmentCategory category, EquipmentSlot[] slots) {
        this.rarity = rarity;
        this.category = category;
        this.slots = slots;
    }

    @Nullable
    public static Enchantment m_44697_(int id) {
        return BuiltInRegistries.f_256876_.m_7942_(id);
    }

    public EquipmentSlot[] getSlots() {
        return this.slots;
    }

    public Enchantment.Rarity getRarity() {
        return this.rarity;
    }

    public int m_44702_() {
        return 1;
    }

    public int m_6586_() {
        return 1;
    }

    public int getMinCost(int level) {
        return 1 + level * 10;
    }

    public int getMaxCost(int level) {
        return this.getMinCost(level) + 5;
    }

    public void m_7677_(LivingEntity attacker, Entity target, int level) {
    }

    public void doPostHurt(LivingEntity user, Entity attacker, int level) {
    }

    public boolean isCurse() {
        return false;
    }

    public boolean isTreasureOnly() {
        return false;
    }

    public boolean canApplyAtEnchantingTable(ItemStack stack) {
        return this.category.canEnchant(stack.m_41720_());
    }

    public boolean isAllowedOnBooks() {
        return true;
    }

    public boolean allowedInCreativeTab(Item book, Set<EnchantmentCategory> allowedCategories) {
        return this.isAllowedOnBooks() && allowedCategories.contains(this.category);
    }

    protected String getOrCreateDescriptionId() {
        if (this.descriptionId == null) {
            ResourceLocation id = BuiltInRegistries.f_256876_.m_7981_(this);
            // Without a registry id this gives "enchantment.unknown", and a path keeps any
            // slashes. The game uses "enchantment.unregistered_sadface" and turns slashes in the
            // path into dots.
            this.descriptionId = id == null ? "enchantment.unknown" : "enchantment." + id.m_135827_() + "." + id.m_135815_();
        }
        return this.descriptionId;
    }

    public String getDescriptionId() {
        return this.getOrCreateDescriptionId();
    }

    public Component m_44700_(int level) {
        MutableComponent name = Component.m_237115_(this.getDescriptionId());
        name.m_130940_(this.isCurse() ? ChatFormatting.RED : ChatFormatting.GRAY);
        if (level != 1 || this.m_6586_() != 1) {
            name.m_7220_(Component.m_237113_(" ")).m_7220_(Component.m_237115_("enchantment.level." + level));
        }
        return name;
    }

    public static enum Rarity {
        COMMON(10),
        UNCOMMON(5),
        RARE(2),
        VERY_RARE(1);

        private final int weight;

        Rarity(int weight) {
            this.weight = weight;
        }

        public int getWeight() {
            return this.weight;
        }
    }
}
