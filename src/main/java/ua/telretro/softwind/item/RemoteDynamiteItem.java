/*
 * Behaves as DynamiteItem except that getProjectile is overridden, so the projectile built for a
 * level and player is a ThrownRemoteDynamite rather than whatever the parent supplies.
 */
package ua.telretro.softwind.item;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;

import ua.telretro.softwind.entity.projectile.CollisionThrowableItemProjectile;
import ua.telretro.softwind.entity.projectile.ThrownRemoteDynamite;

public class RemoteDynamiteItem extends DynamiteItem {

    public RemoteDynamiteItem(Item.Properties properties) {
        super(properties);
    }

    @Override
    public CollisionThrowableItemProjectile getProjectile(Level level, Player player) {
        return new ThrownRemoteDynamite(level, player);
    }
}
