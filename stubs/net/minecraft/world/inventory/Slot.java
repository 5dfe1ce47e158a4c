// Stand-in for net.minecraft.world.inventory.Slot (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.world.inventory;

import com.mojang.datafixers.util.Pair;
import javax.annotation.Nullable;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class Slot {
    private final int slot;
    public final Container container;
    public int index;
    public final int x;
    public final int y;

    public Slot(Container container, int slot, int x, int y) {
        this.container = container;
        this.slot = slot;
        this.x = x;
        this.y = y;
    }

    public boolean m_5857_(ItemStack stack) {
        return true;
    }

    public ItemStack m_7993_() {
        return this.container.m_8020_(this.slot);
    }

    public boolean m_6657_() {
        return !this.m_7993_().m_41619_();
    }

    public void m_269060_(ItemStack stack) {
        this.m_5852_(stack);
    }

    public void m_5852_(ItemStack stack) {
        this.container.m_6836_(this.slot, stack);
        this.m_6654_();
    }

    public void m_6654_() {
        this.container.m_6596_();
    }

    public int m_6641_() {
        return this.container.m_6893_();
    }

    public int getMaxStackSize(ItemStack stack) {
        return Math.min(this.m_6641_(), stack.m_41741_());
    }

    @Nullable
    public Pair<ResourceLocation, ResourceLocation> m_7543_() {
        return null;
    }

    public ItemStack m_6201_(int amount) {
        return this.container.m_7407_(this.slot, amount);
    }

    public boolean m_8010_(Player player) {
        return true;
    }

    public boolean isActive() {
        return true;
    }

    public int getSlotIndex() {
        return this.slot;
    }

    public int getContainerSlot() {
        return this.slot;
    }
}
