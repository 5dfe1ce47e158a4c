// Stand-in for AttackIndicatorStatus (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.client;

public enum AttackIndicatorStatus {
    OFF, CROSSHAIR, HOTBAR
}
