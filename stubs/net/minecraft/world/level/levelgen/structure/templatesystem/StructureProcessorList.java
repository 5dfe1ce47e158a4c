// Stand-in for net.minecraft.world.level.levelgen.structure.templatesystem.StructureProcessorList (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import java.util.List;

public class StructureProcessorList {
    private final List<StructureProcessor> list;

    public StructureProcessorList(List<StructureProcessor> list) { this.list = list; }

    public List<StructureProcessor> m_74425_() { return this.list; }

    @Override
    public String toString() { return "ProcessorList[" + this.list + "]"; }
}
