// Stand-in for net.minecraft.stats.StatType (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.stats;

import java.util.IdentityHashMap;
import java.util.Map;

public class StatType<T> {
    private final String name;
    private final Map<T, Stat<T>> stats = new IdentityHashMap<>();

    /**
     * Takes a name, where the game's constructor takes the registry of values.
     */
    public StatType(String name) {
        this.name = name;
    }

    public Stat<T> m_12902_(T value) {
        return this.stats.computeIfAbsent(value, v -> new Stat<>(this, v));
    }

    public String getName() {
        return this.name;
    }

    @Override
    public String toString() {
        return "StatType[" + this.name + "]";
    }
}
