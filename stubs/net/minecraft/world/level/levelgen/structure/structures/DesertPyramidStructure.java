// Stand-in for net.minecraft.world.level.levelgen.structure.structures.DesertPyramidStructure (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.world.level.levelgen.structure.structures;

import java.util.Optional;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.levelgen.structure.BoundingBox;
import net.minecraft.world.level.levelgen.structure.Structure;
import net.minecraft.world.level.levelgen.structure.StructureType;

public class DesertPyramidStructure extends Structure {
    public DesertPyramidStructure(StructureSettings settings) { super(settings); }

    public void m_213694_(WorldGenLevel level, BoundingBox box, BlockPos pos) { placeSuspiciousSand(box, level, pos); }

    /**
     * Empty in this stub, so no sand changes; the game's pyramid places suspicious sand here.
     */
    private static void placeSuspiciousSand(BoundingBox box, WorldGenLevel level, BlockPos pos) { }

    @Override
    public Optional<GenerationStub> m_214086_(GenerationContext context) { return Optional.empty(); }

    @Override
    public StructureType<?> m_213658_() { return null; }
}
