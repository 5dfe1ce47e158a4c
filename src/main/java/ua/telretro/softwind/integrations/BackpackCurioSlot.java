/*
 * Extends the Curios slot so that placing or taking a backpack in it calls the player's
 * sw$onEquipBackpack hook. Both overrides first let CurioSlot do its normal work, then check the
 * result and call the hook through the IPlayerBackpackInventory interface that the player
 * implements.
 */
package ua.telretro.softwind.integrations;

import net.minecraft.core.NonNullList;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

import org.jetbrains.annotations.NotNull;

import top.theillusivec4.curios.api.type.inventory.IDynamicStackHandler;
import top.theillusivec4.curios.common.inventory.CurioSlot;

import ua.telretro.softwind.interfaces.IPlayerBackpackInventory;
import ua.telretro.softwind.item.BackpackItem;

public class BackpackCurioSlot extends CurioSlot {

    /**
     * Kept so the overrides can test the player's side and cast it to IPlayerBackpackInventory.
     */
    private final Player player;

    public BackpackCurioSlot(Player player, IDynamicStackHandler handler, int index, String identifier, int xPosition, int yPosition, NonNullList<Boolean> renders, boolean canToggleRender) {
        super(player, handler, index, identifier, xPosition, yPosition, renders, canToggleRender);
        this.player = player;
    }

    @Override
    public void m_269060_(@NotNull ItemStack newItemStack) {
        super.m_269060_(newItemStack);
        // The hook runs only when f_46443_ of the player's m_9236_() is false and the player
        // implements IPlayerBackpackInventory.
        if (!player.m_9236_().f_46443_ && this.player instanceof IPlayerBackpackInventory iPlayerBackpackInventory) {
            // The hook fires in two cases: when the slot now reports m_41619_() while a backpack
            // container still exists, or when the new stack holds a BackpackItem.
            if (m_7993_().m_41619_() && iPlayerBackpackInventory.sw$getBackpackContainer() != null) {
                iPlayerBackpackInventory.sw$onEquipBackpack();
            } else if (newItemStack.m_41720_() instanceof BackpackItem) {
                iPlayerBackpackInventory.sw$onEquipBackpack();
            }
        }
    }

    @Override
    public @NotNull ItemStack m_6201_(int slot) {
        // The stack taken out is returned unchanged; if it is a BackpackItem, the same hook is
        // called first.
        ItemStack itemStack = super.m_6201_(slot);
        if (itemStack.m_41720_() instanceof BackpackItem && this.player instanceof IPlayerBackpackInventory iPlayerBackpackInventory) {
            iPlayerBackpackInventory.sw$onEquipBackpack();
        }
        return itemStack;
    }
}
