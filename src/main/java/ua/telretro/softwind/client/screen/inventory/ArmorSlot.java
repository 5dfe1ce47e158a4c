/*
 * A slot bound to one equipment slot of one player that holds a single item and accepts only
 * stacks whose canEquip passes for that slot and player. When the stack changes, onEquipItem
 * receives both the new stack and the one that was there before. When player.m_9236_().f_46443_ is
 * false and the player is an IPlayerBackpackInventory, placing a BackpackItem, or leaving the slot
 * empty while a backpack container is still set, calls sw$onEquipBackpack. Removing a BackpackItem
 * through m_6201_ triggers the same call.
 */
package ua.telretro.softwind.client.screen.inventory;

import com.mojang.datafixers.util.Pair;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.Container;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.InventoryMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.Equipable;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;

import org.jetbrains.annotations.NotNull;

import ua.telretro.softwind.interfaces.IPlayerBackpackInventory;
import ua.telretro.softwind.item.BackpackItem;

public class ArmorSlot extends Slot {
    /**
     * Indexed by equipmentSlot.m_20749_() in m_7543_, so the array must be long enough for that
     * index.
     */
    private final ResourceLocation[] textureEmptySlots;
    private final EquipmentSlot equipmentSlot;
    private final Player player;

    public ArmorSlot(Container pContainer, int pSlot, int pX, int pY, EquipmentSlot equipmentSlot, Player player, ResourceLocation[] textureEmptySlots) {
        super(pContainer, pSlot, pX, pY);
        this.textureEmptySlots = textureEmptySlots;
        this.equipmentSlot = equipmentSlot;
        this.player = player;
    }

    public void m_269060_(@NotNull ItemStack newItemStack) {
        // m_7993_ is read before super.m_269060_ runs, so onEquipItem gets the outgoing stack as
        // its old stack.
        onEquipItem(this.player, this.equipmentSlot, newItemStack, this.m_7993_());
        super.m_269060_(newItemStack);
        if (!player.m_9236_().f_46443_ && player instanceof IPlayerBackpackInventory iPlayerBackpackInventory) {
            // The empty-slot check is tried first, so a BackpackItem is only looked at when the
            // slot still holds something or no backpack container is set.
            if (m_7993_().m_41619_() && iPlayerBackpackInventory.sw$getBackpackContainer() != null) {
                iPlayerBackpackInventory.sw$onEquipBackpack();

            } else if (newItemStack.m_41720_() instanceof BackpackItem) {
                iPlayerBackpackInventory.sw$onEquipBackpack();
            }
        }
    }

    @NotNull
    public ItemStack m_6201_(int pAmount) {
        ItemStack itemstack = super.m_6201_(pAmount);

        // This path has no f_46443_ check, and it fires only when the removed stack is a
        // BackpackItem.
        if (itemstack.m_41720_() instanceof BackpackItem && player instanceof IPlayerBackpackInventory iPlayerBackpackInventory) {
            iPlayerBackpackInventory.sw$onEquipBackpack();
        }
        return itemstack;
    }

    public int m_6641_() {
        return 1;
    }

    public boolean m_5857_(@NotNull ItemStack pStack) {
        return pStack.canEquip(this.equipmentSlot, this.player);
    }

    public boolean m_8010_(@NotNull Player pickupPlayer) {
        ItemStack itemstack = this.m_7993_();
        // Pickup is allowed if the slot is empty, if pickupPlayer.m_7500_() is true, or if
        // EnchantmentHelper.m_44920_ is false for the item, and in every case super must also
        // agree.
        return (itemstack.m_41619_() || pickupPlayer.m_7500_() || !EnchantmentHelper.m_44920_(itemstack)) && super.m_8010_(pickupPlayer);
    }

    public Pair<ResourceLocation, ResourceLocation> m_7543_() {
        return Pair.of(InventoryMenu.f_39692_, textureEmptySlots[this.equipmentSlot.m_20749_()]);
    }

    /**
     * The old stack is never checked; m_238392_ is reached only when Equipable.m_269088_ returns
     * non-null for the new stack.
     */
    static void onEquipItem(Player player, EquipmentSlot equipmentSlot, ItemStack newItemStack, ItemStack oldItemStack) {
        Equipable equipable = Equipable.m_269088_(newItemStack);
        if (equipable != null) {
            player.m_238392_(equipmentSlot, oldItemStack, newItemStack);
        }
    }
}
