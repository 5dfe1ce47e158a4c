// Stand-in for net.minecraft.world.entity.ai.attributes.AttributeInstance (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.world.entity.ai.attributes;

import java.util.Collection;
import java.util.EnumMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.Consumer;
import javax.annotation.Nullable;

public class AttributeInstance {
    private final Attribute attribute;
    private final Map<AttributeModifier.Operation, Set<AttributeModifier>> modifiersByOperation = new EnumMap<>(AttributeModifier.Operation.class);
    private final Map<UUID, AttributeModifier> modifierById = new LinkedHashMap<>();
    private final Set<AttributeModifier> permanentModifiers = new HashSet<>();
    private double baseValue;
    private final Consumer<AttributeInstance> onDirty;

    public AttributeInstance(Attribute attribute, Consumer<AttributeInstance> onDirty) {
        this.attribute = attribute; this.onDirty = onDirty; this.baseValue = attribute.m_22082_();
    }

    public Attribute m_22099_() { return attribute; }
    public double m_22115_() { return baseValue; }
    public void m_22100_(double value) { if (value != baseValue) { this.baseValue = value; onDirty.accept(this); } }
    public Set<AttributeModifier> m_22104_(AttributeModifier.Operation op) { return modifiersByOperation.computeIfAbsent(op, k -> new HashSet<>()); }
    public Set<AttributeModifier> m_22122_() { return Set.copyOf(modifierById.values()); }
    @Nullable public AttributeModifier m_22111_(UUID id) { return modifierById.get(id); }
    public boolean m_22109_(AttributeModifier modifier) { return modifierById.get(modifier.m_22209_()) != null; }
    private void addModifier(AttributeModifier modifier) {
        if (modifierById.putIfAbsent(modifier.m_22209_(), modifier) != null) throw new IllegalArgumentException("Modifier is already applied on this attribute!");
        this.m_22104_(modifier.m_22217_()).add(modifier);
        onDirty.accept(this);
    }
    public void m_22118_(AttributeModifier modifier) { this.addModifier(modifier); }
    public void m_22125_(AttributeModifier modifier) { this.addModifier(modifier); this.permanentModifiers.add(modifier); }
    public void m_22130_(AttributeModifier modifier) {
        this.m_22104_(modifier.m_22217_()).remove(modifier);
        modifierById.remove(modifier.m_22209_());
        permanentModifiers.remove(modifier);
        onDirty.accept(this);
    }
    public void m_22120_(UUID id) { AttributeModifier m = this.m_22111_(id); if (m != null) this.m_22130_(m); }
    public boolean m_22127_(UUID id) { AttributeModifier m = this.m_22111_(id); if (m != null && permanentModifiers.contains(m)) { this.m_22130_(m); return true; } return false; }
    public void m_22132_() { for (AttributeModifier m : this.m_22122_()) this.m_22130_(m); }
    /**
     * The game caches this result until a change marks it dirty; here it is recomputed on each
     * call, with the same result.
     */
    public double m_22135_() {
        double base = this.m_22115_();
        for (AttributeModifier m : this.m_22104_(AttributeModifier.Operation.ADDITION)) base += m.m_22218_();
        double value = base;
        for (AttributeModifier m : this.m_22104_(AttributeModifier.Operation.MULTIPLY_BASE)) value += base * m.m_22218_();
        for (AttributeModifier m : this.m_22104_(AttributeModifier.Operation.MULTIPLY_TOTAL)) value *= 1.0 + m.m_22218_();
        return attribute.m_6740_(value);
    }
    public Collection<AttributeModifier> m_22129_() { return permanentModifiers; }
    /**
     * Unlike the game, which replaces everything, this keeps existing modifiers, adds the other's
     * as non-permanent and sets the base value without calling onDirty.
     */
    public void m_22102_(AttributeInstance other) {
        this.baseValue = other.baseValue;
        for (AttributeModifier m : other.m_22122_()) if (!this.m_22109_(m)) this.m_22118_(m);
    }
}
