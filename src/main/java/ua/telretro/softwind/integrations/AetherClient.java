/*
 * Opens the advanced inventory from the client side. It returns early in one case, then picks the
 * next window id. It builds an AdvancedInventoryMenu and its screen, shows the screen, stores the
 * menu in the player's f_36096_ and sends the same id through ModNetwork.
 */
package ua.telretro.softwind.integrations;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.world.entity.player.Player;

import ua.telretro.softwind.integrations.screen.AdvancedInventoryMenu;
import ua.telretro.softwind.integrations.screen.AdvancedInventoryScreen;
import ua.telretro.softwind.server.network.ModNetwork;

public class AetherClient {

    public static void openAdvancedInventory(Minecraft minecraft, Player player) {
        // Returns without doing anything only when f_91073_ is set and its m_5776_() is false.
        if (minecraft.f_91073_ != null && !minecraft.f_91073_.m_5776_()) return;

        // Window ids wrap around within 1..100
        int nextWindowId = player.f_36096_.f_38840_ + 1;
        // Example: a current id of 100 gives 101, which resets to 1, while a current id of 5 gives
        // 6.
        if (nextWindowId < 1 || nextWindowId > 100) nextWindowId = 1;

        AdvancedInventoryMenu clientMenu = new AdvancedInventoryMenu(player.m_150109_(), nextWindowId, true, player);
        Screen screen = new AdvancedInventoryScreen(clientMenu, player);

        minecraft.m_91152_(screen);
        player.f_36096_ = clientMenu;

        // The packet carries the same id that the client menu was built with.
        ModNetwork.sendOpenAdvancedInventoryPacket(nextWindowId);
    }
}
