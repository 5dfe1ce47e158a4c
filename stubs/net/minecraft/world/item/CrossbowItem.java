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

    // Loads one item of the ammo (a copy for a creative shooter) as a charged projectile.
    public static boolean m_40862_(LivingEntity shooter, ItemStack crossbow, ItemStack ammo, boolean hasAmmo, boolean creative) {
        if (ammo.m_41619_()) {
            return false;
        }
        ItemStack one = ammo.m_255036_(1);
        // The hasAmmo flag is ignored in this stub, unlike the game, which also copies rather than
        // consumes the ammo when it is set.
        if (!creative) {
            ammo.m_41774_(1);
        }
        addChargedProjectile(crossbow, one);
        return true;
    }

    // Shoots every charged projectile straight ahead, then empties the crossbow.
    public static void m_40887_(Level level, LivingEntity shooter, InteractionHand hand, ItemStack crossbow, float velocity, float inaccuracy) {
        CompoundTag tag = crossbow.m_41783_();
        ListTag list = tag != null && tag.m_128425_("ChargedProjectiles", 9) ? tag.m_128437_("ChargedProjectiles", 10) : new ListTag();
        boolean creative = shooter instanceof net.minecraft.world.entity.player.Player player && player.m_150110_().f_35937_;
        for (int i = 0; i < list.size(); i++) {
            shootProjectile(level, shooter, hand, crossbow, ItemStack.m_41712_(list.m_128728_(i)), 1.0F, creative, velocity, inaccuracy, 0.0F);
        }
        clearChargedProjectiles(crossbow);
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

    /**
     * Does nothing in this stub, unlike the game, which spawns the arrow or firework, damages the
     * crossbow and plays the shot sound.
     */
    private static void shootProjectile(Level level, LivingEntity shooter, InteractionHand hand, ItemStack crossbow, ItemStack ammo, float soundPitch, boolean creative, float velocity, float inaccuracy, float projectileAngle) {
    }
}
