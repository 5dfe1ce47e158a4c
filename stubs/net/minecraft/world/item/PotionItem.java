// Stand-in for net.minecraft.world.item.PotionItem (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.world.item;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.alchemy.PotionUtils;
import net.minecraft.world.level.Level;

public class PotionItem extends Item {
    public PotionItem(Item.Properties properties) {
        super(properties);
    }

    // Drinking gives the drinker the effects of the stack's potion.
    @Override
    public ItemStack m_5922_(ItemStack stack, Level level, LivingEntity entity) {
        if (!level.f_46443_) {
            for (MobEffectInstance effect : PotionUtils.m_43547_(stack)) entity.m_7292_(new MobEffectInstance(effect));
        }
        // The game uses one up outside creative and gives back a glass bottle.
        return stack;
    }

    @Override
    public int m_8105_(ItemStack stack) {
        return 32;
    }
}
