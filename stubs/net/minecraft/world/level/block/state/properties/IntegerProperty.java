// Stand-in for net.minecraft.world.level.block.state.properties.IntegerProperty (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.world.level.block.state.properties;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Optional;

public class IntegerProperty extends Property<Integer> {
    private final List<Integer> values;
    private final int min;
    private final int max;

    protected IntegerProperty(String name, int min, int max) {
        super(name, Integer.class);
        // The game also rejects a negative min and a max equal to min; here max == min gives a
        // property with a single value.
        if (max < min) throw new IllegalArgumentException("Max value of " + name + " must be greater than min (" + min + ")");
        this.min = min;
        this.max = max;
        List<Integer> list = new ArrayList<>();
        for (int i = min; i <= max; i++) list.add(i);
        this.values = Collections.unmodifiableList(list);
    }

    public static IntegerProperty create(String name, int min, int max) { return new IntegerProperty(name, min, max); }

    public int getMin() { return this.min; }
    public int getMax() { return this.max; }

    @Override public Collection<Integer> m_6908_() { return this.values; }
    @Override public String getName(Integer value) { return value.toString(); }
    @Override public Optional<Integer> getValue(String value) {
        try {
            int v = Integer.parseInt(value);
            return v >= this.min && v <= this.max ? Optional.of(v) : Optional.empty();
        } catch (NumberFormatException e) {
            return Optional.empty();
        }
    }
}
