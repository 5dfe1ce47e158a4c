// Stand-in for net.minecraft.server.packs.repository.PackRepository (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.server.packs.repository;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import javax.annotation.Nullable;

public class PackRepository {
    private final Set<RepositorySource> sources = new LinkedHashSet<>();
    private Map<String, Pack> available = new LinkedHashMap<>();
    private List<Pack> selected = new ArrayList<>();

    public PackRepository(RepositorySource... sources) {
        this.sources.addAll(List.of(sources));
    }

    public void addPackFinder(RepositorySource source) {
        sources.add(source);
    }

    public void m_10506_() {
        List<String> selectedIds = selected.stream().map(Pack::m_10446_).toList();
        // Packs keep the order their sources report them in. The game's map of available packs is
        // sorted by id.
        Map<String, Pack> found = new LinkedHashMap<>();
        for (RepositorySource source : sources) {
            source.m_7686_(pack -> found.put(pack.m_10446_(), pack));
        }
        available = found;
        m_10509_(selectedIds);
    }

    public void m_10509_(Collection<String> ids) {
        List<Pack> list = new ArrayList<>();
        for (String id : ids) {
            Pack pack = available.get(id);
            if (pack != null && !list.contains(pack)) {
                list.add(pack);
            }
        }
        // Required packs that are not yet selected are appended at the end here. The game inserts
        // each one at its pack's default position.
        for (Pack pack : available.values()) {
            if (pack.isRequired() && !list.contains(pack)) {
                list.add(pack);
            }
        }
        selected = list;
    }

    public Collection<String> m_10514_() {
        return available.keySet();
    }

    public Collection<Pack> m_10519_() {
        return available.values();
    }

    public Collection<String> m_10523_() {
        return selected.stream().map(Pack::m_10446_).toList();
    }

    public Collection<Pack> m_10524_() {
        return selected;
    }

    @Nullable
    public Pack m_10507_(String id) {
        return available.get(id);
    }

    public boolean m_10515_(String id) {
        return available.containsKey(id);
    }

    public boolean m_275855_(String id) {
        Pack pack = available.get(id);
        if (pack != null && !selected.contains(pack)) {
            selected.add(pack);
            return true;
        }
        return false;
    }

    public boolean m_275853_(String id) {
        Pack pack = available.get(id);
        return pack != null && selected.remove(pack);
    }
}
