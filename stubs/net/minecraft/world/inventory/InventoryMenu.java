// Stand-in for net.minecraft.world.inventory.InventoryMenu (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.world.inventory;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class InventoryMenu extends AbstractContainerMenu {
    public static final ResourceLocation f_39692_ = ResourceLocation.withDefaultNamespace("textures/atlas/blocks.png");
    public final boolean active;
    private final Player owner;

    /**
     * No slots are added here, unlike the game's 46 crafting, armour, inventory and offhand slots.
     */
    public InventoryMenu(Inventory inventory, boolean active, Player owner) {
        super(null, 0);
        this.active = active;
        this.owner = owner;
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
