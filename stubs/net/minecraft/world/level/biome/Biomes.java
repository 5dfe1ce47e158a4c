// Stand-in for net.minecraft.world.level.biome.Biomes (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.world.level.biome;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class Biomes {
    public static final ResourceKey<Biome> f_186753_ = m_48228_("biome_f_186753_");
    public static final ResourceKey<Biome> f_186754_ = m_48228_("biome_f_186754_");
    public static final ResourceKey<Biome> f_186755_ = m_48228_("biome_f_186755_");
    public static final ResourceKey<Biome> f_186756_ = m_48228_("biome_f_186756_");
    public static final ResourceKey<Biome> f_186757_ = m_48228_("biome_f_186757_");
    public static final ResourceKey<Biome> f_186758_ = m_48228_("biome_f_186758_");
    public static final ResourceKey<Biome> f_186759_ = m_48228_("biome_f_186759_");
    public static final ResourceKey<Biome> f_186760_ = m_48228_("biome_f_186760_");
    public static final ResourceKey<Biome> f_186761_ = m_48228_("biome_f_186761_");
    public static final ResourceKey<Biome> f_186762_ = m_48228_("biome_f_186762_");
    public static final ResourceKey<Biome> f_186763_ = m_48228_("biome_f_186763_");
    public static final ResourceKey<Biome> f_186764_ = m_48228_("biome_f_186764_");
    public static final ResourceKey<Biome> f_186765_ = m_48228_("biome_f_186765_");
    public static final ResourceKey<Biome> f_186766_ = m_48228_("biome_f_186766_");
    public static final ResourceKey<Biome> f_186767_ = m_48228_("biome_f_186767_");
    public static final ResourceKey<Biome> f_186768_ = m_48228_("biome_f_186768_");
    public static final ResourceKey<Biome> f_186769_ = m_48228_("biome_f_186769_");
    public static final ResourceKey<Biome> f_220595_ = m_48228_("biome_f_220595_");
    public static final ResourceKey<Biome> f_271432_ = m_48228_("biome_f_271432_");
    public static final ResourceKey<Biome> f_48148_ = m_48228_("biome_f_48148_");
    public static final ResourceKey<Biome> f_48149_ = m_48228_("biome_f_48149_");
    public static final ResourceKey<Biome> f_48151_ = m_48228_("biome_f_48151_");
    public static final ResourceKey<Biome> f_48152_ = m_48228_("biome_f_48152_");
    public static final ResourceKey<Biome> f_48157_ = m_48228_("biome_f_48157_");
    public static final ResourceKey<Biome> f_48158_ = m_48228_("biome_f_48158_");
    public static final ResourceKey<Biome> f_48159_ = m_48228_("biome_f_48159_");
    public static final ResourceKey<Biome> f_48166_ = m_48228_("biome_f_48166_");
    public static final ResourceKey<Biome> f_48167_ = m_48228_("biome_f_48167_");
    public static final ResourceKey<Biome> f_48176_ = m_48228_("biome_f_48176_");
    public static final ResourceKey<Biome> f_48179_ = m_48228_("biome_f_48179_");
    public static final ResourceKey<Biome> f_48182_ = m_48228_("biome_f_48182_");
    public static final ResourceKey<Biome> f_48194_ = m_48228_("biome_f_48194_");
    public static final ResourceKey<Biome> f_48197_ = m_48228_("biome_f_48197_");
    public static final ResourceKey<Biome> f_48202_ = m_48228_("biome_f_48202_");
    public static final ResourceKey<Biome> f_48203_ = m_48228_("biome_f_48203_");
    public static final ResourceKey<Biome> f_48205_ = m_48228_("biome_f_48205_");
    public static final ResourceKey<Biome> f_48206_ = m_48228_("biome_f_48206_");
    public static final ResourceKey<Biome> f_48207_ = m_48228_("biome_f_48207_");
    public static final ResourceKey<Biome> f_48208_ = m_48228_("biome_f_48208_");
    public static final ResourceKey<Biome> f_48212_ = m_48228_("biome_f_48212_");
    public static final ResourceKey<Biome> f_48217_ = m_48228_("biome_f_48217_");
    public static final ResourceKey<Biome> f_48222_ = m_48228_("biome_f_48222_");

    /**
     * Each key gets the id minecraft:biome_ followed by its field name, so none matches a biome id
     * the game registers; only the registry key minecraft:worldgen/biome agrees with the game.
     */
    private static ResourceKey<Biome> m_48228_(String name) {
        return ResourceKey.m_135785_(ResourceKey.m_135788_(new ResourceLocation("minecraft", "worldgen/biome")), new ResourceLocation("minecraft", name));
    }
}
