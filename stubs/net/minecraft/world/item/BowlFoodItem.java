// Stand-in for net.minecraft.world.item.BowlFoodItem (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.world.item;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class BowlFoodItem extends Item {
    public BowlFoodItem(Item.Properties properties) {
        super(properties);
    }

    @Override
    public ItemStack m_5922_(ItemStack stack, Level level, LivingEntity entity) {
        ItemStack result = super.m_5922_(stack, level, entity);
        return result.m_41619_() ? new ItemStack(Items.f_42399_) : result;
    }
}
