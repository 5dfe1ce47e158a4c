/*
 * Exposes private state and methods of the vanilla furnace block entity to
 * MixinAbstractFurnaceBlockEntity. That mixin casts the entity to this interface so its
 * replacement server tick can read and write burn time and cook progress, reach the item slots,
 * and call the vanilla recipe lookup, fuel duration, output check and craft steps.
 */
package ua.telretro.softwind.mixin.minecraft.explosive_furnance;

import net.minecraft.core.NonNullList;
import net.minecraft.core.RegistryAccess;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.AbstractCookingRecipe;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.AbstractFurnaceBlockEntity;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;
import org.spongepowered.asm.mixin.gen.Invoker;

@Mixin(AbstractFurnaceBlockEntity.class)
public interface AbstractFurnaceBlockEntityAccessor {

    @Accessor(value = "litTime")
    int getBurnTime();

    @Accessor(value = "litTime")
    void setBurnTime(int burnTime);

    /**
     * Only a setter, because the tick copies each fresh burn time into this field at ignition.
     */
    @Accessor(value = "litDuration")
    void setFuelTime(int fuelTime);

    @Accessor(value = "cookingProgress")
    int getCookTime();

    @Accessor(value = "cookingProgress")
    void setCookTime(int cookTime);

    @Accessor(value = "cookingTotalTime")
    int getCookTimeTotal();

    @Accessor(value = "cookingTotalTime")
    void setCookTimeTotal(int cookTimeTotal);

    @Accessor(value = "items")
    NonNullList<ItemStack> getInventory();

    @Accessor(value = "quickCheck")
    RecipeManager.CachedCheck<Container, ? extends AbstractCookingRecipe> getMatchGetter();

    @Invoker(value = "isLit")
    boolean isBurning();

    @Invoker(value = "getTotalCookTime")
    int _getTotalCookTime(Level level, AbstractFurnaceBlockEntity furnaceEntity);

    /**
     * The tick calls this only when cook progress reaches the total and the input slot does not
     * hold the explosive item.
     */
    @Invoker(value = "burn")
    boolean craftRecipe(RegistryAccess dynamicRegistryManager, @Nullable Recipe<?> recipe, NonNullList<ItemStack> statuses, int i);

    @Invoker(value = "getBurnDuration")
    int getFuelTime(ItemStack fuel);

    /**
     * Checked both before ignition and before each cook increment; false prevents ignition and
     * resets progress.
     */
    @Invoker(value = "canBurn")
    boolean canAcceptRecipeOutput(RegistryAccess dynamicRegistryManager, @Nullable Recipe<?> recipe, NonNullList<ItemStack> statuses, int i);
}
