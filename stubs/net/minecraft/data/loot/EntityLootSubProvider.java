// Stand-in for net.minecraft.data.loot.EntityLootSubProvider (Minecraft 1.20.1 with Forge's additions): plain, not the game's code.
package net.minecraft.data.loot;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.stream.Stream;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.flag.FeatureFlagSet;
import net.minecraft.world.level.storage.loot.LootTable;

public abstract class EntityLootSubProvider implements LootTableSubProvider {
    // The "entity is on fire" predicate that smelting drops are conditioned on (plain: no flags kept).
    protected static final net.minecraft.advancements.critereon.EntityPredicate.Builder f_244460_ = net.minecraft.advancements.critereon.EntityPredicate.Builder.m_36633_();
    private final FeatureFlagSet allowed;
    private final FeatureFlagSet required;
    private final Map<EntityType<?>, Map<ResourceLocation, LootTable.Builder>> map = new LinkedHashMap<>();

    protected EntityLootSubProvider(FeatureFlagSet enabledFeatures) {
        this(enabledFeatures, enabledFeatures);
    }

    protected EntityLootSubProvider(FeatureFlagSet allowed, FeatureFlagSet required) {
        this.allowed = allowed;
        this.required = required;
    }

    public abstract void m_246942_();

    protected Stream<EntityType<?>> getKnownEntityTypes() {
        return BuiltInRegistries.f_256780_.m_123024_();
    }

    @Override
    public void m_245126_(BiConsumer<ResourceLocation, LootTable.Builder> output) {
        this.m_246942_();
        getKnownEntityTypes().forEach(type -> {
            // The allowed and required flags are never read, and a type with no table is skipped,
            // where the game throws for a missing table and for tables on types that cannot have
            // loot.
            Map<ResourceLocation, LootTable.Builder> tables = map.remove(type);
            if (tables != null) {
                tables.forEach(output);
            }
        });
        if (!map.isEmpty()) {
            throw new IllegalStateException("Created loot tables for entities not supported by datapack: " + map.keySet());
        }
    }

    private static ResourceLocation lootTableId(EntityType<?> type) {
        ResourceLocation id = BuiltInRegistries.f_256780_.m_7981_(type);
        if (id == null) {
            throw new IllegalStateException("Unregistered entity type " + type);
        }
        return new ResourceLocation(id.m_135827_(), "entities/" + id.m_135815_());
    }

    protected void m_245309_(EntityType<?> type, LootTable.Builder builder) {
        this.m_247520_(type, lootTableId(type), builder);
    }

    protected void m_247520_(EntityType<?> type, ResourceLocation id, LootTable.Builder builder) {
        map.computeIfAbsent(type, t -> new LinkedHashMap<>()).put(id, builder);
    }
}
