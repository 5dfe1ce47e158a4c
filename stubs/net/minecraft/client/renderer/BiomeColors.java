// Stand-in for BiomeColors (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.client.renderer;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockAndTintGetter;

/**
 * Fixed colours for any position; the game blends nearby biome colours.
 */
public class BiomeColors {
    public static int m_108793_(BlockAndTintGetter level, BlockPos pos) { return 0x91BD59; }
    public static int m_108804_(BlockAndTintGetter level, BlockPos pos) { return 0x77AB2F; }
    public static int m_108811_(BlockAndTintGetter level, BlockPos pos) { return 0x3F76E4; }
}
