/*
 * Registers the mod's enchantments through a deferred register tied to the mod id. Soul fire is
 * the only enchantment here, and its hit effect hands the burn time to any target that implements
 * the soul fire interface.
 */
package ua.telretro.softwind.enchantments;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import ua.telretro.softwind.SoftWind;
import ua.telretro.softwind.interfaces.ISoulFireEntity;

public class ModEnchantments {
    public static final DeferredRegister<Enchantment> ENCHANTMENTS = DeferredRegister.create(ForgeRegistries.ENCHANTMENTS, SoftWind.MODID);

    /**
     * The supplier builds the enchantment only when the deferred register creates its entries.
     */
    public static final RegistryObject<Enchantment> SOUL_FIRE = ENCHANTMENTS.register("soul_fire", SoulFireEnchantment::new);

    /**
     * The weapon form of soul fire: like fire aspect, a hit sets the target on soul fire for four
     * seconds a level.
     */
    public static class SoulFireEnchantment extends Enchantment {
        public SoulFireEnchantment() {
            super(Enchantment.Rarity.RARE, EnchantmentCategory.WEAPON, new EquipmentSlot[]{EquipmentSlot.MAINHAND});
        }

        @Override
        public int m_6586_() {
            // Levels run from 1 to 2, so a hit sets at most eight seconds of soul fire.
            return 2;
        }

        @Override
        public void m_7677_(LivingEntity attacker, Entity target, int level) {
            // A target that does not implement ISoulFireEntity is left unchanged; at level 2 this
            // sets 2 * 4 = 8 seconds.
            if (target instanceof ISoulFireEntity soulFireEntity) {
                soulFireEntity.sw$setSecondsOnSoulFire(level * 4);
            }
        }
    }
}
