// Stand-in for net.minecraft.world.level.levelgen.structure.pools.StructurePoolElementType (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.world.level.levelgen.structure.pools;

import com.mojang.serialization.Codec;

public interface StructurePoolElementType<P extends StructurePoolElement> {
    Codec<P> codec();
}
