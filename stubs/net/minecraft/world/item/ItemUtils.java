// Stand-in for net.minecraft.world.item.ItemUtils (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.world.item;

import net.minecraft.world.entity.player.Player;

public class ItemUtils {
    /**
     * Creative duplicates are not checked and a filled stack that does not fit is not dropped,
     * unlike the game, which does both.
     */
    public static ItemStack m_41817_(ItemStack emptyStack, Player player, ItemStack filledStack, boolean preventDuplicates) {
        boolean creative = player.m_7500_();
        if (preventDuplicates && creative) {
            player.m_36356_(filledStack);
            return emptyStack;
        }
        if (!creative) {
            emptyStack.m_41774_(1);
        }
        if (emptyStack.m_41619_()) {
            return filledStack;
        }
        player.m_36356_(filledStack);
        return emptyStack;
    }
}
