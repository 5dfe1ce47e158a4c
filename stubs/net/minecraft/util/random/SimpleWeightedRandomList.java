// Stand-in for net.minecraft.util.random.SimpleWeightedRandomList (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.util.random;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import net.minecraft.util.RandomSource;

public class SimpleWeightedRandomList<E> {
    private final List<Entry<E>> entries;
    private final int totalWeight;

    public SimpleWeightedRandomList(List<Entry<E>> entries) {
        this.entries = List.copyOf(entries);
        // Weights are summed as an int, so a total past Integer.MAX_VALUE wraps around without
        // error, whereas the game throws IllegalArgumentException for such a list.
        this.totalWeight = entries.stream().mapToInt(Entry::weight).sum();
    }

    public static <E> Builder<E> m_146263_() {
        return new Builder<>();
    }

    public static <E> SimpleWeightedRandomList<E> m_185864_() {
        return new SimpleWeightedRandomList<>(List.of());
    }

    public static <E> SimpleWeightedRandomList<E> m_185862_(E value) {
        return new SimpleWeightedRandomList<>(List.of(new Entry<>(value, 1)));
    }

    public List<Entry<E>> m_146338_() {
        return entries;
    }

    public boolean m_146337_() {
        return entries.isEmpty();
    }

    public Optional<E> m_216820_(RandomSource random) {
        if (totalWeight <= 0) {
            return Optional.empty();
        }
        int pick = random.m_188503_(totalWeight);
        for (Entry<E> e : entries) {
            pick -= e.weight();
            if (pick < 0) {
                return Optional.of(e.data());
            }
        }
        return Optional.empty();
    }

    public record Entry<E>(E data, int weight) {
    }

    public static class Builder<E> {
        private final List<Entry<E>> entries = new ArrayList<>();

        public Builder<E> m_146271_(E value, int weight) {
            entries.add(new Entry<>(value, weight));
            return this;
        }

        public Builder<E> m_146271_(E value) {
            return m_146271_(value, 1);
        }

        public SimpleWeightedRandomList<E> m_146270_() {
            return new SimpleWeightedRandomList<>(entries);
        }
    }
}
