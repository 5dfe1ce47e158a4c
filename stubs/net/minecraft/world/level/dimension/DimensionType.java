// Stand-in for net.minecraft.world.level.dimension.DimensionType (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.world.level.dimension;

import net.minecraft.resources.ResourceLocation;

/**
 * Holds only four dimension properties; the game's dimension type is a record with many more.
 */
public class DimensionType {
    private final int minY;
    private final int height;
    private final boolean hasSkyLight;
    private final ResourceLocation effectsLocation;

    public DimensionType(int minY, int height, boolean hasSkyLight, ResourceLocation effectsLocation) {
        this.minY = minY;
        this.height = height;
        this.hasSkyLight = hasSkyLight;
        this.effectsLocation = effectsLocation;
    }

    public int m_156732_() { return this.minY; }
    public int m_156733_() { return this.height; }
    public boolean m_63935_() { return this.hasSkyLight; }
    public ResourceLocation m_63964_() { return this.effectsLocation; }
}
