// Stand-in for net.minecraft.world.inventory.ClickType (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.world.inventory;

public enum ClickType {
    PICKUP,
    QUICK_MOVE,
    SWAP,
    CLONE,
    THROW,
    QUICK_CRAFT,
    PICKUP_ALL
}
