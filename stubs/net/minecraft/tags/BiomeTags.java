// Stand-in for net.minecraft.tags.BiomeTags (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.tags;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.biome.Biome;

public class BiomeTags {
    public static final TagKey<Biome> f_215807_ = create("f_215807_");
    public static final TagKey<Biome> f_215817_ = create("f_215817_");

    private BiomeTags() {
    }

    /**
     * The tag id is the field name, not the game's tag path.
     */
    private static TagKey<Biome> create(String name) {
        return TagKey.m_203882_(Registries.f_256952_, ResourceLocation.withDefaultNamespace(name));
    }
}
