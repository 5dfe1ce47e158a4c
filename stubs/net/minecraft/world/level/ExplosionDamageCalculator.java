// Stand-in for net.minecraft.world.level.ExplosionDamageCalculator (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.world.level;

/**
 * Empty here; the game's class rates block resistance.
 */
public class ExplosionDamageCalculator {
}
