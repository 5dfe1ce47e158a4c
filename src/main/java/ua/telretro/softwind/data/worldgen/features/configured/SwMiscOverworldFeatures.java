/*
 * Defines keys in the "softwind" namespace for five configured features, and bootstrap binds each
 * key to a feature type and configuration in the given context. Three keys share the mod's
 * BETTER_LAKE feature and differ only in their decorator list, block providers and final flag. The
 * oasis variant refers to the PALM placed feature, so bootstrap looks that up first, before any
 * binding.
 */
package ua.telretro.softwind.data.worldgen.features.configured;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.HolderGetter;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.BootstapContext;
import net.minecraft.data.worldgen.features.FeatureUtils;
import net.minecraft.data.worldgen.placement.PlacementUtils;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.levelgen.blockpredicates.BlockPredicate;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.LakeFeature;
import net.minecraft.world.level.levelgen.feature.configurations.RandomPatchConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.SimpleBlockConfiguration;
import net.minecraft.world.level.levelgen.feature.stateproviders.BlockStateProvider;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;

import ua.telretro.softwind.block.SwBlocks;
import ua.telretro.softwind.data.worldgen.features.lakedecorators.SulfurGaserDecorator;
import ua.telretro.softwind.data.worldgen.features.lakedecorators.TreeLakeDecorator;
import ua.telretro.softwind.data.worldgen.features.placement.SwTreePlacements;
import ua.telretro.softwind.server.levelgen.feature.BetterLakeConfiguration;
import ua.telretro.softwind.server.levelgen.feature.SwGenFeatures;

public class SwMiscOverworldFeatures {
   public static final ResourceKey<ConfiguredFeature<?, ?>> LAKE_WATER = create("lake_water");
   public static final ResourceKey<ConfiguredFeature<?, ?>> PATCH_DECORATED_POT = create("patch_decorated_pot");
   public static final ResourceKey<ConfiguredFeature<?, ?>> BETTER_LAKE_WATER = create("better_lake_water");
   public static final ResourceKey<ConfiguredFeature<?, ?>> OASIS = create("oasis");
   public static final ResourceKey<ConfiguredFeature<?, ?>> SULFUR_GASER_LAKE = create("sulfur_gaser_lake");

   /**
    * Builds a configured-feature key from a bare id, so "oasis" becomes softwind:oasis; passing
    * the same id twice yields equal keys, which would collide when both are bound.
    */
   private static ResourceKey<ConfiguredFeature<?, ?>> create(String id) {
      return ResourceKey.m_135785_(Registries.f_256911_, ResourceLocation.fromNamespaceAndPath("softwind", id));
   }

   /**
    * Each key declared above is bound exactly once here, and the context's placed-feature lookup
    * must be obtained before the oasis configuration can reference a tree.
    */
   public static void bootstrap(BootstapContext<ConfiguredFeature<?, ?>> context) {
      HolderGetter<PlacedFeature> holderGetter = context.m_255420_(Registries.f_256988_);
      // This yields a holder reference rather than the placed feature itself, so OASIS points at
      // PALM by key through the lookup instead of embedding a copy.
      Holder<PlacedFeature> palm = holderGetter.m_255043_(SwTreePlacements.PALM);

      FeatureUtils.m_254977_(context, LAKE_WATER, Feature.f_65783_, new LakeFeature.Configuration(BlockStateProvider.m_191384_(Blocks.f_49990_.m_49966_()), BlockStateProvider.m_191384_(Blocks.f_50440_.m_49966_())));
      // The empty decorator list leaves this lake undecorated; the three providers and trailing
      // arguments match OASIS exactly, making this its plain baseline.
      FeatureUtils.m_254977_(context, BETTER_LAKE_WATER, SwGenFeatures.BETTER_LAKE.get(),
              new BetterLakeConfiguration(
                      List.of(),
                      BlockStateProvider.m_191384_(Blocks.f_49990_.m_49966_()),
                      BlockStateProvider.m_191384_(Blocks.f_50440_.m_49966_()),
                      BlockStateProvider.m_191384_(Blocks.f_50493_.m_49966_()),
                      3D, 4, true
              ));
      // Identical to BETTER_LAKE_WATER except that a TreeLakeDecorator carrying the palm holder is
      // added.
      FeatureUtils.m_254977_(context, OASIS, SwGenFeatures.BETTER_LAKE.get(),
              new BetterLakeConfiguration(
                      List.of(new TreeLakeDecorator(palm, 8, 3)),
                      BlockStateProvider.m_191384_(Blocks.f_49990_.m_49966_()),
                      BlockStateProvider.m_191384_(Blocks.f_50440_.m_49966_()),
                      BlockStateProvider.m_191384_(Blocks.f_50493_.m_49966_()),
                      3D, 4, true
              ));
      // The mod's SULFUR block fills both the second and third provider slots, and the final flag
      // is false, unlike the two lakes above.
      FeatureUtils.m_254977_(context, SULFUR_GASER_LAKE, SwGenFeatures.BETTER_LAKE.get(),
              new BetterLakeConfiguration(
                      List.of(new SulfurGaserDecorator(8, 30)),
                      BlockStateProvider.m_191384_(Blocks.f_49990_.m_49966_()),
                      BlockStateProvider.m_191384_(SwBlocks.SULFUR.get().m_49966_()),
                      BlockStateProvider.m_191384_(SwBlocks.SULFUR.get().m_49966_()),
                      3D, 4, false
              ));
      // Each of the 16 tries, spread by 6 horizontally and 6 vertically, places one default state
      // of Blocks.f_271197_ with a boolean property set true. Placement is gated by a combined
      // predicate that checks offset (0,1,0) and twice checks offset (0,-1,0), once against that
      // same block.
      FeatureUtils.m_254977_(context, PATCH_DECORATED_POT, Feature.f_65763_, new RandomPatchConfiguration(16, 6, 6, PlacementUtils.m_206498_(Feature.f_65741_, new SimpleBlockConfiguration(BlockStateProvider.m_191384_(Blocks.f_271197_.m_49966_().m_61124_(BlockStateProperties.f_276520_, true))), BlockPredicate.m_190417_(new BlockPredicate[]{BlockPredicate.f_190393_, BlockPredicate.m_224774_(new BlockPos(0, 1, 0), new Block[]{Blocks.f_50016_}), BlockPredicate.m_190402_(BlockPredicate.m_224774_(new BlockPos(0, -1, 0), new Block[]{Blocks.f_271197_})), BlockPredicate.m_190423_(new BlockPos(0, -1, 0))}))));
   }
}
