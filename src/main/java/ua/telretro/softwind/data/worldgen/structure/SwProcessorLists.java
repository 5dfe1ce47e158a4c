/*
 * Generates datapack entries for structure processor lists. BUILDER ties the
 * StructureProcessorList registry to bootstrap, and the constructor hands BUILDER to the Forge
 * base provider, which runs bootstrap during data generation and writes out the entries for the
 * softwind namespace. Only one list is defined, VILLAGE_STREET: a single rule processor that swaps
 * one block for another when placing templates.
 */
package ua.telretro.softwind.data.worldgen.structure;

import com.google.common.collect.ImmutableList;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.RegistrySetBuilder;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.PackOutput;
import net.minecraft.data.worldgen.BootstapContext;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.structure.templatesystem.BlockMatchTest;
import net.minecraft.world.level.levelgen.structure.templatesystem.ProcessorRule;
import net.minecraft.world.level.levelgen.structure.templatesystem.RuleProcessor;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureProcessor;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureProcessorList;
import net.minecraftforge.common.data.DatapackBuiltinEntriesProvider;

public class SwProcessorLists extends DatapackBuiltinEntriesProvider {
    public static final ResourceKey<StructureProcessorList> VILLAGE_STREET = createKey("village_street");
    /**
     * Static and shared by every provider instance; bootstrap is only referenced here and runs
     * later, when the builder builds the registries.
     */
    public static final RegistrySetBuilder BUILDER = new RegistrySetBuilder()
            .m_254916_(Registries.f_257011_, SwProcessorLists::bootstrap);

    public SwProcessorLists(PackOutput output, CompletableFuture<HolderLookup.Provider> registries) {
        // The singleton set limits the written entries to the softwind namespace.
        super(output, registries, BUILDER, Collections.singleton("softwind"));
    }

    private static ResourceKey<StructureProcessorList> createKey(String id) {
        return ResourceKey.m_135785_(Registries.f_257011_, ResourceLocation.fromNamespaceAndPath("softwind", id));
    }

    /**
     * Wraps the processors in a StructureProcessorList and registers it under the key through the
     * context; the processors run in list order.
     */
    private static void register(BootstapContext<StructureProcessorList> context,
                                 ResourceKey<StructureProcessorList> listResourceKey,
                                 List<StructureProcessor> processorList) {
        context.m_255272_(listResourceKey, new StructureProcessorList(processorList));
    }

    public static void bootstrap(BootstapContext<StructureProcessorList> context) {
        // The rule fires only where the template block matches the first block and the block
        // already in the world at that spot matches the second; it then places the state taken
        // from the third block. For example, a template block of the first type placed over a
        // block of the second type becomes the third, and over anything else it is left as is.
        ProcessorRule planksRule = new ProcessorRule(
                new BlockMatchTest(Blocks.f_49994_),
                new BlockMatchTest(Blocks.f_49990_),
                Blocks.f_50705_.m_49966_()
        );
        // One RuleProcessor holding this one rule; both lists are immutable once built.
        register(context, VILLAGE_STREET, ImmutableList.of(new RuleProcessor(ImmutableList.of(planksRule))));
    }
}
