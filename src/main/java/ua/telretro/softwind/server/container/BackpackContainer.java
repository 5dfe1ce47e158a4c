/*
 * Presents the item list stored on a backpack stack as a Container that is edited in place. The
 * constructor loads the slots from the stack through BackpackItem.loadInventory, and the mutating
 * methods set a dirty flag through m_6596_. save(), which m_5785_ also calls, writes the list back
 * onto the same stack only when that flag is set. onChangeItem instead saves at once when the
 * given stack is one of the slots.
 */
package ua.telretro.softwind.server.container;

import javax.annotation.ParametersAreNonnullByDefault;

import net.minecraft.MethodsReturnNonnullByDefault;
import net.minecraft.core.NonNullList;
import net.minecraft.world.Container;
import net.minecraft.world.ContainerHelper;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

import ua.telretro.softwind.item.BackpackItem;

@MethodsReturnNonnullByDefault
@ParametersAreNonnullByDefault
public class BackpackContainer implements Container {
    private final NonNullList<ItemStack> itemStacks;
    private final ItemStack backpackItemStack;
    /**
     * Set by m_6596_ and not cleared anywhere shown, so once set, every later save() writes the
     * list back.
     */
    private boolean isDirty;
    public BackpackContainer(ItemStack backpackItemStack) {
        itemStacks = BackpackItem.loadInventory(backpackItemStack);
        this.backpackItemStack = backpackItemStack;
    }

    @Override
    public int m_6643_() {
        return itemStacks.size();
    }

    @Override
    public boolean m_7983_() {
        return this.itemStacks.isEmpty();
    }

    @Override
    public ItemStack m_8020_(int slot) {
        return this.itemStacks.get(slot);
    }

    @Override
    public ItemStack m_7407_(int slot,  int count) {
        // m_6596_ runs only when m_41619_ is false for the stack that came out of the slot.
        ItemStack itemstack = ContainerHelper.m_18969_(this.itemStacks, slot, count);
        if (!itemstack.m_41619_()) {
            this.m_6596_();
        }

        return itemstack;
    }

    @Override
    public ItemStack m_8016_(int slot) {
        return ContainerHelper.m_18966_(this.itemStacks, slot);
    }

    @Override
    public void m_6836_(int slot,  ItemStack itemStack) {
        itemStacks.set(slot, itemStack);
        // The stack is stored before it is capped, so the cap changes the very object the slot now
        // holds.
        if (itemStack.m_41613_() > m_6893_()) {
            itemStack.m_41764_(m_6893_());
        }
        m_6596_();
    }

    public void onChangeItem(final ItemStack itemStack) {
        // Matching is by reference, so an equal but separate stack triggers nothing, and a match
        // saves at once instead of waiting for save().
        for (ItemStack st : itemStacks) {
            if (st == itemStack) {
                BackpackItem.saveInventory(backpackItemStack, itemStacks);
                m_6596_();
            }
        }
    }

    @Override
    public void m_6596_() {
        this.isDirty = true;
    }

    @Override
    public void m_5785_(Player player) {
        this.save();
    }
    public void save() {
        if(isDirty) {
            BackpackItem.saveInventory(backpackItemStack, itemStacks);
        }
    }

    @Override
    public boolean m_6542_(Player player) {
        return true;
    }

    public void m_6211_() {
        itemStacks.clear();
        m_6596_();
    }
}
