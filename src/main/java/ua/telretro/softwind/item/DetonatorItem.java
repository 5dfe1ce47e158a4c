/*
 * Using the detonator plays a sound. When level.f_46443_ is false, every ThrownRemoteDynamite
 * whose m_19749_ is this player and that lies near them has explode() called. Dynamite thrown by
 * others is left alone, and the stack is returned without being used up.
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

import ua.telretro.softwind.entity.projectile.ThrownRemoteDynamite;

public class DetonatorItem extends Item {
	public DetonatorItem(Properties properties) {
		super(properties);
	}

	@NotNull
	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, @NotNull InteractionHand interactionHand) {
		ItemStack itemstack = player.m_21120_(interactionHand);
		level.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(), SoundEvents.f_12632_, SoundSource.PLAYERS, 0.2F, 0.4F / (level.m_213780_().m_188501_() * 0.4F + 0.8F));
		if (!level.f_46443_) {
			// The search box is player.m_20191_() grown by 20 on each side, so dynamite farther
			// out stays unexploded.
			level.m_45976_(ThrownRemoteDynamite.class, player.m_20191_().m_82400_(20.0D)).forEach(entity -> {
				if (entity.m_19749_() == player) entity.explode();
			});
		}
		player.m_36246_(Stats.f_12982_.m_12902_(this));
		return InteractionResultHolder.m_19092_(itemstack, level.m_5776_());
	}

}
