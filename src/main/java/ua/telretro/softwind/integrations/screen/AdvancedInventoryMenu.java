package ua.telretro.softwind.integrations.screen;

import javax.annotation.ParametersAreNonnullByDefault;

import net.minecraft.MethodsReturnNonnullByDefault;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;

import ua.telretro.softwind.integrations.AetherCommon;
import ua.telretro.softwind.mixin.SoftwindPlugin;

/**
 * The player's inventory as one menu under its own window id, for AdvancedInventoryScreen: the
 * armour column, the main rows, the hotbar and the offhand in their vanilla places, then the Aether
 * cape and gloves slots beside the player model when the Aether integration is on.
 */
@MethodsReturnNonnullByDefault
@ParametersAreNonnullByDefault
public class AdvancedInventoryMenu extends AbstractContainerMenu {
    private static final EquipmentSlot[] ARMOR_SLOTS = new EquipmentSlot[]{EquipmentSlot.HEAD, EquipmentSlot.CHEST, EquipmentSlot.LEGS, EquipmentSlot.FEET};
    // Slot index ranges, in the order the slots are added.
    public static final int ARMOR_START = 0;
    /**
     * 4 armour slots, then 27 main slots, 9 hotbar slots and the offhand: 4 + 27 = 31, 31 + 9 =
     * 40, 40 + 1 = 41.
     */
    public static final int INV_START = 4;
    public static final int HOTBAR_START = 31;
    public static final int OFFHAND_SLOT = 40;
    /**
     * Anything from here on is an Aether slot; without the integration 41 is the slot count.
     */
    public static final int EXTRA_START = 41;

    /**
     * True on the side that owns the real inventory; both callers pass true.
     */
    public final boolean active;
    private final Player owner;

    public AdvancedInventoryMenu(Inventory inventory, int containerId, boolean active, Player owner) {
        // No menu type: the menu is opened by the mod's own packet, never through MenuScreens.
        super(null, containerId);
        this.active = active;
        this.owner = owner;

        // Armour from head down; the inventory keeps feet at 36 and head at 39.
        for (int i = 0; i < 4; ++i) {
            // i = 0 is the head at inventory slot 39, with each lower piece 18 pixels further
            // down.
            this.m_38897_(new ArmorSlot(inventory, owner, ARMOR_SLOTS[i], 39 - i, 8, 8 + i * 18));
        }
        for (int row = 0; row < 3; ++row) {
            for (int col = 0; col < 9; ++col) {
                // The main rows are inventory slots 9 to 35, drawn from y 84 in steps of 18.
                this.m_38897_(new Slot(inventory, col + (row + 1) * 9, 8 + col * 18, 84 + row * 18));
            }
        }
        for (int col = 0; col < 9; ++col) {
            // The hotbar is inventory slots 0 to 8, at y 142, 4 pixels below the last main row.
            this.m_38897_(new Slot(inventory, col, 8 + col * 18, 142));
        }
        // Inventory slot 40 is the offhand.
        this.m_38897_(new Slot(inventory, 40, 77, 62));

        // The cape and gloves slots take the column above the offhand, at (77, 8) and (77, 26).
        if (SoftwindPlugin.IS_AETHER_LOADED && SoftwindPlugin.AETHER_INTEGRATION) {
            AetherCommon.createAetherSlots(owner, this::m_38897_);
        }
    }

    @Override
    public boolean m_6875_(Player player) {
        return true;
    }

    /**
     * Shift-click: armour and extra slots empty into the inventory; an equippable item goes to its
     * free armour slot first; otherwise items move between the main rows and the hotbar.
     */
    @Override
    public ItemStack m_7648_(Player player, int index) {
        Slot slot = this.f_38839_.get(index);
        if (!slot.m_6657_()) {
            return ItemStack.f_41583_;
        }
        ItemStack stack = slot.m_7993_();
        ItemStack original = stack.m_41777_();
        // Each range stops before its second index: 4 to 40 is the main rows and the hotbar.
        if (index < INV_START || index >= EXTRA_START) {
            if (!this.m_38903_(stack, INV_START, OFFHAND_SLOT, false)) {
                // Returning empty tells the caller that nothing more can move.
                return ItemStack.f_41583_;
            }
        } else {
            // An equippable item from the main rows, the hotbar or the offhand goes to a free
            // matching armour slot first.
            int armor = this.freeArmorSlotFor(stack);
            if (armor >= 0) {
                if (!this.m_38903_(stack, armor, armor + 1, false)) {
                    return ItemStack.f_41583_;
                }
            } else if (index < HOTBAR_START) {
                if (!this.m_38903_(stack, HOTBAR_START, OFFHAND_SLOT, false)) {
                    return ItemStack.f_41583_;
                }
            } else if (!this.m_38903_(stack, INV_START, index < OFFHAND_SLOT ? HOTBAR_START : OFFHAND_SLOT, false)) {
                return ItemStack.f_41583_;
            }
        }
        if (stack.m_41619_()) {
            slot.m_269060_(ItemStack.f_41583_);
        } else {
            slot.m_6654_();
        }
        // The stack as it was before the move.
        return original;
    }

    /**
     * The index of the empty armour slot that accepts this stack, or -1.
     */
    private int freeArmorSlotFor(ItemStack stack) {
        for (int i = ARMOR_START; i < INV_START; ++i) {
            Slot armorSlot = this.f_38839_.get(i);
            if (!armorSlot.m_6657_() && armorSlot.m_5857_(stack)) {
                return i;
            }
        }
        return -1;
    }

    public Player getOwner() {
        return owner;
    }

    /**
     * An armour slot: holds one item that can be worn in its equipment slot.
     */
    static class ArmorSlot extends Slot {
        private final Player owner;
        private final EquipmentSlot equipmentSlot;

        ArmorSlot(Inventory inventory, Player owner, EquipmentSlot equipmentSlot, int slot, int x, int y) {
            super(inventory, slot, x, y);
            this.owner = owner;
            this.equipmentSlot = equipmentSlot;
        }

        @Override
        public boolean m_5857_(ItemStack stack) {
            // The item and the owner decide what this slot may wear.
            return stack.canEquip(this.equipmentSlot, this.owner);
        }

        @Override
        public int m_6641_() {
            // One item per armour slot.
            return 1;
        }

        @Override
        public boolean m_8010_(Player player) {
            ItemStack stack = this.m_7993_();
            if (!stack.m_41619_() && !player.m_7500_() && EnchantmentHelper.m_44920_(stack)) {
                return false;
            }
            return super.m_8010_(player);
        }
    }
}
