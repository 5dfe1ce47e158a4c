// Stand-in for net.minecraft.stats.Stat (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.stats;

/**
 * Unlike the game's class, this one is not an objective criterion and has no formatter.
 */
public class Stat<T> {
    private final StatType<T> type;
    private final T value;

    protected Stat(StatType<T> type, T value) {
        this.type = type;
        this.value = value;
    }

    public StatType<T> getType() {
        return this.type;
    }

    public T getValue() {
        return this.value;
    }

    @Override
    public String toString() {
        return this.type.getName() + ":" + this.value;
    }
}
