// Stand-in for net.minecraft.world.level.levelgen.feature.foliageplacers.FoliagePlacerType (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.world.level.levelgen.feature.foliageplacers;

import com.mojang.serialization.Codec;

public class FoliagePlacerType<P extends FoliagePlacer> {
    private final Codec<P> codec;

    public FoliagePlacerType(Codec<P> codec) { this.codec = codec; }

    public Codec<P> m_68591_() { return this.codec; }
}
