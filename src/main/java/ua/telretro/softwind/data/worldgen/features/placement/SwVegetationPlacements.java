/*
 * Registers the mod's placed features for trees, ground patches and one underground mushroom
 * patch. Each placed feature pairs a configured feature with an ordered list of placement
 * modifiers. bootstrap first resolves every configured feature holder through the context, then
 * registers each placed feature under a key built by create in the softwind namespace. Tree
 * placements share one modifier chain from treePlacementBase, and the sapling and palm variants
 * each append one more filter. Per-chunk tree counts come from weights, clampedNormal or a
 * count-with-extra helper; patch placements are built inline as arrays.
 */
package ua.telretro.softwind.data.worldgen.features.placement;

import com.google.common.collect.ImmutableList;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.HolderGetter;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.BootstapContext;
import net.minecraft.data.worldgen.features.TreeFeatures;
import net.minecraft.data.worldgen.features.VegetationFeatures;
import net.minecraft.data.worldgen.placement.PlacementUtils;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.random.SimpleWeightedRandomList;
import net.minecraft.util.valueproviders.ClampedNormalInt;
import net.minecraft.util.valueproviders.ConstantInt;
import net.minecraft.util.valueproviders.IntProvider;
import net.minecraft.util.valueproviders.WeightedListInt;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.VerticalAnchor;
import net.minecraft.world.level.levelgen.blockpredicates.BlockPredicate;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.placement.BiomeFilter;
import net.minecraft.world.level.levelgen.placement.BlockPredicateFilter;
import net.minecraft.world.level.levelgen.placement.CountPlacement;
import net.minecraft.world.level.levelgen.placement.HeightRangePlacement;
import net.minecraft.world.level.levelgen.placement.InSquarePlacement;
import net.minecraft.world.level.levelgen.placement.NoiseThresholdCountPlacement;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraft.world.level.levelgen.placement.PlacementModifier;
import net.minecraft.world.level.levelgen.placement.RarityFilter;
import net.minecraft.world.level.levelgen.placement.SurfaceWaterDepthFilter;

import ua.telretro.softwind.block.SwBlocks;
import ua.telretro.softwind.data.worldgen.features.configured.SwTreeFeatures;
import ua.telretro.softwind.data.worldgen.features.configured.SwVegetationFeatures;

/**
 * Each key declared below receives its value from exactly one register call in bootstrap, so
 * adding a key without a matching call leaves it unregistered.
 */
public class SwVegetationPlacements {
    public static final ResourceKey<PlacedFeature> TREES_OLD_GROWTH_PINE_TAIGA = create("trees_old_growth_pine_taiga");
    public static final ResourceKey<PlacedFeature> TREES_OLD_GROWTH_SPRUCE_TAIGA = create("trees_old_growth_spruce_taiga");
    public static final ResourceKey<PlacedFeature> TREES_JACARANDA_FOREST = create("trees_jacaranda_forest");
    public static final ResourceKey<PlacedFeature> TREES_BIRCH_AND_OAK = create("trees_birch_and_oak");
    public static final ResourceKey<PlacedFeature> TREES_JUNGLE = create("trees_jungle");
    public static final ResourceKey<PlacedFeature> TREES_FLOWER_FOREST = create("trees_flower_forest");
    public static final ResourceKey<PlacedFeature> TREES_SAVANNA = create("trees_savanna");
    public static final ResourceKey<PlacedFeature> TREES_TAIGA = create("trees_taiga");
    public static final ResourceKey<PlacedFeature> TREES_SWAMP = create("trees_swamp");
    public static final ResourceKey<PlacedFeature> TREES_SEASONAL_FOREST = create("trees_seasonal_forest");
    public static final ResourceKey<PlacedFeature> TREES_MAPLE_FOREST = create("trees_maple_forest");
    public static final ResourceKey<PlacedFeature> TREES_CHERRY_FOREST = create("trees_cherry_forest");
    public static final ResourceKey<PlacedFeature> TREES_PALM = create("trees_palm");
    public static final ResourceKey<PlacedFeature> TREES_SNOWY_FOREST = create("trees_snowy_forest");
    public static final ResourceKey<PlacedFeature> TREES_BIRCH_FOREST = create("trees_birch_forest");

    public static final ResourceKey<PlacedFeature> PATCH_WATER_GRASS = create("patch_water_grass");
    public static final ResourceKey<PlacedFeature> PATCH_REED = create("patch_reed");
    public static final ResourceKey<PlacedFeature> PATCH_OLD_GROWTH = create("patch_old_growth");
    public static final ResourceKey<PlacedFeature> PATCH_POPPY = create("patch_poppy");
    public static final ResourceKey<PlacedFeature> PATCH_DANDELION = create("patch_dandelion");
    public static final ResourceKey<PlacedFeature> PATCH_TRUE_MELON = create("patch_true_melon");
    public static final ResourceKey<PlacedFeature> PATCH_BROWN_MUSHROOM_CAVE = create("patch_brown_mushroom_cave");
    public static final ResourceKey<PlacedFeature> PATCH_CHERRY_LEAF_CARPET = create("patch_cherry_leaf_carpet");
    public static final ResourceKey<PlacedFeature> PATCH_JACARANDA_LEAF_CARPET = create("patch_jacaranda_leaf_carpet");
    public static final ResourceKey<PlacedFeature> PATCH_LEAF = create("patch_leaf");
    public static final ResourceKey<PlacedFeature> PATCH_BIG_DANDELION = create("patch_big_dandelion");
    /**
     * A surface water depth filter built with 0, placed in every tree chain so trees are kept off
     * positions covered by surface water.
     */
    private static final PlacementModifier TREE_THRESHOLD = SurfaceWaterDepthFilter.m_191950_(0);
    /**
     * Builds a key in the placed feature registry under the softwind namespace, so each id string
     * must be unique within this class.
     */
    private static ResourceKey<PlacedFeature> create(String id) { return ResourceKey.m_135785_(Registries.f_256988_, ResourceLocation.fromNamespaceAndPath("softwind", id)); }

    public static void bootstrap(BootstapContext<PlacedFeature> context) {
        // Lookup of configured features; the holders resolved from it are references by key, so
        // the configured features only need to exist in the same data run.
        HolderGetter<ConfiguredFeature<?, ?>> holdergetter = context.m_255420_(Registries.f_256911_);
        Holder<ConfiguredFeature<?, ?>> palmTree = holdergetter.m_255043_(SwTreeFeatures.PALM);
        Holder<ConfiguredFeature<?, ?>> reedPath = holdergetter.m_255043_(SwVegetationFeatures.PATCH_REED);
        Holder<ConfiguredFeature<?, ?>> waterGrassPath = holdergetter.m_255043_(SwVegetationFeatures.PATCH_WATER_GRASS);
        Holder<ConfiguredFeature<?, ?>> treesJacarandaForest = holdergetter.m_255043_(SwVegetationFeatures.TREES_JACARANDA_FOREST);
        Holder<ConfiguredFeature<?, ?>> treesMapleForest = holdergetter.m_255043_(SwVegetationFeatures.TREES_MAPLE_FOREST);
        Holder<ConfiguredFeature<?, ?>> treesCherryForest = holdergetter.m_255043_(SwVegetationFeatures.TREES_CHERRY_FOREST);
        Holder<ConfiguredFeature<?, ?>> treesSeasonalForest = holdergetter.m_255043_(SwVegetationFeatures.TREES_SEASONAL_FOREST);
        Holder<ConfiguredFeature<?, ?>> treesOldGrownPineTaiga = holdergetter.m_255043_(SwVegetationFeatures.TREES_OLD_GROWTH_PINE_TAIGA);
        Holder<ConfiguredFeature<?, ?>> treesOldGrowthSpruceTaiga = holdergetter.m_255043_(SwVegetationFeatures.TREES_OLD_GROWTH_SPRUCE_TAIGA);
        Holder<ConfiguredFeature<?, ?>> treesBirchAndOak = holdergetter.m_255043_(SwVegetationFeatures.TREES_BIRCH_AND_OAK);
        Holder<ConfiguredFeature<?, ?>> treesJungle = holdergetter.m_255043_(SwVegetationFeatures.TREES_JUNGLE);
        // This holder and the next two come from vanilla configured feature constants, not the
        // mod's own, while their placed features are still registered under softwind keys.
        Holder<ConfiguredFeature<?, ?>> treesSwampOak = holdergetter.m_255043_(TreeFeatures.f_195137_);
        Holder<ConfiguredFeature<?, ?>> treesTaiga = holdergetter.m_255043_(VegetationFeatures.f_195159_);
        Holder<ConfiguredFeature<?, ?>> treesSavanna = holdergetter.m_255043_(VegetationFeatures.f_195161_);
        Holder<ConfiguredFeature<?, ?>> treesFlowerForest = holdergetter.m_255043_(SwVegetationFeatures.TREES_FLOWER_FOREST);
        Holder<ConfiguredFeature<?, ?>> treesSnowyForest = holdergetter.m_255043_(SwVegetationFeatures.TREES_SNOWY_FOREST);
        Holder<ConfiguredFeature<?, ?>> treesBirchForest = holdergetter.m_255043_(SwVegetationFeatures.TREES_BIRCH_FOREST);
        Holder<ConfiguredFeature<?, ?>> patchOldGrowth = holdergetter.m_255043_(SwVegetationFeatures.PATCH_OLD_GROWTH);
        Holder<ConfiguredFeature<?, ?>> patchPoppy = holdergetter.m_255043_(SwVegetationFeatures.PATCH_POPPY);
        Holder<ConfiguredFeature<?, ?>> patchDandelion = holdergetter.m_255043_(SwVegetationFeatures.PATCH_DANDELION);
        Holder<ConfiguredFeature<?, ?>> patchTrueMelon = holdergetter.m_255043_(SwVegetationFeatures.PATCH_TRUE_MELON);
        Holder<ConfiguredFeature<?, ?>> patchBrownMushroomCave = holdergetter.m_255043_(SwVegetationFeatures.PATCH_BROWN_MUSHROOM_CAVE);
        Holder<ConfiguredFeature<?, ?>> patchCherryLeafCarped = holdergetter.m_255043_(SwVegetationFeatures.PATCH_CHERRY_LEAF_CARPET);
        Holder<ConfiguredFeature<?, ?>> patchJacarandaLeafCarped = holdergetter.m_255043_(SwVegetationFeatures.PATCH_JACARANDA_LEAF_CARPET);
        Holder<ConfiguredFeature<?, ?>> patchLeaf = holdergetter.m_255043_(SwVegetationFeatures.PATH_LEAF);
        Holder<ConfiguredFeature<?, ?>> patchBigDandelion = holdergetter.m_255043_(SwVegetationFeatures.PATCH_BIG_DANDELION);

        // Palm count uses the count-with-extra helper: 2 trees per chunk, with a 0.1 chance of 1
        // more, and the palm variant adds a ground block check.
        PlacementUtils.m_254943_(context, TREES_PALM, palmTree, treePlacementPalm(PlacementUtils.m_195364_(2, 0.1F, 1)));
        // weights(3, 1, 2) gives count 3 with weight 1 and count 2 with weight 1, so each chunk
        // tries 3 or 2 trees with even odds.
        PlacementUtils.m_254943_(context, TREES_OLD_GROWTH_PINE_TAIGA, treesOldGrownPineTaiga, treePlacement(weights(3, 1, 2)));
        PlacementUtils.m_254943_(context, TREES_OLD_GROWTH_SPRUCE_TAIGA, treesOldGrowthSpruceTaiga, treePlacement(weights(10, 1, 9)));
        // Passing a sapling block adds a survival check for that block's state, so cherry trees
        // only go where that sapling could stand.
        PlacementUtils.m_254943_(context, TREES_CHERRY_FOREST, treesCherryForest, treePlacement(weights(9, 5, 7), Blocks.f_271334_));
        PlacementUtils.m_254943_(context, TREES_MAPLE_FOREST, treesMapleForest, treePlacement(PlacementUtils.m_195364_(10, 0.1F, 1), SwBlocks.MAPLE_SAPLING.get()));
        // weights(15, 8, 8) gives count 15 with weight 8 and count 8 with weight 1, so 15 trees
        // are tried in 8 of 9 chunks on average.
        PlacementUtils.m_254943_(context, TREES_SEASONAL_FOREST, treesSeasonalForest, treePlacement(weights(15, 8, 8)));

        PlacementUtils.m_254943_(context, TREES_JACARANDA_FOREST, treesJacarandaForest, treePlacement(weights(9, 5, 7)));
        // clampedNormal(10, 7, 2, 16) samples a normal around 10 with deviation 7, then clamps it,
        // so every chunk gets between 2 and 16 attempts.
        PlacementUtils.m_254943_(context, TREES_BIRCH_AND_OAK, treesBirchAndOak, treePlacement(clampedNormal(10, 7, 2, 16)));
        PlacementUtils.m_254943_(context, TREES_JUNGLE, treesJungle, treePlacement(clampedNormal(20, 6, 10, 25)));
        PlacementUtils.m_254943_(context, TREES_FLOWER_FOREST, treesFlowerForest, treePlacement(clampedNormal(6, 6, 2, 16)));
        // The lower bound of 0 lets some savanna chunks get no trees at all, and the upper bound
        // caps them at 4.
        PlacementUtils.m_254943_(context, TREES_SAVANNA, treesSavanna, treePlacement(clampedNormal(1, 1, 0, 4)));
        PlacementUtils.m_254943_(context, TREES_TAIGA, treesTaiga, treePlacement(clampedNormal(10, 7, 2, 16)));

        // The swamp chain also uses the sapling filter, here with a vanilla block constant as the
        // sapling.
        PlacementUtils.m_254943_(context, TREES_SWAMP, treesSwampOak, treePlacement(clampedNormal(2, 2, 0, 4), Blocks.f_50746_));

        // Same count-with-extra as maple: 10 trees, with a 0.1 chance of one more.
        PlacementUtils.m_254943_(context, TREES_SNOWY_FOREST, treesSnowyForest, treePlacement(PlacementUtils.m_195364_(10, 0.1F, 1)));
        PlacementUtils.m_254943_(context, TREES_BIRCH_FOREST, treesBirchForest, treePlacement(PlacementUtils.m_195364_(10, 0.1F, 1)));

        // Water grass gets a fixed 8 attempts per chunk and uses a different PlacementUtils height
        // modifier from the one in the tree chain.
        PlacementUtils.m_255206_(
                context,
                PATCH_WATER_GRASS,
                waterGrassPath,
                new PlacementModifier[]{CountPlacement.m_191628_(8), InSquarePlacement.m_191715_(), PlacementUtils.f_195353_, BiomeFilter.m_191561_()}
        );
        // RarityFilter with 6 passes about one chunk in six, and only passing chunks try a reed
        // patch.
        PlacementUtils.m_255206_(
                context,
                PATCH_REED,
                reedPath,
                new PlacementModifier[]{RarityFilter.m_191900_(6), InSquarePlacement.m_191715_(), PlacementUtils.f_195355_, BiomeFilter.m_191561_()}
        );

        // The noise count yields 5 where the noise value is below -0.8 and 10 elsewhere, so old
        // growth patches come denser or sparser by region.
        PlacementUtils.m_255206_(
                context,
                PATCH_OLD_GROWTH,
                patchOldGrowth,
                new PlacementModifier[]{NoiseThresholdCountPlacement.m_191756_(-0.8, 5, 10), InSquarePlacement.m_191715_(), PlacementUtils.f_195354_, BiomeFilter.m_191561_()}
        );
        // weights(0, 1, 1) is reused as a count: 0 or 1 patch with even odds, so poppies appear in
        // about half of the chunks.
        PlacementUtils.m_255206_(
                context,
                PATCH_POPPY,
                patchPoppy,
                new PlacementModifier[]{weights(0, 1, 1), InSquarePlacement.m_191715_(), PlacementUtils.f_195354_, BiomeFilter.m_191561_()}
        );
        PlacementUtils.m_255206_(
                context,
                PATCH_DANDELION,
                patchDandelion,
                new PlacementModifier[]{weights(0, 1, 1), InSquarePlacement.m_191715_(), PlacementUtils.f_195354_, BiomeFilter.m_191561_()}
        );
        // A rarity of 300 lets a melon patch through in roughly one chunk out of 300.
        PlacementUtils.m_255206_(
                context,
                PATCH_TRUE_MELON,
                patchTrueMelon,
                new PlacementModifier[]{RarityFilter.m_191900_(300), InSquarePlacement.m_191715_(), PlacementUtils.f_195352_, BiomeFilter.m_191561_()}
        );
        // A rarity of 1 passes every chunk, so one carpet patch is tried per chunk.
        PlacementUtils.m_255206_(
                context,
                PATCH_CHERRY_LEAF_CARPET,
                patchCherryLeafCarped,
                new PlacementModifier[]{RarityFilter.m_191900_(1), InSquarePlacement.m_191715_(), PlacementUtils.f_195352_, BiomeFilter.m_191561_()}
        );
        PlacementUtils.m_255206_(
                context,
                PATCH_JACARANDA_LEAF_CARPET,
                patchJacarandaLeafCarped,
                new PlacementModifier[]{RarityFilter.m_191900_(1), InSquarePlacement.m_191715_(), PlacementUtils.f_195352_, BiomeFilter.m_191561_()}
        );

        // Same noise count as the old growth patch, 5 below -0.8 and 10 otherwise, but with a
        // different height modifier.
        PlacementUtils.m_255206_(
                context,
                PATCH_LEAF,
                patchLeaf,
                new PlacementModifier[]{NoiseThresholdCountPlacement.m_191756_(-0.8, 5, 10), InSquarePlacement.m_191715_(), PlacementUtils.f_195352_, BiomeFilter.m_191561_()}
        );

        // A rarity of 3 tries a big dandelion patch in about one chunk of three.
        PlacementUtils.m_255206_(
                context,
                PATCH_BIG_DANDELION,
                patchBigDandelion,
                new PlacementModifier[]{RarityFilter.m_191900_(3), InSquarePlacement.m_191715_(), PlacementUtils.f_195352_, BiomeFilter.m_191561_()}
        );

        // The mushroom placement is a prebuilt list, so the list overload of register is used here
        // instead of the array form.
        PlacementUtils.m_254943_(context, PATCH_BROWN_MUSHROOM_CAVE, patchBrownMushroomCave, getMushroomPlacement());

    }


    /**
     * Builds the underground mushroom chain; it has no surface height step, so positions stay
     * inside the height range chosen below.
     */
    private static List<PlacementModifier> getMushroomPlacement() {
        ImmutableList.Builder<PlacementModifier> builder = ImmutableList.builder();
        builder.add(CountPlacement.m_191628_(2));
        builder.add(InSquarePlacement.m_191715_());
        // Spreads Y evenly between absolute anchors 10 and 60, so the two attempts per chunk land
        // at cave depths rather than on the surface.
        builder.add(HeightRangePlacement.m_191680_(VerticalAnchor.m_158922_(10), VerticalAnchor.m_158922_(60)));
        builder.add(BiomeFilter.m_191561_());
        return builder.build();
    }

    /**
     * Returns a builder rather than a list so the public variants can append extra filters before
     * building.
     */
    private static ImmutableList.Builder<PlacementModifier> treePlacementBase(PlacementModifier placementModifier) {
        // Order matters: the count first sets how many positions exist, InSquarePlacement spreads
        // them across the chunk, then the water filter, height modifier and biome filter each drop
        // or move those positions in turn.
        return ImmutableList.<PlacementModifier>builder().add(placementModifier).add(InSquarePlacement.m_191715_()).add(TREE_THRESHOLD).add(PlacementUtils.f_195355_).add(BiomeFilter.m_191561_());
    }

    public static List<PlacementModifier> treePlacement(PlacementModifier placementModifier) {
        return treePlacementBase(placementModifier).build();
    }


    /**
     * Appends a filter that tests the sapling's default state at the candidate position, which
     * rejects spots where that sapling could not survive.
     */
    public static List<PlacementModifier> treePlacement(PlacementModifier placementModifier, Block sapling) {return treePlacementBase(placementModifier).add(BlockPredicateFilter.m_191576_(BlockPredicate.m_190399_(sapling.m_49966_(), BlockPos.f_121853_))).build();}
    /**
     * Appends a filter that checks the block one below the candidate position against a single
     * vanilla block, so palms only grow on that ground.
     */
    public static List<PlacementModifier> treePlacementPalm(PlacementModifier placementModifier) {return treePlacementBase(placementModifier).add(BlockPredicateFilter.m_191576_(BlockPredicate.m_224774_(BlockPos.f_121853_.m_7495_(), Blocks.f_49992_))).build();}
    /**
     * Wraps a clamped normal integer provider in a count modifier; the min and max bounds are
     * inclusive, so clampedNormal(2, 2, 0, 4) returns 0 to 4.
     */
    public static PlacementModifier clampedNormal(int mean, int deviation, int min_inclusive, int max_inclusive) {return CountPlacement.m_191630_(ClampedNormalInt.m_185879_(mean, deviation, min_inclusive, max_inclusive));}
    /**
     * Builds a count modifier from a two-entry weighted list of constant counts; the chance of
     * each count is its weight divided by the sum of both weights.
     */
    public static PlacementModifier weights(int count, int weight, int count1, int weight1) {
        // Each count is wrapped as a constant provider so the weighted list can hold plain
        // integers as IntProviders.
        SimpleWeightedRandomList<IntProvider> weightedList = SimpleWeightedRandomList.<IntProvider>m_146263_().m_146271_(ConstantInt.m_146483_(count), weight).m_146271_(ConstantInt.m_146483_(count1), weight1).m_146270_();
        return CountPlacement.m_191630_(new WeightedListInt(weightedList));
    }

    // The second count always gets weight 1.
    public static PlacementModifier weights(int count, int weight, int count1) {
        // For weights(9, 5, 7) this yields count 9 with weight 5 and count 7 with weight 1, so 9
        // trees are tried in 5 of 6 chunks on average.
        return weights(count, weight, count1, 1);
    }
}
