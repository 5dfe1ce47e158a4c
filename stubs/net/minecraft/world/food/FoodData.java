// Stand-in for net.minecraft.world.food.FoodData (Minecraft 1.20.1 / Forge): plain, not the game's code.
package net.minecraft.world.food;

import javax.annotation.Nullable;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class FoodData {
    private int foodLevel = 20;
    private float saturationLevel = 5.0F;
    private float exhaustionLevel;
    private int lastFoodLevel = 20;

    public FoodData() {}

    public void m_38707_(int food, float saturationModifier) {
        this.foodLevel = Math.min(food + this.foodLevel, 20);
        this.saturationLevel = Math.min(this.saturationLevel + food * saturationModifier * 2.0F, this.foodLevel);
    }
    public void m_38712_(Item item, ItemStack stack) { this.eat(item, stack, null); }
    public void eat(Item item, ItemStack stack, @Nullable LivingEntity entity) {
        FoodProperties food = stack.getFoodProperties(entity);
        if (food != null) this.m_38707_(food.m_38744_(), food.m_38745_());
    }
    /**
     * Only records the last food level; the game's tick also spends exhaustion, heals and starves
     * the player.
     */
    public void m_38710_(Player player) { this.lastFoodLevel = this.foodLevel; }
    public int m_38702_() { return foodLevel; }
    public int m_150380_() { return lastFoodLevel; }
    public boolean m_38721_() { return foodLevel < 20; }
    public void m_38703_(float exhaustion) { this.exhaustionLevel = Math.min(this.exhaustionLevel + exhaustion, 40.0F); }
    public float m_150381_() { return exhaustionLevel; }
    public float m_38722_() { return saturationLevel; }
    public void m_38705_(int food) { this.foodLevel = food; }
    public void m_38717_(float saturation) { this.saturationLevel = saturation; }
    public void m_150378_(float exhaustion) { this.exhaustionLevel = exhaustion; }
    /**
     * The game also reads and writes foodTickTimer; this stub keeps no tick timer.
     */
    public void m_38715_(CompoundTag tag) {
        if (tag.m_128425_("foodLevel", 99)) {
            this.foodLevel = tag.m_128451_("foodLevel");
            this.saturationLevel = tag.m_128457_("foodSaturationLevel");
            this.exhaustionLevel = tag.m_128457_("foodExhaustionLevel");
        }
    }
    public void m_38719_(CompoundTag tag) {
        tag.m_128405_("foodLevel", this.foodLevel);
        tag.m_128350_("foodSaturationLevel", this.saturationLevel);
        tag.m_128350_("foodExhaustionLevel", this.exhaustionLevel);
    }
}
