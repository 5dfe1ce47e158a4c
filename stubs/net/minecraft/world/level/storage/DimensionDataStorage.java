// Stand-in for net.minecraft.world.level.storage.DimensionDataStorage (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.world.level.storage;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Supplier;
import javax.annotation.Nullable;
import com.mojang.datafixers.DataFixer;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.saveddata.SavedData;

public class DimensionDataStorage {
    private final Map<String, SavedData> cache = new LinkedHashMap<>();
    private final Map<String, CompoundTag> stored = new LinkedHashMap<>();
    @Nullable
    private final File dataFolder;

    public DimensionDataStorage(@Nullable File dataFolder, @Nullable DataFixer fixerUpper) {
        this.dataFolder = dataFolder;
    }

    public DimensionDataStorage() { this(null, null); }

    @SuppressWarnings("unchecked")
    public <T extends SavedData> T m_164861_(Function<CompoundTag, T> loader, Supplier<T> factory, String id) {
        T existing = this.m_164858_(loader, id);
        if (existing != null) {
            return existing;
        }
        T created = factory.get();
        this.m_164855_(id, created);
        return created;
    }

    public <T extends SavedData> T computeIfAbsent(Function<CompoundTag, T> loader, Supplier<T> factory, String id) {
        return this.m_164861_(loader, factory, id);
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public <T extends SavedData> T m_164858_(Function<CompoundTag, T> loader, String id) {
        // Reads from the in-memory map filled by standinPut, not from files in dataFolder as the
        // game does.
        SavedData data = this.cache.get(id);
        if (data == null && this.stored.containsKey(id)) {
            data = loader.apply(this.stored.get(id));
            if (data != null) {
                this.cache.put(id, data);
            }
        }
        return (T) data;
    }

    public void m_164855_(String id, SavedData data) { this.cache.put(id, data); }

    public void standinPut(String id, CompoundTag tag) { this.stored.put(id, tag); }

    public Map<String, SavedData> standinAll() { return this.cache; }

    /**
     * Keeps each tag in memory and ignores dataFolder and dirty, whereas the game writes each
     * dirty entry to its own file.
     */
    public void m_78151_() {
        for (Map.Entry<String, SavedData> entry : this.cache.entrySet()) {
            SavedData data = entry.getValue();
            if (data != null) {
                this.stored.put(entry.getKey(), data.m_7176_(new CompoundTag()));
                data.m_77760_(false);
            }
        }
    }

    @Nullable
    public File standinDataFolder() { return this.dataFolder; }
}
