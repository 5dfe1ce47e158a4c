/*
 * Each use plays a sound. When level.f_46443_ is false, it builds a projectile from getProjectile,
 * gives it the held stack, launches it from the player's rotation and adds it to the level. The
 * stack then shrinks by one unless the player's abilities flag f_35937_ is set. Subclasses
 * override getProjectile to throw another CollisionThrowableItemProjectile through this same path.
 */
package ua.telretro.softwind.item;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.stats.Stats;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.NotNull;

import ua.telretro.softwind.entity.projectile.CollisionThrowableItemProjectile;
import ua.telretro.softwind.entity.projectile.ThrownDynamite;

public class DynamiteItem extends Item {

	public DynamiteItem(Properties properties) {
		super(properties);
	}

	@NotNull
	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, @NotNull InteractionHand interactionHand) {
		ItemStack itemstack = player.m_21120_(interactionHand);

		// The pitch 0.4 / (r * 0.4 + 0.8) runs from 0.5 at r = 0 to about 0.33 at r = 1.
		level.m_6263_(null,
				player.m_20185_(),
				player.m_20186_(),
				player.m_20189_(),
				SoundEvents.f_11877_,
				SoundSource.PLAYERS,
				0.2F,
				0.4F / (level.m_213780_().m_188501_() * 0.4F + 0.8F));

		if (!level.f_46443_) {
			CollisionThrowableItemProjectile thrownDynamite = getProjectile(level, player);
			thrownDynamite.setItem(itemstack);
			// The launch uses the player's m_146909_ and m_146908_ with the remaining arguments
			// 0.0, 0.75 and 10.0.
			thrownDynamite.m_37251_(player, player.m_146909_(), player.m_146908_(), 0.0F, 0.75F, 10.0F);
			level.m_7967_(thrownDynamite);
			level.m_6269_(null,
					thrownDynamite,
					SoundEvents.f_12512_,
					SoundSource.PLAYERS,
					1.0F,
					1.0F);
		}

		player.m_36246_(Stats.f_12982_.m_12902_(this));
		if (!player.m_150110_().f_35937_) itemstack.m_41774_(1);
		return InteractionResultHolder.m_19092_(itemstack, level.m_5776_());
	}

	/**
	 * Hook that subclasses override; the base version returns a ThrownDynamite built from the
	 * level and the thrower.
	 */
	public CollisionThrowableItemProjectile getProjectile(Level level, Player player) {
		return new ThrownDynamite(level, player);
	}

}
