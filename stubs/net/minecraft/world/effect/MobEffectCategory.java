// Stand-in for net.minecraft.world.effect.MobEffectCategory (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.world.effect;

public enum MobEffectCategory {
    BENEFICIAL, HARMFUL, NEUTRAL
}
