/*
 * Answers whether an entity's type is disabled, using a set of types filled from DataLoader on the
 * first query with a non-null entity.
 */
package ua.telretro.softwind.changer;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;

import ua.telretro.softwind.changer.data_config.DataLoader;

/**
 * The entity types listed in config/softwind/disabled_entity.json.
 */
public class DisabledEntity {
    private static Set<EntityType<?>> DISABLED;

    public static boolean isDisabled(Entity entity) {
        // A null entity counts as not disabled and does not cause the set to load.
        if (entity == null) return false;
        if (DISABLED == null) {
            DISABLED = new HashSet<>();
            DataLoader.addAllDisabledEntity(DISABLED);
        }
        return DISABLED.contains(entity.m_6095_());
    }
}
