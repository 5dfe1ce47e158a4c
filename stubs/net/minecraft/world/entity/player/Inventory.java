// Stand-in for net.minecraft.world.entity.player.Inventory (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.world.entity.player;

import java.util.List;
import net.minecraft.core.NonNullList;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;

public class Inventory implements Container {
    public static final int f_150066_ = 40;
    public static final int f_150067_ = 36;
    public static final int f_150068_ = 40;
    public final NonNullList<ItemStack> f_35974_ = NonNullList.m_122780_(36, ItemStack.f_41583_);
    public final NonNullList<ItemStack> f_35975_ = NonNullList.m_122780_(4, ItemStack.f_41583_);
    public final NonNullList<ItemStack> f_35976_ = NonNullList.m_122780_(1, ItemStack.f_41583_);
    private final List<NonNullList<ItemStack>> compartments = List.of(f_35974_, f_35975_, f_35976_);
    public int f_35977_;
    public final Player f_35978_;

    public Inventory(Player player) { this.f_35978_ = player; }

    public static int m_36059_() { return 9; }
    public static boolean m_36045_(int slot) { return slot >= 0 && slot < 9; }
    public ItemStack m_36056_() { return m_36045_(f_35977_) ? f_35974_.get(f_35977_) : ItemStack.f_41583_; }
    public int m_36062_() { for (int i = 0; i < f_35974_.size(); i++) if (f_35974_.get(i).m_41619_()) return i; return -1; }
    public int m_36030_(ItemStack stack) {
        for (int i = 0; i < f_35974_.size(); i++) if (!f_35974_.get(i).m_41619_() && ItemStack.m_150942_(stack, f_35974_.get(i))) return i;
        return -1;
    }
    public boolean m_36054_(ItemStack stack) { return this.m_36040_(-1, stack); }
    /**
     * Stores the whole stack in one empty main slot and never merges it with a matching stack; the
     * game merges first and can store part of a stack.
     */
    public boolean m_36040_(int slot, ItemStack stack) {
        if (stack.m_41619_()) return false;
        if (slot == -1) slot = this.m_36062_();
        if (slot < 0) return false;
        f_35974_.set(slot, stack.m_41777_());
        stack.m_41764_(0);
        return true;
    }
    /**
     * If no main slot is empty, the whole stack is dropped; the game first merges it into matching
     * stacks.
     */
    public void m_150079_(ItemStack stack) { if (!this.m_36054_(stack)) this.f_35978_.m_36176_(stack, false); }
    public void m_36057_(ItemStack stack) {
        for (NonNullList<ItemStack> list : compartments) for (int i = 0; i < list.size(); i++) if (list.get(i) == stack) { list.set(i, ItemStack.f_41583_); return; }
    }
    public ItemStack m_36052_(int slot) { return f_35975_.get(slot); }
    public boolean m_36063_(ItemStack stack) {
        for (NonNullList<ItemStack> list : compartments) for (ItemStack s : list) if (!s.m_41619_() && ItemStack.m_150942_(s, stack)) return true;
        return false;
    }
    public void m_36006_(Inventory other) { for (int i = 0; i < this.m_6643_(); i++) this.m_6836_(i, other.m_8020_(i)); this.f_35977_ = other.f_35977_; }
    public void m_36071_() { for (NonNullList<ItemStack> list : compartments) for (int i = 0; i < list.size(); i++) { ItemStack s = list.get(i); if (!s.m_41619_()) { this.f_35978_.m_36176_(s, true); list.set(i, ItemStack.f_41583_); } } }

    @Override public int m_6643_() { return f_35974_.size() + f_35975_.size() + f_35976_.size(); }
    @Override public boolean m_7983_() { for (NonNullList<ItemStack> list : compartments) for (ItemStack s : list) if (!s.m_41619_()) return false; return true; }
    @Override public ItemStack m_8020_(int slot) {
        for (NonNullList<ItemStack> list : compartments) { if (slot < list.size()) return list.get(slot); slot -= list.size(); }
        return ItemStack.f_41583_;
    }
    @Override public ItemStack m_7407_(int slot, int count) {
        ItemStack s = this.m_8020_(slot);
        if (s.m_41619_()) return ItemStack.f_41583_;
        ItemStack taken = s.m_41777_();
        int n = Math.min(count, s.m_41613_());
        taken.m_41764_(n);
        s.m_41774_(n);
        if (s.m_41619_()) this.m_6836_(slot, ItemStack.f_41583_);
        return taken;
    }
    @Override public ItemStack m_8016_(int slot) { ItemStack s = this.m_8020_(slot); this.m_6836_(slot, ItemStack.f_41583_); return s; }
    @Override public void m_6836_(int slot, ItemStack stack) {
        for (NonNullList<ItemStack> list : compartments) { if (slot < list.size()) { list.set(slot, stack); return; } slot -= list.size(); }
    }
    /**
     * Does nothing in this stub; the game counts each change.
     */
    @Override public void m_6596_() {}
    /**
     * Ignores the given player; the game also refuses one more than 8 blocks from the owner.
     */
    @Override public boolean m_6542_(Player player) { return !this.f_35978_.m_213877_(); }
    @Override public void m_6211_() { for (NonNullList<ItemStack> list : compartments) list.clear(); }
}
