// Stand-in for net.minecraft.world.damagesource.DamageScaling (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.world.damagesource;

public enum DamageScaling {
    NEVER, WHEN_CAUSED_BY_LIVING_NON_PLAYER, ALWAYS
}
