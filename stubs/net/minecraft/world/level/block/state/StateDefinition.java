// Stand-in for net.minecraft.world.level.block.state.StateDefinition (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.world.level.block.state;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.regex.Pattern;
import net.minecraft.world.level.block.state.properties.Property;

public class StateDefinition<O, S> {
    private static final Pattern NAME_PATTERN = Pattern.compile("^[a-z0-9_]+$");

    private final O owner;
    private final ImmutableList<Property<?>> properties;
    private final Map<String, Property<?>> propertiesByName;
    private final Factory<O, S> factory;
    private final Map<Map<Property<?>, Comparable<?>>, S> states = new HashMap<>();
    private final S any;
    private ImmutableList<S> allStates;

    protected StateDefinition(O owner, Factory<O, S> factory, Map<String, Property<?>> properties) {
        this.owner = owner;
        this.factory = factory;
        // Properties stay in the order they were added, but the game sorts them by name, so the
        // order from getProperties can differ.
        this.propertiesByName = Collections.unmodifiableMap(new LinkedHashMap<>(properties));
        this.properties = ImmutableList.copyOf(properties.values());
        Map<Property<?>, Comparable<?>> first = new HashMap<>();
        for (Property<?> p : this.properties) first.put(p, firstValue(p));
        this.any = this.standinStateFor(first);
    }

    private static <T extends Comparable<T>> T firstValue(Property<T> p) {
        return p.m_6908_().iterator().next();
    }

    @SuppressWarnings("unchecked")
    public S standinStateFor(Map<Property<?>, Comparable<?>> values) {
        S existing = this.states.get(values);
        if (existing != null) return existing;
        ImmutableMap.Builder<Property<?>, Comparable<?>> b = ImmutableMap.builder();
        for (Property<?> p : this.properties) b.put(p, values.get(p));
        ImmutableMap<Property<?>, Comparable<?>> key = b.build();
        S state = this.factory.create(this.owner, key);
        if (state instanceof BlockBehaviour.BlockStateBase base) {
            base.standinSetDefinition((StateDefinition<net.minecraft.world.level.block.Block, BlockState>) (Object) this);
        }
        this.states.put(key, state);
        return state;
    }

    /**
     * States are built lazily here, on lookup or on this call, while the game builds every
     * combination when the definition is created.
     */
    public ImmutableList<S> getPossibleStates() {
        if (this.allStates == null) {
            List<Map<Property<?>, Comparable<?>>> combos = new ArrayList<>();
            combos.add(new HashMap<>());
            for (Property<?> p : this.properties) {
                List<Map<Property<?>, Comparable<?>>> next = new ArrayList<>();
                for (Map<Property<?>, Comparable<?>> m : combos) {
                    for (Comparable<?> v : p.m_6908_()) {
                        Map<Property<?>, Comparable<?>> c = new HashMap<>(m);
                        c.put(p, v);
                        next.add(c);
                    }
                }
                combos = next;
            }
            ImmutableList.Builder<S> b = ImmutableList.builder();
            for (Map<Property<?>, Comparable<?>> m : combos) b.add(this.standinStateFor(m));
            this.allStates = b.build();
        }
        return this.allStates;
    }


    public S m_61090_() { return this.any; }

    public S any() { return this.any; }

    public O getOwner() { return this.owner; }

    public Collection<Property<?>> getProperties() { return this.properties; }

    public Property<?> getProperty(String name) { return this.propertiesByName.get(name); }

    @Override
    public String toString() { return "StateDefinition{owner=" + this.owner + ", properties=" + this.propertiesByName.keySet() + "}"; }

    @FunctionalInterface
    public interface Factory<O, S> {
        S create(O owner, ImmutableMap<Property<?>, Comparable<?>> values);
    }

    public static class Builder<O, S> {
        private final O owner;
        private final Map<String, Property<?>> properties = new LinkedHashMap<>();

        public Builder(O owner) {
            this.owner = owner;
        }

        public Builder<O, S> m_61104_(Property<?>... properties) {
            for (Property<?> p : properties) {
                String name = p.getName();
                if (!NAME_PATTERN.matcher(name).matches()) {
                    throw new IllegalArgumentException(this.owner + " has invalidly named property: " + name);
                }
                // Unlike the game, this never checks that each value name of a property matches
                // the name pattern.
                if (p.m_6908_().size() <= 1) {
                    throw new IllegalArgumentException(this.owner + " attempted use property " + name + " with <= 1 possible values");
                }
                if (this.properties.containsKey(name)) {
                    throw new IllegalArgumentException(this.owner + " has duplicate property: " + name);
                }
                this.properties.put(name, p);
            }
            return this;
        }

        public Builder<O, S> add(Property<?>... properties) { return this.m_61104_(properties); }

        /**
         * This stub ignores the defaultState function, while the game's builder uses it to supply
         * the default state when decoding.
         */
        public StateDefinition<O, S> create(Function<O, S> defaultState, Factory<O, S> factory) {
            return new StateDefinition<>(this.owner, factory, this.properties);
        }


        public Collection<Property<?>> standinProperties() { return this.properties.values(); }
    }
}
