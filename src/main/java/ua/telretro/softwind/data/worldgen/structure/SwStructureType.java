/*
 * Registers the village structure type in the built-in structure type registry as
 * softwind:village, binding it to VillageStructure.CODEC so VillageStructure entries can be
 * encoded and decoded through this type.
 */
package ua.telretro.softwind.data.worldgen.structure;

import com.mojang.serialization.Codec;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.levelgen.structure.Structure;
import net.minecraft.world.level.levelgen.structure.StructureType;

import ua.telretro.softwind.data.worldgen.structure.structures.VillageStructure;

public interface SwStructureType {
    StructureType<VillageStructure> VILLAGE = register("village", VillageStructure.CODEC);

    private static <S extends Structure> StructureType<S> register(String name, Codec<S> codec) {
        return Registry.m_122965_(BuiltInRegistries.f_256763_, ResourceLocation.fromNamespaceAndPath("softwind", name), (StructureType<S>)(() -> codec));
    }

    /**
     * Calling this empty method initializes the interface, which registers VILLAGE.
     */
    static void register() {}
}
