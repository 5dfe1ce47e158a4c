// Stand-in for net.minecraft.data.loot.LootTableProvider (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.data.loot;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.function.Supplier;
import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.data.PlainJson;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSet;

public class LootTableProvider implements DataProvider {
    private final PackOutput.PathProvider pathProvider;
    private final Set<ResourceLocation> requiredTables;
    private final List<SubProviderEntry> subProviders;

    public LootTableProvider(PackOutput output, Set<ResourceLocation> requiredTables, List<SubProviderEntry> subProviders) {
        this.pathProvider = output.m_245269_(PackOutput.Target.DATA_PACK, "loot_tables");
        this.requiredTables = requiredTables;
        this.subProviders = subProviders;
    }

    public List<SubProviderEntry> getTables() {
        return subProviders;
    }

    public Map<ResourceLocation, LootTable> collectTables() {
        Map<ResourceLocation, LootTable> tables = new LinkedHashMap<>();
        for (SubProviderEntry entry : getTables()) {
            entry.provider().get().m_245126_((id, builder) -> {
                if (tables.containsKey(id)) {
                    throw new IllegalStateException("Duplicate loot table " + id);
                }
                LootTable table = builder.m_79165_(entry.paramSet()).m_79167_();
                table.setLootTableId(id);
                tables.put(id, table);
            });
        }
        // Only duplicate ids and absent required tables stop generation here; vanilla also
        // validates every table against its parameter set and throws once any problem is found,
        // which this stub skips.
        List<ResourceLocation> missing = new ArrayList<>(requiredTables);
        missing.removeAll(tables.keySet());
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing built-in table: " + missing);
        }
        return tables;
    }

    @Override
    public CompletableFuture<?> m_213708_(CachedOutput output) {
        Map<ResourceLocation, LootTable> tables = collectTables();
        return CompletableFuture.allOf(tables.entrySet().stream()
                .map(e -> DataProvider.m_253162_(output, PlainJson.toJson(e.getValue()), pathProvider.m_245731_(e.getKey())))
                .toArray(CompletableFuture[]::new));
    }

    @Override
    public String m_6055_() {
        return "Loot Tables";
    }

    public record SubProviderEntry(Supplier<LootTableSubProvider> provider, LootContextParamSet paramSet) {
    }
}
