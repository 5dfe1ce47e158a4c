// Stand-in for Forge events (Forge 47 / Minecraft 1.20.1): plain, not Forge's code.
package net.minecraftforge.event.entity;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.eventbus.api.Event;

public class SpawnPlacementRegisterEvent extends Event {
    private final List<Entry<?>> entries = new ArrayList<>();

    public SpawnPlacementRegisterEvent() {
    }

    /**
     * Registrations are only listed here; Forge's event merges each entity type's predicates by
     * the operation.
     */
    public <T extends Entity> void register(EntityType<T> entityType, SpawnPlacements.Type placementType, Heightmap.Types heightmap, SpawnPlacements.SpawnPredicate<T> predicate, Operation operation) {
        entries.add(new Entry<>(entityType, placementType, heightmap, predicate, operation));
    }

    public <T extends Entity> void register(EntityType<T> entityType, SpawnPlacements.SpawnPredicate<T> predicate, Operation operation) {
        entries.add(new Entry<>(entityType, null, null, predicate, operation));
    }

    public List<Entry<?>> getEntries() {
        return entries;
    }

    public static class Entry<T extends Entity> {
        public final EntityType<T> entityType;
        public final SpawnPlacements.Type placementType;
        public final Heightmap.Types heightmap;
        public final SpawnPlacements.SpawnPredicate<T> predicate;
        public final Operation operation;

        public Entry(EntityType<T> entityType, SpawnPlacements.Type placementType, Heightmap.Types heightmap, SpawnPlacements.SpawnPredicate<T> predicate, Operation operation) {
            this.entityType = entityType;
            this.placementType = placementType;
            this.heightmap = heightmap;
            this.predicate = predicate;
            this.operation = operation;
        }
    }

    public enum Operation {
        OR,
        AND,
        REPLACE
    }
}
