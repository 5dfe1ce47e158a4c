// Stand-in for net.minecraft.world.damagesource.DamageEffects (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.world.damagesource;

public enum DamageEffects {
    HURT, THORNS, DROWNING, BURNING, POKING, FREEZING
}
