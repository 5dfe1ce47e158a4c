// Stand-in for net.minecraft.world.level.block.state.properties.Property (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.world.level.block.state.properties;

import java.util.Collection;
import java.util.Optional;

/**
 * Properties compare by identity here; the game's equals checks name and value class.
 */
public abstract class Property<T extends Comparable<T>> {
    private final String name;
    private final Class<T> clazz;

    protected Property(String name, Class<T> clazz) {
        this.name = name;
        this.clazz = clazz;
    }

    public String getName() { return this.name; }
    public Class<T> getValueClass() { return this.clazz; }
    public abstract Collection<T> m_6908_();
    public Collection<T> getPossibleValues() { return this.m_6908_(); }
    public abstract String getName(T value);
    public abstract Optional<T> getValue(String value);

    @Override
    public String toString() { return "Property{name=" + this.name + ", clazz=" + this.clazz.getSimpleName() + "}"; }
}
