// Stand-in for net.minecraft.network.PacketListener (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.network;

/**
 * Empty here, unlike Minecraft's interface, which declares methods.
 */
public interface PacketListener {
}
