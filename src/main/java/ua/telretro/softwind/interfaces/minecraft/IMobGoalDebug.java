/*
 * Declares one method, sw$goalDebugSwitch, that takes the Player acting on it.
 */
package ua.telretro.softwind.interfaces.minecraft;

import net.minecraft.world.entity.player.Player;

public interface IMobGoalDebug {
    void sw$goalDebugSwitch(Player player);
}
