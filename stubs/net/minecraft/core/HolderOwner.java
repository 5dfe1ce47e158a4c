// Stand-in for net.minecraft.core.HolderOwner (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.core;

/**
 * This stub declares nothing; the game's HolderOwner has a default canSerializeIn that compares
 * owners by identity.
 */
public interface HolderOwner<T> {
}
