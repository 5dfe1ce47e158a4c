/*
 * Binds each configured-feature key declared below to a concrete configuration when the data
 * bootstrap runs. There are two kinds: tree mixes that choose between placed tree features by
 * chance, and block patches that scatter weighted block states around a point. The keys are built
 * once at class load by create. bootstrap then looks up placed-feature holders from the same
 * context before using them, so every placed-feature key it names, from SwTreePlacements and
 * TreePlacements, must be available there. Each of the 22 keys is registered exactly once in
 * bootstrap.
 */
package ua.telretro.softwind.data.worldgen.features.configured;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.Holder;
import net.minecraft.core.HolderGetter;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.BootstapContext;
import net.minecraft.data.worldgen.features.FeatureUtils;
import net.minecraft.data.worldgen.placement.PlacementUtils;
import net.minecraft.data.worldgen.placement.TreePlacements;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.random.SimpleWeightedRandomList;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.PinkPetalsBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.blockpredicates.BlockPredicate;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.WeightedPlacedFeature;
import net.minecraft.world.level.levelgen.feature.configurations.RandomFeatureConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.RandomPatchConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.SimpleBlockConfiguration;
import net.minecraft.world.level.levelgen.feature.stateproviders.BlockStateProvider;
import net.minecraft.world.level.levelgen.feature.stateproviders.WeightedStateProvider;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraft.world.level.material.Fluids;

import ua.telretro.softwind.block.ReedBlock;
import ua.telretro.softwind.block.SwBlocks;
import ua.telretro.softwind.block.WaterGrassBlock;
import ua.telretro.softwind.data.worldgen.features.placement.SwTreePlacements;

/**
 * Holds only static keys and one static bootstrap method; there is no instance state, so the order
 * of registrations inside bootstrap is the only ordering that matters here.
 */
public class SwVegetationFeatures {

    /**
     * Each key is only an identifier whose feature is bound later in bootstrap; other data can
     * refer to it by this key without depending on that code.
     */
    public static final ResourceKey<ConfiguredFeature<?, ?>> PATCH_REED = create("patch_reed");
    public static final ResourceKey<ConfiguredFeature<?, ?>> PATCH_WATER_GRASS = create("patch_water_grass");
    public static final ResourceKey<ConfiguredFeature<?, ?>> TREES_OLD_GROWTH_PINE_TAIGA = create("trees_old_growth_pine_taiga");
    public static final ResourceKey<ConfiguredFeature<?, ?>> TREES_OLD_GROWTH_SPRUCE_TAIGA = create("trees_old_growth_spruce_taiga");
    public static final ResourceKey<ConfiguredFeature<?, ?>> TREES_JACARANDA_FOREST = create("trees_jacaranda_forest");
    public static final ResourceKey<ConfiguredFeature<?, ?>> TREES_SEASONAL_FOREST = create("trees_seasonal_forest");
    public static final ResourceKey<ConfiguredFeature<?, ?>> TREES_MAPLE_FOREST = create("trees_maple_forest");
    public static final ResourceKey<ConfiguredFeature<?, ?>> TREES_CHERRY_FOREST = create("trees_cherry_forest");
    public static final ResourceKey<ConfiguredFeature<?, ?>> TREES_FLOWER_FOREST = create("trees_flower_forest");
    public static final ResourceKey<ConfiguredFeature<?, ?>> TREES_JUNGLE = create("trees_jungle");
    public static final ResourceKey<ConfiguredFeature<?, ?>> TREES_SNOWY_FOREST = create("trees_snowy_forest");
    public static final ResourceKey<ConfiguredFeature<?, ?>> TREES_BIRCH_FOREST = create("trees_birch_forest");
    public static final ResourceKey<ConfiguredFeature<?, ?>> TREES_BIRCH_AND_OAK = create("trees_birch_and_oak");
    public static final ResourceKey<ConfiguredFeature<?, ?>> PATCH_OLD_GROWTH = create("patch_old_growth");
    public static final ResourceKey<ConfiguredFeature<?, ?>> PATCH_POPPY = create("patch_poppy");
    public static final ResourceKey<ConfiguredFeature<?, ?>> PATCH_DANDELION = create("patch_dandelion");
    public static final ResourceKey<ConfiguredFeature<?, ?>> PATCH_TRUE_MELON = create("patch_true_melon");
    public static final ResourceKey<ConfiguredFeature<?, ?>> PATCH_BROWN_MUSHROOM_CAVE = create("patch_brown_mushroom_cave");
    /**
     * The field name differs from the id string, so anything that looks this feature up by its
     * text must use patch_leaf, not the field name.
     */
    public static final ResourceKey<ConfiguredFeature<?, ?>> PATH_LEAF = create("patch_leaf");

    public static final ResourceKey<ConfiguredFeature<?, ?>> PATCH_BIG_DANDELION = create("patch_big_dandelion");
    public static final ResourceKey<ConfiguredFeature<?, ?>> PATCH_CHERRY_LEAF_CARPET = create("patch_cherry_leaf_carpet");
    public static final ResourceKey<ConfiguredFeature<?, ?>> PATCH_JACARANDA_LEAF_CARPET = create("patch_jacaranda_leaf_carpet");


    /**
     * Every key built here shares the softwind namespace, so two calls with the same id would
     * yield equal keys and collide at registration.
     */
    private static ResourceKey<ConfiguredFeature<?, ?>> create(String id) {
        return ResourceKey.m_135785_(Registries.f_256911_, ResourceLocation.fromNamespaceAndPath("softwind", id));
    }

    /**
     * Called once per data bootstrap with the context that collects configured features; all
     * placed-feature holders are resolved first because the tree mixes below store them as
     * references.
     */
    public static void bootstrap(BootstapContext<ConfiguredFeature<?, ?>> context) {
        // Lookups go through the context's getter rather than constructing placed features here,
        // so the tree mixes point at features defined elsewhere and stay in step with them.
        HolderGetter<PlacedFeature> holderPlaced = context.m_255420_(Registries.f_256988_);
        Holder<PlacedFeature> fancyJacaranda = holderPlaced.m_255043_(SwTreePlacements.FANCY_JACARANDA);
        Holder<PlacedFeature> fancyFloweringOak = holderPlaced.m_255043_(SwTreePlacements.FANCY_FLOWERING_OAK);
        Holder<PlacedFeature> spruceChecked = holderPlaced.m_255043_(TreePlacements.f_195378_);
        Holder<PlacedFeature> fancyMaple = holderPlaced.m_255043_(SwTreePlacements.FANCY_MAPLE);
        Holder<PlacedFeature> maple = holderPlaced.m_255043_(SwTreePlacements.MAPLE);
        Holder<PlacedFeature> oak = holderPlaced.m_255043_(TreePlacements.f_195374_);
        Holder<PlacedFeature> birch = holderPlaced.m_255043_(TreePlacements.f_195376_);
        Holder<PlacedFeature> oakBees002 = holderPlaced.m_255043_(TreePlacements.f_195393_);
        Holder<PlacedFeature> birchBees002 = holderPlaced.m_255043_(TreePlacements.f_195395_);
        Holder<PlacedFeature> birchBees0002 = holderPlaced.m_255043_(TreePlacements.f_195394_);
        Holder<PlacedFeature> fancyBirchBees0002 = holderPlaced.m_255043_(SwTreePlacements.FANCY_BIRCH_BEES_005);
        Holder<PlacedFeature> yellowBirch = holderPlaced.m_255043_(SwTreePlacements.YELLOW_BIRCH);
        Holder<PlacedFeature> fancyYellowBirch = holderPlaced.m_255043_(SwTreePlacements.FANCY_YELLOW_BIRCH);
        Holder<PlacedFeature> fancyOakChecked = holderPlaced.m_255043_(TreePlacements.f_195385_);
        Holder<PlacedFeature> jungleBush = holderPlaced.m_255043_(TreePlacements.f_195389_);
        Holder<PlacedFeature> megaJungleTree = holderPlaced.m_255043_(SwTreePlacements.MEGA_JUNGLE);
        Holder<PlacedFeature> seasonalOak = holderPlaced.m_255043_(SwTreePlacements.SEASONAL_OAK_LEAF_LITTER);
        Holder<PlacedFeature> fancySeasonalOakBees002 = holderPlaced.m_255043_(SwTreePlacements.FANCY_SEASONAL_OAK_LEAF_LITTER_BEES_002);
        Holder<PlacedFeature> fancySeasonalOakBees0002 = holderPlaced.m_255043_(SwTreePlacements.FANCY_SEASONAL_OAK_LEAF_LITTER_BEES_0002);
        Holder<PlacedFeature> betaBigOak = holderPlaced.m_255043_(SwTreePlacements.BETA_BIG_OAK);
        Holder<PlacedFeature> betaBigOakBees002 = holderPlaced.m_255043_(SwTreePlacements.BETA_BIG_OAK_BEES_002);
        Holder<PlacedFeature> betaBigOakBees0002 = holderPlaced.m_255043_(SwTreePlacements.BETA_BIG_OAK_BEES_0002);
        Holder<PlacedFeature> fancyCherryBees005 = holderPlaced.m_255043_(SwTreePlacements.FANCY_CHERRY_BEES_005);
        Holder<PlacedFeature> tallSpruce = holderPlaced.m_255043_(SwTreePlacements.TALL_SPRUCE);

        // A RandomFeatureConfiguration tries its list entries in order, using the first whose
        // chance roll succeeds, and falls back to the default when none does. Here that gives
        // flowering oak 30% and jacaranda the remaining 70%.
        FeatureUtils.m_254977_(context, TREES_JACARANDA_FOREST, Feature.f_65754_, new RandomFeatureConfiguration(List.of(new WeightedPlacedFeature(fancyFloweringOak, 0.3F)), fancyJacaranda));
        // Chances multiply through the order: 0.05, then 0.95×0.2=0.19, 0.76×0.2=0.152,
        // 0.608×0.3≈0.182, 0.4256×0.1≈0.043, 0.383×0.1≈0.038, leaving seasonal oak about 34.5%.
        // Reordering the entries changes these shares even with the same numbers.
        FeatureUtils.m_254977_(context, TREES_SEASONAL_FOREST, Feature.f_65754_, new RandomFeatureConfiguration(List.of(new WeightedPlacedFeature(fancySeasonalOakBees0002, 0.05F), new WeightedPlacedFeature(fancySeasonalOakBees002, 0.2F), new WeightedPlacedFeature(maple, 0.2F), new WeightedPlacedFeature(yellowBirch, 0.3F), new WeightedPlacedFeature(fancyMaple, 0.1F), new WeightedPlacedFeature(fancyYellowBirch, 0.1F)), seasonalOak));
        // Spruce gets 10%, fancy maple 0.9×0.3=27%, and plain maple the remaining 63%.
        FeatureUtils.m_254977_(context, TREES_MAPLE_FOREST, Feature.f_65754_, new RandomFeatureConfiguration(List.of(new WeightedPlacedFeature(spruceChecked, 0.1F), new WeightedPlacedFeature(fancyMaple, 0.3F)), maple));
        // Flowering oak gets 30% and the bee-carrying cherry default 70%.
        FeatureUtils.m_254977_(context, TREES_CHERRY_FOREST, Feature.f_65754_, new RandomFeatureConfiguration(List.of(new WeightedPlacedFeature(fancyFloweringOak, 0.3F)), fancyCherryBees005));
        // Birch with bees gets 20%, flowering oak 0.8×0.2=16%, beta big oak 0.64×0.1=6.4%, and the
        // oak default about 57.6%.
        FeatureUtils.m_254977_(context, TREES_FLOWER_FOREST, Feature.f_65754_, new RandomFeatureConfiguration(List.of(new WeightedPlacedFeature(birchBees002, 0.2F), new WeightedPlacedFeature(fancyFloweringOak, 0.2F), new WeightedPlacedFeature(betaBigOakBees002, 0.1F)), oakBees002));
        // Fancy oak gets 20%, jungle bush 0.8×0.5=40%, and the mega jungle tree the remaining 40%.
        FeatureUtils.m_254977_(context, TREES_JUNGLE, Feature.f_65754_, new RandomFeatureConfiguration(List.of(new WeightedPlacedFeature(fancyOakChecked, 0.2F), new WeightedPlacedFeature(jungleBush, 0.5F)), megaJungleTree));
        // Beta big oak gets 30%, fancy oak 0.7×0.1=7%, birch 0.63×0.1=6.3%, and plain oak the
        // remaining 56.7%.
        FeatureUtils.m_254977_(context, TREES_SNOWY_FOREST, Feature.f_65754_, new RandomFeatureConfiguration(List.of(new WeightedPlacedFeature(betaBigOak, 0.3F), new WeightedPlacedFeature(fancyOakChecked, 0.1F), new WeightedPlacedFeature(birch, 0.1F)), oak));
        // Bee birch gets 20%, the fancy birch holder 0.8×0.2=16%, and plain birch 64%.
        FeatureUtils.m_254977_(context, TREES_BIRCH_FOREST, Feature.f_65754_, new RandomFeatureConfiguration(List.of(new WeightedPlacedFeature(birchBees0002, 0.2F), new WeightedPlacedFeature(fancyBirchBees0002, 0.2F)), birch));
        // The second entry and the default are the same holder, so it receives 0.8×0.1=8% plus the
        // 72% fallback, 80% in all, against 20% for bee birch.
        FeatureUtils.m_254977_(context, TREES_BIRCH_AND_OAK, Feature.f_65754_, new RandomFeatureConfiguration(List.of(new WeightedPlacedFeature(birchBees0002, 0.2F), new WeightedPlacedFeature(betaBigOakBees0002, 0.1F)), betaBigOakBees0002));
        // With an empty list no roll is made, so every placement uses the tall spruce default.
        FeatureUtils.m_254977_(context, TREES_OLD_GROWTH_PINE_TAIGA, Feature.f_65754_, new RandomFeatureConfiguration(List.of(), tallSpruce));
        // Both entries name the same holder, so tall spruce gets 1/3 + 2/3×1/3 = 5/9 of placements
        // and the checked spruce default the remaining 4/9.
        FeatureUtils.m_254977_(context, TREES_OLD_GROWTH_SPRUCE_TAIGA, Feature.f_65754_, new RandomFeatureConfiguration(List.of(new WeightedPlacedFeature(tallSpruce, 0.33333334F), new WeightedPlacedFeature(tallSpruce, 0.33333334F)), spruceChecked));

        //blocks
        SimpleWeightedRandomList.Builder<BlockState> builder = SimpleWeightedRandomList.m_146263_();
        // Four amounts times the four horizontal directions give sixteen leaf-litter states. Each
        // has weight 1, so any one state is picked 1 time in 16 and every amount and facing is
        // equally likely.
        for (int i = 1; i <= 4; i++) {
            for (Direction direction : Direction.Plane.HORIZONTAL) {
                // The properties are set on a fresh default state each time, so no entry inherits
                // values from an earlier iteration.
                builder.m_146271_(SwBlocks.LEAF_LITTER.get().m_49966_().m_61124_(PinkPetalsBlock.f_271373_, i).m_61124_(PinkPetalsBlock.f_271347_, direction), 1);
            }
        }
        // The patch makes 30 tries spread 6 blocks horizontally and 2 vertically. It is the only
        // patch here whose block feature is wrapped without a placement predicate.
        FeatureUtils.m_254977_(context, PATH_LEAF, Feature.f_65763_, new RandomPatchConfiguration(
                30, 6, 2, PlacementUtils.m_206495_(Feature.f_65741_, new SimpleBlockConfiguration(new WeightedStateProvider(builder)))
        ));

        // misc
        FeatureUtils.m_254977_(context, PATCH_BIG_DANDELION, Feature.f_65763_,
                FeatureUtils.m_206473_(Feature.f_65741_, new SimpleBlockConfiguration(new WeightedStateProvider(SimpleWeightedRandomList.<BlockState>m_146263_()
                        .m_146271_(SwBlocks.BIG_DANDELION.get().m_49966_(), 1)
                        .m_146271_(Blocks.f_50111_.m_49966_(), 1)
                        .m_146270_()))));

        // 96 tries spread 7 both horizontally and vertically. The predicate combines a base check
        // with tests on the block one below the candidate (offset 0,-1,0), one of them against
        // water, so the carpet's placement depends on what lies beneath it.
        FeatureUtils.m_254977_(context, PATCH_CHERRY_LEAF_CARPET, Feature.f_65761_, new RandomPatchConfiguration(96, 7, 7, PlacementUtils.m_206498_(Feature.f_65741_, new SimpleBlockConfiguration(BlockStateProvider.m_191382_(SwBlocks.CHERRY_LEAF_CARPET.get())), BlockPredicate.m_190404_(BlockPredicate.f_190393_, BlockPredicate.m_190420_(BlockPredicate.m_224777_(new BlockPos(0, -1, 0), Fluids.f_76193_), BlockPredicate.m_190423_(new BlockPos(0, -1, 0))))))
        );

        // Configured identically to the cherry carpet patch above apart from the block, so a
        // change to one's tries, spread or predicate should be mirrored in the other to keep them
        // alike.
        FeatureUtils.m_254977_(context, PATCH_JACARANDA_LEAF_CARPET, Feature.f_65761_, new RandomPatchConfiguration(96, 7, 7, PlacementUtils.m_206498_(Feature.f_65741_, new SimpleBlockConfiguration(BlockStateProvider.m_191382_(SwBlocks.JACARANDA_LEAF_CARPET.get())), BlockPredicate.m_190404_(BlockPredicate.f_190393_, BlockPredicate.m_190420_(BlockPredicate.m_224777_(new BlockPos(0, -1, 0), Fluids.f_76193_), BlockPredicate.m_190423_(new BlockPos(0, -1, 0))))))
        );

        // 128 tries over a 10-block horizontal and 2-block vertical spread, filtered by a
        // predicate that tests for water at the candidate. The placed state is waterlogged so the
        // block carries the water its spot was required to have.
        FeatureUtils.m_254977_(context, PATCH_WATER_GRASS, Feature.f_65763_,
                new RandomPatchConfiguration(128, 10, 2, PlacementUtils.m_206498_(Feature.f_65741_,
                        new SimpleBlockConfiguration(BlockStateProvider.m_191384_(SwBlocks.WATER_GRASS.get().m_49966_().m_61124_(WaterGrassBlock.WATERLOGGED, true))),
                        BlockPredicate.m_190417_(BlockPredicate.m_224782_(Fluids.f_76193_)))));
        // Built with the same FeatureUtils helper as the big dandelion patch, taking a single
        // fixed block rather than a weighted list and no explicit tries or spread.
        FeatureUtils.m_254977_(context, PATCH_BROWN_MUSHROOM_CAVE, Feature.f_65763_,
                FeatureUtils.m_206473_(Feature.f_65741_, new SimpleBlockConfiguration(BlockStateProvider.m_191382_(Blocks.f_50072_))));
        // 64 tries spread 7 horizontally and 3 vertically, with the shared base predicate as the
        // only filter.
        FeatureUtils.m_254977_(context, PATCH_POPPY, Feature.f_65761_,
                new RandomPatchConfiguration(64, 7, 3, PlacementUtils.m_206498_(Feature.f_65741_, new SimpleBlockConfiguration(BlockStateProvider.m_191382_(Blocks.f_50112_)), BlockPredicate.f_190393_)));
        // Same counts and predicate as the poppy patch; only the block differs.
        FeatureUtils.m_254977_(context, PATCH_DANDELION, Feature.f_65761_,
                new RandomPatchConfiguration(64, 7, 3, PlacementUtils.m_206498_(Feature.f_65741_, new SimpleBlockConfiguration(BlockStateProvider.m_191382_(Blocks.f_50111_)), BlockPredicate.f_190393_)));


        // Weights total 10 + 4×2 = 18, so an attempt places a plain true melon 10/18 ≈ 56% of the
        // time and a carved one 8/18 ≈ 44%. Each of the four facings gets 2/18 ≈ 11%. 96 tries
        // spread 7 horizontally and 3 vertically; the predicate adds a check of a specific block
        // at the offset taken from Direction.DOWN, so melons only land where that block lies
        // beneath.
        FeatureUtils.m_254977_(
                context,
                PATCH_TRUE_MELON,
                Feature.f_65763_,
                new RandomPatchConfiguration(
                        96,
                        7,
                        3,
                        PlacementUtils.m_206498_(
                                Feature.f_65741_,
                                new SimpleBlockConfiguration(
                                        new WeightedStateProvider(
                                                SimpleWeightedRandomList.<BlockState>m_146263_()
                                                        .m_146271_(SwBlocks.TRUE_MELON.get().m_49966_(), 10)
                                                        .m_146271_(
                                                                SwBlocks.CARVED_TRUE_MELON
                                                                        .get()
                                                                        .m_49966_()
                                                                        .m_61124_(HorizontalDirectionalBlock.f_54117_, Direction.NORTH),
                                                                2
                                                        )
                                                        .m_146271_(
                                                                SwBlocks.CARVED_TRUE_MELON
                                                                        .get()
                                                                        .m_49966_()
                                                                        .m_61124_(HorizontalDirectionalBlock.f_54117_, Direction.SOUTH),
                                                                2
                                                        )
                                                        .m_146271_(
                                                                SwBlocks.CARVED_TRUE_MELON
                                                                        .get()
                                                                        .m_49966_()
                                                                        .m_61124_(HorizontalDirectionalBlock.f_54117_, Direction.EAST),
                                                                2
                                                        )
                                                        .m_146271_(
                                                                SwBlocks.CARVED_TRUE_MELON
                                                                        .get()
                                                                        .m_49966_()
                                                                        .m_61124_(HorizontalDirectionalBlock.f_54117_, Direction.WEST),
                                                                2
                                                        )
                                        )
                                ),
                                BlockPredicate.m_190404_(BlockPredicate.f_190393_, BlockPredicate.m_224774_(Direction.DOWN.m_122436_(), Blocks.f_50440_))
                        )
                )
        );

        // 50 tries over a wide 16-block spread in all three axes. Weights 50 and 100 make the
        // second block twice as likely as the first, 1/3 against 2/3 of placements.
        FeatureUtils.m_254977_(context, PATCH_OLD_GROWTH, Feature.f_65763_,
                new RandomPatchConfiguration(
                        50,
                        16,
                        16,
                        PlacementUtils.m_206498_(
                                Feature.f_65741_,
                                new SimpleBlockConfiguration(
                                        new WeightedStateProvider(
                                                SimpleWeightedRandomList.<BlockState>m_146263_()
                                                        .m_146271_(Blocks.f_50034_.m_49966_(), 50)
                                                        .m_146271_(Blocks.f_50035_.m_49966_(), 100)
                                        )
                                ),
                                BlockPredicate.f_190393_
                        )
                )
        );

        // 64 tries spread 7 horizontally and 3 vertically. The predicate groups a water check at
        // the candidate, a check of a specific block one above (offset 0,1,0) and a combined test
        // over the eight horizontal neighbours, listed clockwise from (-1,0,0). The placed reed is
        // waterlogged to match the water required at its spot.
        FeatureUtils.m_254977_(
                context,
                PATCH_REED,
                Feature.f_65763_,
                new RandomPatchConfiguration(
                        64, 7, 3,
                        PlacementUtils.m_206498_(
                                Feature.f_65741_,
                                new SimpleBlockConfiguration(BlockStateProvider.m_191384_(SwBlocks.REED.get().m_49966_().m_61124_(ReedBlock.WATERLOGGED, true))),
                                BlockPredicate.m_190417_(
                                        BlockPredicate.m_224782_(Fluids.f_76193_),
                                        BlockPredicate.m_224774_(new BlockPos(0, 1, 0), Blocks.f_50016_),
                                        BlockPredicate.m_190430_(
                                                BlockPredicate.m_190423_(new BlockPos(-1, 0, 0)),
                                                BlockPredicate.m_190423_(new BlockPos(-1, 0, 1)),
                                                BlockPredicate.m_190423_(new BlockPos(0, 0, 1)),
                                                BlockPredicate.m_190423_(new BlockPos(1, 0, 1)),
                                                BlockPredicate.m_190423_(new BlockPos(1, 0, 0)),
                                                BlockPredicate.m_190423_(new BlockPos(1, 0, -1)),
                                                BlockPredicate.m_190423_(new BlockPos(0, 0, -1)),
                                                BlockPredicate.m_190423_(new BlockPos(-1, 0, -1))
                                        )
                                )
                        )
                )
        );
    }
}
