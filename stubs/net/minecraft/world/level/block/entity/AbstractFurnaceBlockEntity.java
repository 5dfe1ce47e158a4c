// Stand-in for net.minecraft.world.level.block.entity.AbstractFurnaceBlockEntity (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.world.level.block.entity;

import java.util.LinkedHashMap;
import java.util.Map;
import javax.annotation.Nullable;
import net.minecraft.core.BlockPos;
import net.minecraft.core.NonNullList;
import net.minecraft.core.RegistryAccess;
import net.minecraft.world.Container;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.AbstractCookingRecipe;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

/**
 * A three-slot furnace container whose tick only burns down the lit time, so it never lights fuel
 * or cooks anything.
 */
public abstract class AbstractFurnaceBlockEntity extends BaseContainerBlockEntity {
    protected NonNullList<ItemStack> items = NonNullList.m_122780_(3, ItemStack.f_41583_);
    int litTime;
    int litDuration;
    int cookingProgress;
    int cookingTotalTime;
    @Nullable
    private final RecipeManager.CachedCheck<Container, ? extends AbstractCookingRecipe> quickCheck;

    protected AbstractFurnaceBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
        super(type, pos, state);
        // The first cooking recipe of the level's RecipeManager that takes the input.
        this.quickCheck = (container, level) -> level.m_7465_().getRecipes().stream()
                .filter(recipe -> recipe instanceof AbstractCookingRecipe cooking && cooking.matches(container, level))
                .map(recipe -> (AbstractCookingRecipe) recipe).findFirst();
    }

    @Override public int m_6643_() { return this.items.size(); }
    @Override public boolean m_7983_() { return this.items.stream().allMatch(ItemStack::m_41619_); }
    @Override public ItemStack m_8020_(int slot) { return this.items.get(slot); }
    @Override public ItemStack m_7407_(int slot, int count) { return this.items.get(slot).split(count); }
    @Override public ItemStack m_8016_(int slot) { ItemStack stack = this.items.get(slot); this.items.set(slot, ItemStack.f_41583_); return stack; }
    // A new input starts cooking afresh, with its total cooking time.
    @Override public void m_6836_(int slot, ItemStack stack) {
        this.items.set(slot, stack);
        if (slot == 0 && this.f_58857_ != null) {
            this.cookingTotalTime = this.getTotalCookTime(this.f_58857_, this);
            this.cookingProgress = 0;
        }
    }
    @Override public void m_6596_() { }
    @Override public boolean m_6542_(net.minecraft.world.entity.player.Player player) { return true; }
    @Override public void m_6211_() { java.util.Collections.fill(this.items, ItemStack.f_41583_); }

    public static Map<Item, Integer> getFuel() {
        // Always empty in this stub, so every burn duration is 0; the game's map lists each fuel
        // item.
        return new LinkedHashMap<>();
    }

    private boolean isLit() {
        return this.litTime > 0;
    }

    private int getTotalCookTime(Level level, AbstractFurnaceBlockEntity blockEntity) {
        // Fixed at 200 ticks, while the game reads the matched recipe's cooking time.
        return 200;
    }

    private boolean canBurn(RegistryAccess registryAccess, @Nullable Recipe<?> recipe, NonNullList<ItemStack> items, int maxStackSize) {
        return recipe != null && !items.get(0).m_41619_();
    }

    private boolean burn(RegistryAccess registryAccess, @Nullable Recipe<?> recipe, NonNullList<ItemStack> items, int maxStackSize) {
        if (!this.canBurn(registryAccess, recipe, items, maxStackSize)) {
            return false;
        }
        items.get(0).m_41774_(1);
        return true;
    }

    protected int getBurnDuration(ItemStack stack) {
        if (stack.m_41619_()) {
            return 0;
        }
        Integer time = getFuel().get(stack.m_41720_());
        return time == null ? 0 : time;
    }

    public static void serverTick(Level level, BlockPos pos, BlockState state, AbstractFurnaceBlockEntity blockEntity) {
        // Only counts the lit time down; the game's tick also consumes fuel, advances cooking and
        // fills the result slot.
        if (blockEntity.isLit()) {
            blockEntity.litTime--;
        }
    }

    public void m_6029_(@Nullable Recipe<?> recipe) {
    }
}
