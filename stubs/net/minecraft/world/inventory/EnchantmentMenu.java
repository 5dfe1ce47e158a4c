// Stand-in for net.minecraft.world.inventory.EnchantmentMenu (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.world.inventory;

import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class EnchantmentMenu extends AbstractContainerMenu {
    private final SimpleContainer enchantSlots = new SimpleContainer(2);
    private int enchantmentSeed;
    public final int[] f_39446_ = new int[3];
    public final int[] f_39447_ = new int[] {-1, -1, -1};
    public final int[] f_39448_ = new int[] {-1, -1, -1};

    public EnchantmentMenu(int containerId, Inventory inventory) {
        super(null, containerId);
        this.m_38897_(new Slot(this.enchantSlots, 0, 15, 47));
        this.m_38897_(new Slot(this.enchantSlots, 1, 35, 47));
    }

    @Override
    public boolean m_6366_(Player player, int id) {
        // Costs are never set here, so this always gives false; the game also checks lapis and
        // levels, then enchants.
        return id >= 0 && id < this.f_39446_.length && this.f_39446_[id] > 0;
    }

    public int m_39492_() {
        ItemStack lapis = this.enchantSlots.m_8020_(1);
        return lapis.m_41619_() ? 0 : lapis.m_41613_();
    }

    public int m_39493_() {
        return this.enchantmentSeed;
    }

    @Override
    public ItemStack m_7648_(Player player, int index) {
        return ItemStack.f_41583_;
    }

    @Override
    public boolean m_6875_(Player player) {
        return true;
    }
}
