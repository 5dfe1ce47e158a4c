// Stand-in for net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplateManager (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;
import net.minecraft.resources.ResourceLocation;

public class StructureTemplateManager {
    private final Map<ResourceLocation, StructureTemplate> structureRepository = new HashMap<>();

    public StructureTemplateManager() { }

    public StructureTemplate m_230359_(ResourceLocation id) { return this.structureRepository.computeIfAbsent(id, k -> new StructureTemplate()); }

    /**
     * Finds only templates made by m_230359_; the game also loads stored templates.
     */
    public Optional<StructureTemplate> m_230407_(ResourceLocation id) { return Optional.ofNullable(this.structureRepository.get(id)); }
}
