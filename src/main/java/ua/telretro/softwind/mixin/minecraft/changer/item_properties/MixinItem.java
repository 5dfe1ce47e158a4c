package ua.telretro.softwind.mixin.minecraft.changer.item_properties;

import javax.annotation.Nullable;

import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;

import ua.telretro.softwind.interfaces.ItemStackPropertyChanger;

/**
 * Lets ItemChanger and the data configs override an item's stack size, durability and edibility
 * after registration.
 */
@Mixin(Item.class)
public abstract class MixinItem implements ItemStackPropertyChanger {
    @Shadow public int maxStackSize;
    @Shadow public int maxDamage;
    @Shadow @Nullable public FoodProperties foodProperties;

    /**
     * These change the shared Item, so every stack of it sees the new values, including stacks
     * that already exist.
     */
    @Override
    public void softwind$setMaxItemStack(int max) {
        // No bounds are checked; the value is stored as given.
        this.maxStackSize = max;
    }

    @Override
    public void softwind$setMaxDurability(int max) {
        this.maxDamage = max;
    }

    /**
     * Without food properties the item is no longer eaten.
     */
    @Override
    public void softwind$disableEdible() {
        this.foodProperties = null;
    }
}
