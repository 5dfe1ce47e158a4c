// Stand-in for net.minecraft.world.level.levelgen.carver.ConfiguredWorldCarver (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.world.level.levelgen.carver;

/**
 * Takes any Object as carver; the game needs a WorldCarver.
 */
public record ConfiguredWorldCarver<WC>(Object f_64848_, WC f_64849_) {
}
