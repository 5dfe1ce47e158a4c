/*
 * Finishing the ice cream while m_5776_ is false calls m_252836_ on an eater for whom m_6060_
 * holds, then applies or extends FREEZING before the normal finishing step.
 */
package ua.telretro.softwind.item;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.NotNull;

import ua.telretro.softwind.server.ModMobEffects;

public class IcecreamItem extends Item {

	public IcecreamItem(Properties properties) {
		super(properties);
	}

	@Override
	@NotNull
	public ItemStack m_5922_(@NotNull ItemStack itemStack, Level level, @NotNull LivingEntity livingEntity) {
		if (!level.m_5776_()) {
			if (livingEntity.m_6060_()) livingEntity.m_252836_();
			MobEffectInstance mobEffect = livingEntity.m_21124_(ModMobEffects.FREEZING.get());
			// A new effect lasts 120; an existing one adds 80 to its m_19557_ value, capped at
			// 1100. The amplifier uses the uncapped value: above 250 it is duration / 120, so 300
			// gives 2, while 200 gives 0.
			int duration = mobEffect != null ? mobEffect.m_19557_() + 4 * 20 : 6 * 20;
			livingEntity.m_7292_(new MobEffectInstance(ModMobEffects.FREEZING.get(), Math.min(1100, duration), duration > 250 ? duration / 120 : 0, false, false, true));
		}
		return super.m_5922_(itemStack, level, livingEntity);
	}

}
