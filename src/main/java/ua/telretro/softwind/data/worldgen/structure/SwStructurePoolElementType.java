/*
 * Registers custom pool element types in the built-in registry, so LimitedPoolElement can be read
 * from and written to structure pool data with its CODEC under the id
 * softwind:limited_pool_element.
 */
package ua.telretro.softwind.data.worldgen.structure;

import com.mojang.serialization.Codec;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.levelgen.structure.pools.StructurePoolElement;
import net.minecraft.world.level.levelgen.structure.pools.StructurePoolElementType;

import ua.telretro.softwind.server.levelgen.pools.LimitedPoolElement;

public interface SwStructurePoolElementType<P extends StructurePoolElement> {
    /**
     * Registered while the interface initializes; the empty register() below is there to trigger
     * that.
     */
    StructurePoolElementType<LimitedPoolElement> LIMITED = register("limited_pool_element", LimitedPoolElement.CODEC);

    /**
     * StructurePoolElementType has a single method that returns the codec, so a lambda capturing
     * codec is enough; the cast gives the lambda its target type P.
     */
    static <P extends StructurePoolElement> StructurePoolElementType<P> register(String id, Codec<P> codec) {
        return Registry.m_122965_(BuiltInRegistries.f_256846_,
                ResourceLocation.fromNamespaceAndPath("softwind", id),
                (StructurePoolElementType<P>) () -> codec);
    }

    static void register() {}
}
