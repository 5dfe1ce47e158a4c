// Stand-in for net.minecraft.world.entity.ai.attributes.AttributeSupplier (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.world.entity.ai.attributes;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Consumer;
import javax.annotation.Nullable;

public class AttributeSupplier {
    private final Map<Attribute, AttributeInstance> instances;

    public AttributeSupplier(Map<Attribute, AttributeInstance> instances) { this.instances = Map.copyOf(instances); }

    public static AttributeSupplier.Builder m_22244_() { return new AttributeSupplier.Builder(); }

    private AttributeInstance getAttributeInstance(Attribute attribute) {
        AttributeInstance i = instances.get(attribute);
        if (i == null) throw new IllegalArgumentException("Can't find attribute " + attribute);
        return i;
    }
    public double m_22245_(Attribute attribute) { return this.getAttributeInstance(attribute).m_22135_(); }
    public double m_22253_(Attribute attribute) { return this.getAttributeInstance(attribute).m_22115_(); }
    public double m_22247_(Attribute attribute, java.util.UUID id) {
        AttributeModifier m = this.getAttributeInstance(attribute).m_22111_(id);
        if (m == null) throw new IllegalArgumentException("Can't find modifier " + id + " on attribute " + attribute);
        return m.m_22218_();
    }
    @Nullable public AttributeInstance m_22250_(Consumer<AttributeInstance> onDirty, Attribute attribute) {
        AttributeInstance i = instances.get(attribute);
        if (i == null) return null;
        AttributeInstance copy = new AttributeInstance(attribute, onDirty);
        copy.m_22102_(i);
        return copy;
    }
    public boolean m_22246_(Attribute attribute) { return instances.containsKey(attribute); }
    public Map<Attribute, AttributeInstance> instances() { return instances; }

    public static class Builder {
        private final Map<Attribute, AttributeInstance> builder = new LinkedHashMap<>();
        private boolean instanceFrozen;

        public Builder() {}
        public Builder(AttributeSupplier supplier) { builder.putAll(supplier.instances); }

        private AttributeInstance create(Attribute attribute) {
            AttributeInstance i = new AttributeInstance(attribute, a -> { if (this.instanceFrozen) throw new UnsupportedOperationException("Tried to change value for default attribute instance: " + attribute); });
            builder.put(attribute, i);
            return i;
        }
        public AttributeSupplier.Builder m_22266_(Attribute attribute) { this.create(attribute); return this; }
        public AttributeSupplier.Builder m_22268_(Attribute attribute, double value) { this.create(attribute).m_22100_(value); return this; }
        public boolean hasAttribute(Attribute attribute) { return builder.containsKey(attribute); }
        public AttributeSupplier m_22265_() { this.instanceFrozen = true; return new AttributeSupplier(builder); }
    }
}
