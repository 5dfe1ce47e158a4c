/*
 * Declares a getter for a BackpackContainer and two void hooks, one taking an ItemStack and one
 * taking no arguments.
 */
package ua.telretro.softwind.interfaces;

import net.minecraft.world.item.ItemStack;

import ua.telretro.softwind.server.container.BackpackContainer;

public interface IPlayerBackpackInventory {

    BackpackContainer sw$getBackpackContainer();

    void sw$onChangeItem(ItemStack stack);

    void sw$onEquipBackpack();

}
