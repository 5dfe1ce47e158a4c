/*
 * Collects the mod's loot table sub-providers into a single LootTableProvider so DataGen can
 * register them with one call. Each SubProviderEntry pairs a sub-provider constructor reference
 * with a LootContextParamSets constant, and the superclass creates and runs the sub-providers from
 * these entries.
 */
package ua.telretro.softwind.data;

import java.util.List;
import java.util.Set;

import net.minecraft.data.PackOutput;
import net.minecraft.data.loot.LootTableProvider;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSets;

import ua.telretro.softwind.data.provider.ModBlockLootTableProvider;
import ua.telretro.softwind.data.provider.ModEntitiesLootTablesProvider;
import ua.telretro.softwind.data.provider.ModGiftLootTablesProvider;
import ua.telretro.softwind.data.provider.VanillaBarterLootTablesProvider;
import ua.telretro.softwind.data.provider.VanillaBlockLootTableProvider;
import ua.telretro.softwind.data.provider.VanillaFishingLootTablesProvider;
import ua.telretro.softwind.data.provider.VanillaGiftLootTablesProvider;

public class ModLootTableSubProvider extends LootTableProvider {
    public ModLootTableSubProvider(PackOutput pOutput) {
        // The empty set means no loot table names are required up front, so no table is checked
        // for being present. The seven entries reuse four context sets: both block providers share
        // f_81421_ and both gift providers share f_81416_, so a new sub-provider of either kind
        // should take the same constant.
        super(
                pOutput,
                Set.of(),
                List.of(
                        new SubProviderEntry(ModGiftLootTablesProvider::new, LootContextParamSets.f_81416_),
                        new SubProviderEntry(ModBlockLootTableProvider::new, LootContextParamSets.f_81421_),
                        new SubProviderEntry(VanillaBlockLootTableProvider::new, LootContextParamSets.f_81421_),
                        // vanilla loot tables in forge data generator
                        new SubProviderEntry(VanillaGiftLootTablesProvider::new, LootContextParamSets.f_81416_),
                        new SubProviderEntry(VanillaBarterLootTablesProvider::new, LootContextParamSets.f_81417_),
                        new SubProviderEntry(VanillaFishingLootTablesProvider::new, LootContextParamSets.f_81414_),
                        new SubProviderEntry(ModEntitiesLootTablesProvider::new, LootContextParamSets.f_81415_)
                )
        );
    }
}
