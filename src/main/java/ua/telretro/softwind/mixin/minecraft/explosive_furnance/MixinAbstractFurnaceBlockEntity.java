/*
 * Replaces the furnace server tick with a copy of the vanilla logic that adds two behaviours: star
 * fuel lights the furnace without being used up, and an input matching Items.f_41996_ makes the
 * furnace explode instead of crafting when cooking completes. The tick casts the entity to
 * AbstractFurnaceBlockEntityAccessor for vanilla state and to IFurnace for the per-entity infinity
 * flag and sw$explode. MixinFurnaceBlock also reaches sw$explode when the block is blown up. Star
 * fuel gets a one-tick duration in the fuel table, so it re-ignites every tick from its unconsumed
 * stack.
 */
package ua.telretro.softwind.mixin.minecraft.explosive_furnance;

import com.llamalad7.mixinextras.injector.ModifyReturnValue;

import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.util.Mth;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.AbstractFurnaceBlock;
import net.minecraft.world.level.block.entity.AbstractFurnaceBlockEntity;
import net.minecraft.world.level.block.entity.BaseContainerBlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import ua.telretro.softwind.interfaces.IFurnace;
import ua.telretro.softwind.item.ModItems;
import ua.telretro.softwind.server.level.EndStarExplosion;

@Mixin(AbstractFurnaceBlockEntity.class)
public abstract class MixinAbstractFurnaceBlockEntity extends BaseContainerBlockEntity implements IFurnace {

    @Unique
    private boolean sw$infinityFuel = false;

    /**
     * Set once the explosion is created and never cleared, so each entity explodes at most once.
     */
    @Unique
    private boolean sw$isExploding = false;


    protected MixinAbstractFurnaceBlockEntity(BlockEntityType<?> blockEntityType, BlockPos blockPos, BlockState blockState) {
        super((BlockEntityType<?>) blockEntityType, blockPos, blockState);
    }

    @Override
    @Unique
    public boolean sw$isInfinityFuel() {
        return sw$infinityFuel;
    }

    @Override
    @Unique
    public void sw$setInfinityFuel(boolean state) {
        sw$infinityFuel = state;
    }

    // Replaces the vanilla tick: star fuel is never consumed and TNT in the input slot explodes when "cooked"
    @Inject(method = "serverTick", at = @At("HEAD"), cancellable = true)
    private static void serverTick(Level level, BlockPos pos, BlockState blockState, AbstractFurnaceBlockEntity blockEntity, CallbackInfo ci) {
        AbstractFurnaceBlockEntityAccessor furnaceEntity = ((AbstractFurnaceBlockEntityAccessor) blockEntity);
        IFurnace iFurnace = (IFurnace) blockEntity;

        // Captured before the decrement so the lit block state is compared with the state at the
        // start of the tick.
        boolean wasBurning = furnaceEntity.isBurning();
        boolean shouldMarkDirty = false;
        if (furnaceEntity.isBurning()) {
            furnaceEntity.setBurnTime(furnaceEntity.getBurnTime() - 1);
        }

        ItemStack fuelStack = furnaceEntity.getInventory().get(1);
        boolean hasInput = !(furnaceEntity.getInventory().get(0)).m_41619_();
        boolean hasFuel = !fuelStack.m_41619_();
        // Work continues if fuel is still burning after the decrement, or if both slots hold items
        // so the furnace can ignite.
        if (furnaceEntity.isBurning() || hasFuel && hasInput) {
            Recipe<?> recipe = hasInput ? furnaceEntity.getMatchGetter().m_213657_(blockEntity, level).orElse(null) : null;
            int maxStackSize = blockEntity.m_6893_();
            // With star fuel, ignition sets burn time 1, the next tick decrements it to 0, and
            // this branch ignites again from the same stack, so the lit state never flips.
            if (!furnaceEntity.isBurning() && furnaceEntity.canAcceptRecipeOutput(level.m_9598_(), recipe, furnaceEntity.getInventory(), maxStackSize)) {
                furnaceEntity.setBurnTime(furnaceEntity.getFuelTime(fuelStack));
                furnaceEntity.setFuelTime(furnaceEntity.getBurnTime());
                // The flag is re-evaluated at every ignition from the fuel being drawn, so only
                // star fuel is left unconsumed.
                iFurnace.sw$setInfinityFuel(fuelStack.m_41720_().equals(ModItems.STAR_FUEL.get().m_5456_()));
                // Fuel is spent only when ignition yielded a positive burn time; an emptied stack
                // becomes a new stack of item2.m_41469_(), or ItemStack.f_41583_ when that is
                // null.
                if (furnaceEntity.isBurning() && !iFurnace.sw$isInfinityFuel()) {
                    shouldMarkDirty = true;
                    if (hasFuel) {
                        Item item2 = fuelStack.m_41720_();
                        fuelStack.m_41774_(1);
                        if (fuelStack.m_41619_()) {
                            Item item3 = item2.m_41469_();
                            furnaceEntity.getInventory().set(1, item3 == null ? ItemStack.f_41583_ : new ItemStack(item3));
                        }
                    }
                }
            }

            if (furnaceEntity.isBurning() && furnaceEntity.canAcceptRecipeOutput(level.m_9598_(), recipe, furnaceEntity.getInventory(), maxStackSize)) {
                furnaceEntity.setCookTime(furnaceEntity.getCookTime() + 1);
                // On completion, progress resets and the total is recomputed for the next item;
                // the explosive check runs before crafting, so that input is never smelted.
                if (furnaceEntity.getCookTime() == furnaceEntity.getCookTimeTotal()) {
                    furnaceEntity.setCookTime(0);
                    furnaceEntity.setCookTimeTotal(furnaceEntity._getTotalCookTime(level, blockEntity));
                    if (furnaceEntity.getInventory().get(0).m_150930_(Items.f_41996_)) {
                        iFurnace.sw$explode();
                    } else if (furnaceEntity.craftRecipe(level.m_9598_(), recipe, furnaceEntity.getInventory(), maxStackSize)) {
                        blockEntity.m_6029_(recipe);
                    }
                    shouldMarkDirty = true;
                }
            } else {
                furnaceEntity.setCookTime(0);
            }
        } else if (!furnaceEntity.isBurning() && furnaceEntity.getCookTime() > 0) {
            // Idle progress decays by 2 per tick, clamped at 0: 5 becomes 3, then 1, then 0.
            furnaceEntity.setCookTime(Mth.m_14045_(furnaceEntity.getCookTime() - 2, 0, furnaceEntity.getCookTimeTotal()));
        }

        if (wasBurning != furnaceEntity.isBurning()) {
            shouldMarkDirty = true;
            // The lit property is written only when it changes, with update flags 3, so there is
            // no block update on every tick.
            blockState = (BlockState) blockState.m_61124_(AbstractFurnaceBlock.f_48684_, furnaceEntity.isBurning());
            level.m_7731_(pos, blockState, 3);
        }

        if (shouldMarkDirty) {
            sw$markDirty(level, pos, blockState);
        }
        // Cancelling keeps the vanilla tick from running as well, which would decrement burn time
        // twice and consume star fuel.
        ci.cancel();
    }


    @Override
    @Unique
    public void sw$explode() {
        // Runs only with a level present, the level's f_46443_ flag false, and no earlier
        // explosion from this entity.
        if (f_58857_ != null && !f_58857_.f_46443_ && !sw$isExploding) {
            AbstractFurnaceBlockEntityAccessor furnace = (AbstractFurnaceBlockEntityAccessor) this;
            boolean haveStarFuel = furnace.getInventory().get(1).m_41720_().equals(ModItems.STAR_FUEL.get().m_5456_());
            boolean haveStarFuelItem = furnace.getInventory().get(0).m_41720_().equals(ModItems.STAR_FUEL.get().m_5456_());
            boolean haveTNT = furnace.getInventory().get(0).m_41720_().equals(Items.f_41996_);
            if (haveStarFuel || haveStarFuelItem || haveTNT) {
                float explosiveStrength = 0.0F;
                // TNT in the input adds 4 and star fuel in either slot adds 16, so the largest sum
                // is 4 + 16 = 20 and the clamp never cuts it.
                explosiveStrength += haveTNT ? 4.0F : 0.0F;
                explosiveStrength += (haveStarFuel || haveStarFuelItem) ? 16.0F : 0.0F;
                explosiveStrength = Mth.m_14036_(explosiveStrength, 0.0F, 20.0F);
                // Slots are cleared before the explosion and the guard is set after it, so a
                // nested call made during createAndExplode finds cleared slots instead of the
                // counted items.
                furnace.getInventory().set(0, ItemStack.f_41583_);
                furnace.getInventory().set(1, ItemStack.f_41583_);
                furnace.getInventory().set(2, ItemStack.f_41583_);
                BlockPos pos = m_58899_();
                EndStarExplosion.createAndExplode(f_58857_, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(),
                        explosiveStrength, haveStarFuel || haveStarFuelItem, Level.ExplosionInteraction.TNT);
                sw$isExploding = true;
            }
        }
    }

    /**
     * Static because serverTick is static; it takes the level, position and possibly updated state
     * from the tick.
     */
    @Unique
    private static void sw$markDirty(Level level, BlockPos pos, BlockState state) {
        level.m_151543_(pos);
        if (!state.m_60795_()) {
            level.m_46717_(pos, state.m_60734_());
        }
    }

    @ModifyReturnValue(method = "getFuel", at = @At("RETURN"))
    private static Map<Item, Integer> createFuelTimeMap(Map<Item, Integer> original) {
        // Mutates the returned map in place, giving star fuel a burn duration of 1 tick.
        original.put(ModItems.STAR_FUEL.get().m_5456_(), 1);
        return original;
    }
}
