// Stand-in for net.minecraft.world.item.MilkBucketItem (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.world.item;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class MilkBucketItem extends Item {
    public MilkBucketItem(Item.Properties properties) {
        super(properties);
    }

    // Drinking clears the drinker's effects.
    @Override
    public ItemStack m_5922_(ItemStack stack, Level level, LivingEntity entity) {
        if (!level.f_46443_) entity.m_21219_();
        // The game uses one up outside creative; this stub never does.
        return stack;
    }

    @Override
    public int m_8105_(ItemStack stack) {
        return 32;
    }
}
