// Stand-in for net.minecraft.tags.FluidTags (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.tags;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.material.Fluid;

/**
 * Each key's path is the field's own name string, not a readable tag path as in the game, and it
 * has no members until TagKey.add fills it.
 */
public class FluidTags {
    private static final ResourceKey<Registry<Fluid>> FLUID_REGISTRY = ResourceKey.createRegistryKey(ResourceLocation.withDefaultNamespace("fluid"));
    public static final TagKey<Fluid> f_13131_ = create("f_13131_");

    private FluidTags() {
    }

    private static TagKey<Fluid> create(String name) {
        return TagKey.m_203882_(FLUID_REGISTRY, ResourceLocation.withDefaultNamespace(name));
    }
}
