// Stand-in for Forge events (Forge 47 / Minecraft 1.20.1): plain, not Forge's code.
package net.minecraftforge.event.entity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraftforge.eventbus.api.Event;

public class EntityAttributeModificationEvent extends Event {
    private final Map<EntityType<? extends LivingEntity>, Map<Attribute, Double>> added = new LinkedHashMap<>();
    private final List<EntityType<? extends LivingEntity>> entityTypes;

    public EntityAttributeModificationEvent(List<EntityType<? extends LivingEntity>> entityTypes) {
        this.entityTypes = entityTypes;
    }

    public EntityAttributeModificationEvent() {
        this(new ArrayList<>());
    }

    public void add(EntityType<? extends LivingEntity> entityType, Attribute attribute, double value) {
        added.computeIfAbsent(entityType, t -> new LinkedHashMap<>()).put(attribute, value);
    }

    public void add(EntityType<? extends LivingEntity> entityType, Attribute attribute) {
        add(entityType, attribute, attribute.m_22082_());
    }

    /**
     * Only counts attributes added through this event, unlike Forge, which also counts those
     * already in the type's default supplier.
     */
    public boolean has(EntityType<? extends LivingEntity> entityType, Attribute attribute) {
        Map<Attribute, Double> map = added.get(entityType);
        return map != null && map.containsKey(attribute);
    }

    public List<EntityType<? extends LivingEntity>> getTypes() {
        return entityTypes;
    }

    public Map<EntityType<? extends LivingEntity>, Map<Attribute, Double>> getAdded() {
        return added;
    }
}
