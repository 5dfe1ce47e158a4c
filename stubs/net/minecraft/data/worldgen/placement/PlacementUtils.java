// Stand-in for net.minecraft.data.worldgen.placement.PlacementUtils (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.data.worldgen.placement;

import java.util.List;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.BootstapContext;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.levelgen.blockpredicates.BlockPredicate;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;
import net.minecraft.world.level.levelgen.placement.BlockPredicateFilter;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraft.world.level.levelgen.placement.PlacementModifier;

public class PlacementUtils {
    public static final PlacementModifier f_195352_ = named("heightmap_motion_blocking");
    public static final PlacementModifier f_195353_ = named("heightmap_top_solid");
    public static final PlacementModifier f_195354_ = named("heightmap_world_surface");
    public static final PlacementModifier f_195355_ = named("heightmap_ocean_floor");

    /**
     * Modifiers built here only carry a label string. The game's constants are heightmap placement
     * modifiers, and the game's m_195364_ and m_206493_ build count and block-survival filters.
     */
    private static PlacementModifier named(String kind) {
        return new PlacementModifier(kind) {
        };
    }

    public static ResourceKey<PlacedFeature> m_255070_(String name) {
        return ResourceKey.m_135785_(Registries.f_256988_, new ResourceLocation("minecraft", name));
    }

    public static void m_254943_(BootstapContext<PlacedFeature> context, ResourceKey<PlacedFeature> key, Holder<ConfiguredFeature<?, ?>> feature, List<PlacementModifier> modifiers) {
        context.m_255272_(key, new PlacedFeature(feature, List.copyOf(modifiers)));
    }

    public static void m_255206_(BootstapContext<PlacedFeature> context, ResourceKey<PlacedFeature> key, Holder<ConfiguredFeature<?, ?>> feature, PlacementModifier... modifiers) {
        m_254943_(context, key, feature, List.of(modifiers));
    }

    public static PlacementModifier m_195364_(int count, float chance, int extra) {
        return named("count_extra[" + count + "," + chance + "," + extra + "]");
    }

    public static PlacementModifier m_206493_(Block block) {
        return named("would_survive[" + block + "]");
    }

    public static Holder<PlacedFeature> m_206502_(Holder<ConfiguredFeature<?, ?>> feature, PlacementModifier... modifiers) {
        return Holder.m_205709_(new PlacedFeature(feature, List.of(modifiers)));
    }

    public static <FC extends FeatureConfiguration, F extends Feature<FC>> Holder<PlacedFeature> m_206495_(F feature, FC config, PlacementModifier... modifiers) {
        return m_206502_(Holder.m_205709_(new ConfiguredFeature<>(feature, config)), modifiers);
    }

    public static <FC extends FeatureConfiguration, F extends Feature<FC>> Holder<PlacedFeature> m_206517_(F feature, FC config) {
        // Null here means no filter modifier is added. The game's version filters placement to air
        // positions instead.
        return m_206498_(feature, config, null);
    }

    public static <FC extends FeatureConfiguration, F extends Feature<FC>> Holder<PlacedFeature> m_206498_(F feature, FC config, BlockPredicate predicate) {
        return predicate == null ? m_206495_(feature, config) : m_206495_(feature, config, BlockPredicateFilter.m_191576_(predicate));
    }
}
