// Stand-in for CreativeModeInventoryScreen (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.flag.FeatureFlagSet;

/**
 * A plain screen here; in the game it is a container screen.
 */
public class CreativeModeInventoryScreen extends Screen {
    private final Player player;
    private final FeatureFlagSet enabledFeatures;
    private final boolean displayOperatorCreativeTab;

    public CreativeModeInventoryScreen(Player player, FeatureFlagSet enabledFeatures, boolean displayOperatorCreativeTab) {
        super(Component.m_237119_());
        this.player = player;
        this.enabledFeatures = enabledFeatures;
        this.displayOperatorCreativeTab = displayOperatorCreativeTab;
    }
}
