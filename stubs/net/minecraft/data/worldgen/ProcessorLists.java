// Stand-in for net.minecraft.data.worldgen.ProcessorLists (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.data.worldgen;

import java.util.List;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.valueproviders.ConstantInt;
import net.minecraft.world.level.levelgen.structure.templatesystem.CappedProcessor;
import net.minecraft.world.level.levelgen.structure.templatesystem.RuleProcessor;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureProcessorList;

public class ProcessorLists {
    public static ResourceKey<StructureProcessorList> m_254886_(String name) {
        return ResourceKey.m_135785_(Registries.f_257011_, new ResourceLocation("minecraft", name));
    }

    public static CappedProcessor archyLootProcessor(ResourceLocation lootTable, int limit) {
        return trailsArchyLootProcessor(lootTable, limit);
    }

    private static CappedProcessor trailsArchyLootProcessor(ResourceLocation lootTable, int limit) {
        // The lootTable argument is ignored and the rule list is empty. The game's version holds a
        // rule that puts that loot table into suspicious gravel.
        return new CappedProcessor(new RuleProcessor(List.of()), ConstantInt.m_146483_(limit));
    }
}
