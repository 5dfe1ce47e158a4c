// Stand-in for net.minecraft.world.item.CrossbowItem (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.world.item;

import java.util.function.Predicate;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.level.Level;

public class CrossbowItem extends ProjectileWeaponItem {
    public CrossbowItem(Item.Properties properties) {
        super(properties);
    }

    @Override
    public Predicate<ItemStack> getSupportedHeldProjectiles() {
        return f_43006_;
    }

    @Override
    public Predicate<ItemStack> getAllSupportedProjectiles() {
        return ARROW_ONLY;
    }

    @Override
    public int getDefaultProjectileRange() {
        return 8;
    }

    private static void addChargedProjectile(ItemStack crossbow, ItemStack ammo) {
        CompoundTag tag = crossbow.m_41784_();
        ListTag list = tag.m_128425_("ChargedProjectiles", 9) ? tag.m_128437_("ChargedProjectiles", 10) : new ListTag();
        list.add(ammo.m_41739_(new CompoundTag()));
        tag.m_128365_("ChargedProjectiles", list);
    }

    private static void clearChargedProjectiles(ItemStack crossbow) {
        CompoundTag tag = crossbow.m_41783_();
        if (tag != null) {
            tag.m_128365_("ChargedProjectiles", new ListTag());
        }
    }

    private static AbstractArrow m_40914_(Level level, LivingEntity shooter, ItemStack crossbow, ItemStack ammo) {
        return null;
    }

    private static void shootProjectile(Level level, LivingEntity shooter, InteractionHand hand, ItemStack crossbow, ItemStack ammo, float soundPitch, boolean creative, float velocity, float inaccuracy, float projectileAngle) {
    }
}
