/*
 * Registers every data provider the mod runs when a Forge data generation pass fires, through one
 * static listener on the mod event bus. Each provider writes through the generator's pack output,
 * and most also take the event's lookup provider. Two providers are kept in variables because
 * their getRegistryProvider results feed tag providers registered after them, so those tags are
 * built against registries that include the entries those providers define. The block tags
 * provider is kept the same way so its lookup can be handed to the item tags provider. Every
 * addProvider call passes a literal true rather than a flag read from the event.
 */
package ua.telretro.softwind.data;

import net.minecraft.data.DataGenerator;
import net.minecraftforge.data.event.GatherDataEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import ua.telretro.softwind.data.provider.ModBiomeTagsProvider;
import ua.telretro.softwind.data.provider.ModBlockTagsProvider;
import ua.telretro.softwind.data.provider.ModEntityTagsProvider;
import ua.telretro.softwind.data.provider.ModItemTagsProvider;
import ua.telretro.softwind.data.provider.ModRecipeProvider;
import ua.telretro.softwind.data.provider.VanillaConfiguredFeatureProvider;
import ua.telretro.softwind.data.worldgen.biome.SwBiomeData;
import ua.telretro.softwind.data.worldgen.features.SwFeatures;
import ua.telretro.softwind.data.worldgen.structure.SwProcessorLists;
import ua.telretro.softwind.data.worldgen.structure.SwStructures;

@Mod.EventBusSubscriber(modid = "softwind", bus = Mod.EventBusSubscriber.Bus.MOD)
public class DataGen {
    /**
     * Runs once per GatherDataEvent. It only builds and registers providers; the generator does
     * the writing later.
     */
    @SubscribeEvent
    public static void gatherData(GatherDataEvent event) {
        System.out.println("start generating data...");
        final DataGenerator generator = event.getGenerator();
        generator.addProvider(
                true,
                new SwStructures(
                        generator.getPackOutput(),
                        event.getLookupProvider())
        );
        // Processors
        generator.addProvider(
                true,
                new SwProcessorLists(
                        generator.getPackOutput(),
                        event.getLookupProvider())
        );
        // Features
        generator.addProvider(
                true,
                new SwFeatures(
                        generator.getPackOutput(),
                        event.getLookupProvider())
        );
        // Biomes
        final var swBiomeData = new SwBiomeData(
                generator.getPackOutput(),
                event.getLookupProvider()
        );
        // Built before registering so the same instance can supply getRegistryProvider to
        // ModBiomeTagsProvider further down; a second SwBiomeData would not share this one's
        // registry view.
        generator.addProvider(true, swBiomeData);
        // kept in a variable so its contents lookup can be handed to ModItemTagsProvider
        final var modBLockTagsProvider = new ModBlockTagsProvider(
                generator.getPackOutput(),
                event.getLookupProvider(),
                event.getExistingFileHelper()
        );
        // Block tags
        generator.addProvider(true, modBLockTagsProvider);
        // The item tags provider needs the block tags provider constructed first, because it takes
        // that provider's m_274426_ result as an argument.
        generator.addProvider(
                true,
                new ModItemTagsProvider(
                        generator.getPackOutput(),
                        event.getLookupProvider(),
                        modBLockTagsProvider.m_274426_(),
                        event.getExistingFileHelper()
                )
        );

        // Entity type tags
        generator.addProvider(
                true,
                new ModEntityTagsProvider(
                        generator.getPackOutput(),
                        event.getLookupProvider(),
                        event.getExistingFileHelper()
                )
        );

        // add configured features vanilla data providers
        generator.addProvider(
                true,
                new VanillaConfiguredFeatureProvider(
                        generator.getPackOutput(),
                        event.getLookupProvider()
                )
        );
        // add biome tags provider
        generator.addProvider(
                true,
                new ModBiomeTagsProvider(
                        generator.getPackOutput(),
                        swBiomeData.getRegistryProvider(),
                        event.getExistingFileHelper())
        );
        // sw damage types add
        SwDamageTypeData swDamageTypes = new SwDamageTypeData(
                generator.getPackOutput(),
                event.getLookupProvider()
        );
        // Registered here, and the same instance supplies getRegistryProvider to
        // SwDamageTypeTagsProvider below, whose tags add the MAGICAL_DEPLETION key that this
        // provider's builder defines.
        generator.addProvider(
                true,
                swDamageTypes
        );
        // sw damage type tags provider
        generator.addProvider(
                true,
                new SwDamageTypeTagsProvider(
                        generator.getPackOutput(),
                        swDamageTypes.getRegistryProvider(),
                        event.getExistingFileHelper())
        );

        // Unlike the other providers, the recipe provider takes only the pack output and no lookup
        // provider.
        generator.addProvider(
                true,
                new ModRecipeProvider(
                        generator.getPackOutput()
                )
        );

        // One loot table provider covers all loot output; ModLootTableSubProvider bundles seven
        // sub-providers, each paired with its own context parameter set.
        generator.addProvider(
                true,
                new ModLootTableSubProvider(generator.getPackOutput())
        );
    }
}
