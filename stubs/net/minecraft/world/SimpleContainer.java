// Stand-in for net.minecraft.world.SimpleContainer (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.world;

import net.minecraft.core.NonNullList;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class SimpleContainer implements Container {
    private final int size;
    public final NonNullList<ItemStack> items;

    public SimpleContainer(int size) {
        this.size = size;
        this.items = NonNullList.m_122780_(size, ItemStack.f_41583_);
    }

    public SimpleContainer(ItemStack... stacks) {
        this.size = stacks.length;
        this.items = NonNullList.m_122780_(stacks.length, ItemStack.f_41583_);
        for (int i = 0; i < stacks.length; i++) {
            this.items.set(i, stacks[i]);
        }
    }

    public int m_6643_() {
        return this.size;
    }

    public boolean m_7983_() {
        for (ItemStack stack : this.items) {
            if (!stack.m_41619_()) {
                return false;
            }
        }
        return true;
    }

    public ItemStack m_8020_(int slot) {
        return slot >= 0 && slot < this.items.size() ? this.items.get(slot) : ItemStack.f_41583_;
    }

    public ItemStack m_7407_(int slot, int count) {
        ItemStack stack = ContainerHelper.m_18969_(this.items, slot, count);
        if (!stack.m_41619_()) {
            this.m_6596_();
        }
        return stack;
    }

    public ItemStack m_8016_(int slot) {
        return ContainerHelper.m_18966_(this.items, slot);
    }

    public void m_6836_(int slot, ItemStack stack) {
        // Unlike the game's SimpleContainer, this stub stores the stack without cutting its count
        // down to the container's maximum stack size.
        this.items.set(slot, stack);
        this.m_6596_();
    }

    /**
     * Empty here, while the game's version calls its registered listeners.
     */
    public void m_6596_() {
    }

    public boolean m_6542_(Player player) {
        return true;
    }

    public void m_6211_() {
        for (int i = 0; i < this.items.size(); i++) {
            this.items.set(i, ItemStack.f_41583_);
        }
        this.m_6596_();
    }
}
