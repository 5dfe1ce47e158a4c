// Stand-in for net.minecraft.world.level.levelgen.structure.StructureSpawnOverride (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.world.level.levelgen.structure;

import java.util.List;
import net.minecraft.world.level.biome.MobSpawnSettings;

public record StructureSpawnOverride(BoundingBoxType f_210044_, List<MobSpawnSettings.SpawnerData> f_210045_) {
    public enum BoundingBoxType {
        PIECE,
        STRUCTURE
    }
}
