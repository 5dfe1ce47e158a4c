/*
 * Binds each of the six backpack menu types to the BackpackScreen factory for the matching grid
 * size, so the client builds the right screen when one of those menus opens. register must run
 * before any backpack menu is opened on the client. Each lambda casts the incoming menu to
 * BackpackMenu, so a type that produced another menu class would fail with ClassCastException.
 */
package ua.telretro.softwind.client.screen;

import net.minecraft.client.gui.screens.MenuScreens;

import ua.telretro.softwind.client.screen.inventory.BackpackMenu;
import ua.telretro.softwind.client.screen.inventory.BackpackScreen;
import ua.telretro.softwind.server.ModMenuType;

public class ModMenuScreens {
    public static void register() {
        // The size in each type name matches the factory it is paired with: 6x15 goes to
        // create6x15, and so on down to 1x9.
        MenuScreens.m_96206_(ModMenuType.BACKPACK_6X15.get(),
                (backpackMenu, inventory, component) -> BackpackScreen.create6x15((BackpackMenu) backpackMenu, inventory, component));
        MenuScreens.m_96206_(ModMenuType.BACKPACK_6X11.get(),
                (backpackMenu, inventory, component) -> BackpackScreen.create6x11((BackpackMenu) backpackMenu, inventory, component));
        MenuScreens.m_96206_(ModMenuType.BACKPACK_5X9.get(),
                (backpackMenu, inventory, component) -> BackpackScreen.create5x9((BackpackMenu) backpackMenu, inventory, component));
        MenuScreens.m_96206_(ModMenuType.BACKPACK_3X9.get(),
                (backpackMenu, inventory, component) -> BackpackScreen.create3x9((BackpackMenu) backpackMenu, inventory, component));
        MenuScreens.m_96206_(ModMenuType.BACKPACK_2X9.get(),
                (backpackMenu, inventory, component) -> BackpackScreen.create2x9((BackpackMenu) backpackMenu, inventory, component));
        MenuScreens.m_96206_(ModMenuType.BACKPACK_1X9.get(),
                (backpackMenu, inventory, component) -> BackpackScreen.create1x9((BackpackMenu) backpackMenu, inventory, component));
    }
}
