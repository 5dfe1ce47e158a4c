// Stand-in for net.minecraft.tags.EntityTypeTags (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.tags;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;

/**
 * Each key's path is the field's own name string, not a readable tag path as in the game, and it
 * has no members until TagKey.add fills it.
 */
public class EntityTypeTags {
    public static final TagKey<EntityType<?>> f_13120_ = create("f_13120_");
    public static final TagKey<EntityType<?>> f_273841_ = create("f_273841_");

    private EntityTypeTags() {
    }

    private static TagKey<EntityType<?>> create(String name) {
        return TagKey.m_203882_(Registries.f_256939_, ResourceLocation.withDefaultNamespace(name));
    }
}
