// Stand-in for net.minecraft.network.syncher.SynchedEntityData (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.network.syncher;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.world.entity.Entity;

public class SynchedEntityData {
    private static final Map<Class<?>, Integer> ENTITY_ID_POOL = new HashMap<>();
    private final Entity entity;
    private final Map<Integer, DataItem<?>> itemsById = new LinkedHashMap<>();
    private boolean isDirty;

    public SynchedEntityData(Entity entity) {
        this.entity = entity;
    }

    public static <T> EntityDataAccessor<T> m_135353_(Class<?> owner, EntityDataSerializer<T> serializer) {
        synchronized (ENTITY_ID_POOL) {
            int id;
            if (ENTITY_ID_POOL.containsKey(owner)) {
                id = ENTITY_ID_POOL.get(owner) + 1;
            } else {
                int parentMax = -1;
                for (Class<?> c = owner.getSuperclass(); c != null; c = c.getSuperclass()) {
                    if (ENTITY_ID_POOL.containsKey(c)) {
                        parentMax = ENTITY_ID_POOL.get(c);
                        break;
                    }
                }
                id = parentMax + 1;
            }
            // The game throws once an id would pass 254; nothing here limits the count.
            ENTITY_ID_POOL.put(owner, id);
            return serializer.m_135021_(id);
        }
    }

    public <T> void m_135372_(EntityDataAccessor<T> accessor, T value) {
        // A second define with the same id silently replaces the item here; the game throws for a
        // duplicate id.
        itemsById.put(accessor.m_135015_(), new DataItem<>(accessor, value));
    }

    public boolean hasItem(EntityDataAccessor<?> accessor) {
        return itemsById.containsKey(accessor.m_135015_());
    }

    @SuppressWarnings("unchecked")
    private <T> DataItem<T> getItem(EntityDataAccessor<T> accessor) {
        DataItem<?> item = itemsById.get(accessor.m_135015_());
        if (item == null) {
            throw new IllegalArgumentException("Stand-in: entity data " + accessor + " was not defined for " + entity);
        }
        return (DataItem<T>) item;
    }

    public <T> T m_135370_(EntityDataAccessor<T> accessor) {
        return getItem(accessor).value;
    }

    public <T> void m_135381_(EntityDataAccessor<T> accessor, T value) {
        m_276349_(accessor, value, false);
    }

    public <T> void m_276349_(EntityDataAccessor<T> accessor, T value, boolean force) {
        DataItem<T> item = getItem(accessor);
        if (force || !java.util.Objects.equals(value, item.value)) {
            // The owning entity is not told of the change here; the game calls its synced-data
            // update hook before marking the item dirty.
            item.value = value;
            item.dirty = true;
            isDirty = true;
        }
    }

    public boolean m_135352_() {
        return isDirty;
    }

    public Entity owner() {
        return entity;
    }

    public static class DataItem<T> {
        final EntityDataAccessor<T> accessor;
        T value;
        boolean dirty;

        public DataItem(EntityDataAccessor<T> accessor, T value) {
            this.accessor = accessor;
            this.value = value;
        }

        public EntityDataAccessor<T> m_135396_() {
            return accessor;
        }

        public T m_135403_() {
            return value;
        }
    }
}
