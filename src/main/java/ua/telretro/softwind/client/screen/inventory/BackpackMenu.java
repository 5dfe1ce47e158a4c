/*
 * A backpack menu with a rowsCount × rowsLength grid of ShulkerBoxSlot entries over the backpack
 * container, then 27 main player-inventory slots and 9 hotbar slots, all of them LockedSlot. The
 * sized factories build a fresh empty SimpleContainer with BackpackItem.lockedBaclpackUUID. create
 * takes the real container, and the type and grid size, from a BackpackItem. Backpack slots are
 * added first, so menu indices 0 to container size minus one are the backpack, and m_7648_ depends
 * on that split. The menu type's id supplies backpackTypeId, which BackpackScreen uses to pick its
 * texture.
 */
package ua.telretro.softwind.client.screen.inventory;

import java.util.UUID;

import javax.annotation.ParametersAreNonnullByDefault;

import net.minecraft.MethodsReturnNonnullByDefault;
import net.minecraft.world.Container;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.inventory.ShulkerBoxSlot;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.RegistryObject;

import ua.telretro.softwind.item.BackpackItem;
import ua.telretro.softwind.server.ModMenuType;

@MethodsReturnNonnullByDefault
@ParametersAreNonnullByDefault
public class BackpackMenu extends AbstractContainerMenu {
    /**
     * Equals the horizontal shift of the player slots plus 8, so the label stays aligned with the
     * first player column.
     */
    private final int inventoryLabelXOffset;
    /**
     * Taken from the menu type's registry id in the constructor; BackpackScreen builds its texture
     * file name from it.
     */
    private final String backpackTypeId;

    private BackpackMenu(RegistryObject<MenuType<BackpackMenu>> menuType, int containerId, Inventory playerInventory, int rowsCount, int rowsLength) {
       // The container size is the grid product; for example, 6 × 15 gives 90 slots.
       this(menuType, containerId, playerInventory, new SimpleContainer(rowsCount * rowsLength), rowsCount, rowsLength, BackpackItem.lockedBaclpackUUID);
    }

    public static BackpackMenu create6x15(int containerId, Inventory playerInventory) {
        return new BackpackMenu(ModMenuType.BACKPACK_6X15, containerId, playerInventory,  6, 15);
    }

    public static BackpackMenu create6x11(int containerId, Inventory playerInventory) {
        return new BackpackMenu(ModMenuType.BACKPACK_6X11, containerId, playerInventory,  6, 11);
    }

    public static BackpackMenu create5x9(int containerId, Inventory playerInventory) {
        return new BackpackMenu(ModMenuType.BACKPACK_5X9, containerId, playerInventory,  5, 9);
    }

    public static BackpackMenu create3x9(int containerId, Inventory playerInventory) {
        return new BackpackMenu(ModMenuType.BACKPACK_3X9, containerId, playerInventory,  3, 9);
    }

    public static BackpackMenu create2x9(int containerId, Inventory playerInventory) {
        return new BackpackMenu(ModMenuType.BACKPACK_2X9, containerId, playerInventory,  2, 9);
    }

    public static BackpackMenu create1x9(int containerId, Inventory playerInventory) {
        return new BackpackMenu(ModMenuType.BACKPACK_1X9, containerId, playerInventory,  1, 9);
    }


    /**
     * Every grid index below rowsCount × rowsLength gets a slot, so the container passed in needs
     * at least that many slots.
     */
    public static BackpackMenu create(int containerId, Inventory playerInventory, Container container, BackpackItem backpackItem, UUID lockedBaclpackUUID) {
        return new BackpackMenu(backpackItem.getMenuType(), containerId, playerInventory, container, backpackItem.rowsCount, backpackItem.rowsLength, lockedBaclpackUUID);
    }



    public int getInventoryLabelXOffset() {
        return inventoryLabelXOffset;
    }

    public String getBackpackTypeId() {
        return backpackTypeId;
    }

    /**
     * Its m_6643_() marks the boundary between backpack slots and player slots in m_7648_.
     */
    private final Container container;

    public BackpackMenu(RegistryObject<MenuType<BackpackMenu>> menuType,
                        int pContainerId, Inventory playerInventory, Container container,
                        int rowsCount, int rowsLength, UUID lockedBaclpackUUID) {

        super(menuType.get(), pContainerId);
        this.backpackTypeId = menuType.getId().m_135815_();
        m_38869_(container, rowsCount * rowsLength);
        this.container = container;
        // Called with playerInventory.f_35978_ when the menu is built; m_6877_ calls
        // container.m_5785_ when it closes.
        container.m_5856_(playerInventory.f_35978_);
        // Vertical shift of the player slots relative to a four-row grid: 6 rows give 36, 3 rows
        // give -18 and 1 row gives -54.
        int offsetY = (rowsCount - 4) * 18;

        for (int j = 0; j < rowsCount; ++j) {
            for (int k = 0; k < rowsLength; ++k) {
                // Index k + j × rowsLength walks the grid row by row; in a 6x15 grid, row 2 column
                // 3 is index 33, drawn at x 62 and y 54.
                this.m_38897_(new ShulkerBoxSlot(container, k + j * rowsLength, 8 + k * 18, 18 + j * 18));
            }
        }
        // Centers the player inventory under backpacks wider than nine columns
        int shiftInventA = Math.max(0, (rowsLength - 9) / 2) * 18;
        // For 15 columns the shift is (15 - 9) / 2 = 3 columns, or 54 pixels, giving label x 62;
        // 11 columns give 18 pixels and x 26; 9 or fewer columns give 0 and x 8.
        this.inventoryLabelXOffset = shiftInventA + 8;
        for (int m = 0; m < 3; ++m) {
            for (int l = 0; l < 9; ++l) {
                // Index l + m × 9 + 9 covers player-inventory indices 9 to 35, in three rows
                // starting at y 104 + offsetY.
                this.m_38897_(new LockedSlot(playerInventory, l + m * 9 + 9, 8 + shiftInventA + l * 18, 104 + m * 18 + offsetY, lockedBaclpackUUID));
            }
        }

        for (int i1 = 0; i1 < 9; ++i1) {
            // Hotbar indices 0 to 8 sit at y 162 + offsetY, 58 pixels below the first main row.
            this.m_38897_(new LockedSlot(playerInventory, i1, 8 + shiftInventA + i1 * 18, 162 + offsetY, lockedBaclpackUUID));
        }
    }

    public boolean m_6875_(Player pPlayer) {
        return this.container.m_6542_(pPlayer);
    }

    /**
     * On shift-click, a stack in a backpack slot is offered to the player range with true as the
     * last argument, and a stack in a player slot is offered to the backpack range with false. If
     * m_38903_ fails, the result is ItemStack.f_41583_; otherwise it is the copy taken before the
     * move.
     */
    public ItemStack m_7648_(Player pPlayer, int pIndex) {
        ItemStack itemstack = ItemStack.f_41583_;
        Slot slot = this.f_38839_.get(pIndex);
        if (slot.m_6657_()) {
            ItemStack itemstack1 = slot.m_7993_();
            itemstack = itemstack1.m_41777_();
            if (pIndex < this.container.m_6643_()) {
                if (!this.m_38903_(itemstack1, this.container.m_6643_(), this.f_38839_.size(), true)) {
                    return ItemStack.f_41583_;
                }
            } else if (!this.m_38903_(itemstack1, 0, this.container.m_6643_(), false)) {
                return ItemStack.f_41583_;
            }

            // itemstack1 is checked again after m_38903_, which may have reduced it: an emptied
            // source slot is set to f_41583_, and a partly moved one gets m_6654_.
            if (itemstack1.m_41619_()) {
                slot.m_269060_(ItemStack.f_41583_);
            } else {
                slot.m_6654_();
            }
        }

        return itemstack;
    }

    public void m_6877_(Player pPlayer) {
        super.m_6877_(pPlayer);
        this.container.m_5785_(pPlayer);
    }
}
