/*
 * Defines the keys and configurations for the mod's tree world-generation features: each static
 * field is a resource key in the "softwind" namespace, and bootstrap binds every key to a feature
 * and a configuration through the supplied context. Most big-tree variants use
 * SwGenFeatures.BETA_BIG_OAK_TREE with a BetaBigTreeConfiguration from two private helpers. The
 * small trees, spruces, palm, jungle and willow use Feature.f_65760_ with a TreeConfiguration
 * builder. Beehive and leaf litter decorators are built once at the top of bootstrap and reused by
 * every configuration that lists them, so those shared objects must exist before the registrations
 * that follow.
 */
package ua.telretro.softwind.data.worldgen.features.configured;

import com.google.common.collect.ImmutableList;

import java.util.List;

import net.minecraft.core.Direction;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.BootstapContext;
import net.minecraft.data.worldgen.features.FeatureUtils;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.random.SimpleWeightedRandomList;
import net.minecraft.util.valueproviders.ConstantInt;
import net.minecraft.util.valueproviders.IntProvider;
import net.minecraft.util.valueproviders.UniformInt;
import net.minecraft.util.valueproviders.WeightedListInt;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.PinkPetalsBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.configurations.ProbabilityFeatureConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.TreeConfiguration;
import net.minecraft.world.level.levelgen.feature.featuresize.TwoLayersFeatureSize;
import net.minecraft.world.level.levelgen.feature.foliageplacers.BlobFoliagePlacer;
import net.minecraft.world.level.levelgen.feature.foliageplacers.FancyFoliagePlacer;
import net.minecraft.world.level.levelgen.feature.foliageplacers.SpruceFoliagePlacer;
import net.minecraft.world.level.levelgen.feature.stateproviders.BlockStateProvider;
import net.minecraft.world.level.levelgen.feature.stateproviders.WeightedStateProvider;
import net.minecraft.world.level.levelgen.feature.treedecorators.AlterGroundDecorator;
import net.minecraft.world.level.levelgen.feature.treedecorators.BeehiveDecorator;
import net.minecraft.world.level.levelgen.feature.treedecorators.LeaveVineDecorator;
import net.minecraft.world.level.levelgen.feature.treedecorators.TreeDecorator;
import net.minecraft.world.level.levelgen.feature.treedecorators.TrunkVineDecorator;
import net.minecraft.world.level.levelgen.feature.trunkplacers.DarkOakTrunkPlacer;
import net.minecraft.world.level.levelgen.feature.trunkplacers.StraightTrunkPlacer;

import ua.telretro.softwind.block.SwBlocks;
import ua.telretro.softwind.data.worldgen.features.foliageplacers.PalmFoliagePlacer;
import ua.telretro.softwind.data.worldgen.features.treedecorators.CustomLeaveVineDecorator;
import ua.telretro.softwind.data.worldgen.features.treedecorators.LeafLitterDecorator;
import ua.telretro.softwind.data.worldgen.features.trunkplacers.PalmTrunkPlacer;
import ua.telretro.softwind.server.levelgen.feature.BetaBigTreeConfiguration;
import ua.telretro.softwind.server.levelgen.feature.SwGenFeatures;

/**
 * Holds only static members: the keys are built when the class initialises, but no configuration
 * is attached until bootstrap runs with a context.
 */
public class SwTreeFeatures {
    /**
     * A key carries no configuration of its own; each of the 34 keys declared here is bound
     * exactly once in bootstrap, so a new key needs a matching registration there.
     */
    public static final ResourceKey<ConfiguredFeature<?, ?>> FANCY_FLOWERING_OAK = create("fancy_flowering_oak");
    public static final ResourceKey<ConfiguredFeature<?, ?>> FLOWERING_OAK = create("flowering_oak");
    public static final ResourceKey<ConfiguredFeature<?, ?>> FANCY_JACARANDA = create("fancy_jacaranda");
    public static final ResourceKey<ConfiguredFeature<?, ?>> JACARANDA = create("jacaranda");
    public static final ResourceKey<ConfiguredFeature<?, ?>> WILLOW = create("willow");
    public static final ResourceKey<ConfiguredFeature<?, ?>> FANCY_MAPLE = create("fancy_maple");
    public static final ResourceKey<ConfiguredFeature<?, ?>> MAPLE = create("maple");
    public static final ResourceKey<ConfiguredFeature<?, ?>> PALM = create("palm");
    public static final ResourceKey<ConfiguredFeature<?, ?>> MEGA_JUNGLE = create("mega_jungle");
    public static final ResourceKey<ConfiguredFeature<?, ?>> YELLOW_BIRCH = create("yellow_birch");
    public static final ResourceKey<ConfiguredFeature<?, ?>> FANCY_YELLOW_BIRCH = create("fancy_yellow_birch");
    public static final ResourceKey<ConfiguredFeature<?, ?>> TALL_SPRUCE_PODZOL = create("tall_spruce_podzol");
    public static final ResourceKey<ConfiguredFeature<?, ?>> TALL_SPRUCE = create("tall_spruce");
    public static final ResourceKey<ConfiguredFeature<?, ?>> FANCY_CHERRY = create("fancy_cherry");
    public static final ResourceKey<ConfiguredFeature<?, ?>> FANCY_CHERRY_BEES_005 = create("fancy_cherry_bees_005");
    public static final ResourceKey<ConfiguredFeature<?, ?>> SEASONAL_OAK_LEAF_LITTER = create("seasonal_oak_leaf_litter");
    public static final ResourceKey<ConfiguredFeature<?, ?>> SEASONAL_OAK_LEAF_LITTER_BEES_005 = create("seasonal_oak_leaf_litter_bees_005");
    public static final ResourceKey<ConfiguredFeature<?, ?>> FANCY_SEASONAL_OAK_LEAF_LITTER = create("fancy_seasonal_oak_leaf_litter_bees_002");
    public static final ResourceKey<ConfiguredFeature<?, ?>> FANCY_SEASONAL_OAK_LEAF_LITTER_BEES_005 = create("fancy_seasonal_oak_leaf_litter_bees_0002");
    public static final ResourceKey<ConfiguredFeature<?, ?>> SEASONAL_OAK = create("seasonal_oak");
    public static final ResourceKey<ConfiguredFeature<?, ?>> FANCY_SEASONAL_OAK = create("fancy_seasonal_oak");
    public static final ResourceKey<ConfiguredFeature<?, ?>> FANCY_SEASONAL_OAK_BEES_002 = create("fancy_seasonal_oak_bees_002");
    public static final ResourceKey<ConfiguredFeature<?, ?>> FANCY_SEASONAL_OAK_BEES_0002 = create("fancy_seasonal_oak_bees_0002");
    public static final ResourceKey<ConfiguredFeature<?, ?>> FANCY_BIRCH = create("fancy_birch");
    public static final ResourceKey<ConfiguredFeature<?, ?>> FANCY_BIRCH_BEES_005 = create("fancy_birch_bees_005");
    public static final ResourceKey<ConfiguredFeature<?, ?>> FANCY_BIRCH_BEES_0002 = create("fancy_birch_bees_0002");
    public static final ResourceKey<ConfiguredFeature<?, ?>> FANCY_ALPHA_OAK = create("fancy_alpha_oak");
    public static final ResourceKey<ConfiguredFeature<?, ?>> FANCY_ALPHA_OAK_BEES_002 = create("fancy_alpha_oak_bees_002");
    public static final ResourceKey<ConfiguredFeature<?, ?>> ALPHA_OAK = create("alpha_oak");
    public static final ResourceKey<ConfiguredFeature<?, ?>> BETA_BIG_OAK = create("beta_big_oak");
    public static final ResourceKey<ConfiguredFeature<?, ?>> BETA_BIG_OAK_BEES_0002 = create("beta_big_oak_bees_0002");
    public static final ResourceKey<ConfiguredFeature<?, ?>> BETA_BIG_OAK_BEES_002 = create("beta_big_oak_bees_002");
    public static final ResourceKey<ConfiguredFeature<?, ?>> BETA_BIG_OAK_BEES_005 = create("beta_big_oak_bees_005");
    public static final ResourceKey<ConfiguredFeature<?, ?>> BETA_BIG_OAK_BEES = create("beta_big_oak_bees");

    /**
     * Builds a key for the registry Registries.f_256911_ with the fixed namespace "softwind" and
     * the given id as path, so every key in this class shares that namespace and differs only by
     * id.
     */
    private static ResourceKey<ConfiguredFeature<?, ?>> create(String id) {
        return ResourceKey.m_135785_(Registries.f_256911_, ResourceLocation.fromNamespaceAndPath("softwind", id));
    }

    /**
     * Registration order follows the source order; the decorators declared first are referenced by
     * later calls, so they must stay above the first registration that uses them.
     */
    public static void bootstrap(BootstapContext<ConfiguredFeature<?, ?>> bootstapContext) {
        // The float is the per-tree chance of a hive attempt: 0.002 is about one tree in 500, 0.02
        // one in 50, 0.05 one in 20, and 1.0 means every generated tree gets an attempt. The key
        // suffixes follow these values: _0002, _002, _005, and plain _BEES for 1.0.
        BeehiveDecorator beehiveDecorator0002 = new BeehiveDecorator(0.002f);
        BeehiveDecorator beehiveDecorator002 = new BeehiveDecorator(0.02f);
        BeehiveDecorator beehiveDecorator005 = new BeehiveDecorator(0.05f);
        BeehiveDecorator beehiveDecorator1 = new BeehiveDecorator(1.0f);

        // every leaf litter amount (1-4) in every horizontal facing, equally weighted
        SimpleWeightedRandomList.Builder<BlockState> builder = SimpleWeightedRandomList.m_146263_();
        // Four amounts times four horizontal directions give 16 entries of weight 1, so each state
        // is picked with a chance of 1/16.
        for(int i = 1; i <= 4; i++){
            for(Direction direction : Direction.Plane.HORIZONTAL){
                // Starts from the leaf litter block's default state and sets the two
                // PinkPetalsBlock properties, so that block's state must define both of them or
                // setting the value fails.
                builder.m_146271_(SwBlocks.LEAF_LITTER.get().m_49966_().m_61124_(PinkPetalsBlock.f_271373_, i).m_61124_(PinkPetalsBlock.f_271347_, direction), 1);
            }
        }
        // The finished weighted list is fixed at this point, so entries added to builder
        // afterwards would not reach the decorator; the same instance goes into all four leaf
        // litter registrations below.
        LeafLitterDecorator leafLitterDecorator =  new LeafLitterDecorator(new WeightedStateProvider(builder.m_146270_()), new ProbabilityFeatureConfiguration(0.2f));

        // All five BETA_BIG_OAK variants share the same log and leaves and differ only in their
        // decorator list: none, then 0.002, 0.02, 0.05 and 1.0 beehive chance.
        FeatureUtils.m_254977_(bootstapContext, BETA_BIG_OAK, SwGenFeatures.BETA_BIG_OAK_TREE.get(), createBigBetaOakTree(Blocks.f_49999_, Blocks.f_50050_, List.of()));
        FeatureUtils.m_254977_(bootstapContext, BETA_BIG_OAK_BEES_0002, SwGenFeatures.BETA_BIG_OAK_TREE.get(), createBigBetaOakTree(Blocks.f_49999_, Blocks.f_50050_, List.of(beehiveDecorator0002)));
        FeatureUtils.m_254977_(bootstapContext, BETA_BIG_OAK_BEES_002, SwGenFeatures.BETA_BIG_OAK_TREE.get(), createBigBetaOakTree(Blocks.f_49999_, Blocks.f_50050_, List.of(beehiveDecorator002)));
        FeatureUtils.m_254977_(bootstapContext, BETA_BIG_OAK_BEES_005, SwGenFeatures.BETA_BIG_OAK_TREE.get(), createBigBetaOakTree(Blocks.f_49999_, Blocks.f_50050_, List.of(beehiveDecorator005)));
        FeatureUtils.m_254977_(bootstapContext, BETA_BIG_OAK_BEES, SwGenFeatures.BETA_BIG_OAK_TREE.get(), createBigBetaOakTree(Blocks.f_49999_, Blocks.f_50050_, List.of(beehiveDecorator1)));

        // Cherry reuses the big-tree feature and helper with different blocks, with either no
        // decorators or the 0.05 beehive decorator.
        FeatureUtils.m_254977_(bootstapContext, FANCY_CHERRY, SwGenFeatures.BETA_BIG_OAK_TREE.get(), createBigBetaOakTree(Blocks.f_271170_, Blocks.f_271115_, List.of()));
        FeatureUtils.m_254977_(bootstapContext, FANCY_CHERRY_BEES_005, SwGenFeatures.BETA_BIG_OAK_TREE.get(), createBigBetaOakTree(Blocks.f_271170_, Blocks.f_271115_, List.of(beehiveDecorator005)));


        // The alpha oak pair uses vanilla logs with the mod's ALPHA_LEAVES; the plain ALPHA_OAK
        // below is a small tree instead of a big one.
        FeatureUtils.m_254977_(bootstapContext, FANCY_ALPHA_OAK, SwGenFeatures.BETA_BIG_OAK_TREE.get(), createBigBetaOakTree(Blocks.f_49999_, SwBlocks.ALPHA_LEAVES.get(), List.of()));
        FeatureUtils.m_254977_(bootstapContext, FANCY_ALPHA_OAK_BEES_002, SwGenFeatures.BETA_BIG_OAK_TREE.get(), createBigBetaOakTree(Blocks.f_49999_, SwBlocks.ALPHA_LEAVES.get(), List.of(beehiveDecorator002)));
        // For Feature.f_65760_, the builder from createSimpleTree is completed with m_68251_,
        // which yields the configuration passed to the context.
        FeatureUtils.m_254977_(bootstapContext, ALPHA_OAK, Feature.f_65760_, createSimpleTree(Blocks.f_49999_, SwBlocks.ALPHA_LEAVES.get()).m_68251_());

        // The seasonal oaks all use FALLING_LEAVES; this small one has no decorators, and the big
        // variants differ only by beehive chance.
        FeatureUtils.m_254977_(bootstapContext, SEASONAL_OAK, Feature.f_65760_, createSimpleTree(Blocks.f_49999_, SwBlocks.FALLING_LEAVES.get()).m_68251_());
        FeatureUtils.m_254977_(bootstapContext, FANCY_SEASONAL_OAK, SwGenFeatures.BETA_BIG_OAK_TREE.get(), createBigBetaOakTree(Blocks.f_49999_, SwBlocks.FALLING_LEAVES.get(), List.of()));
        FeatureUtils.m_254977_(bootstapContext, FANCY_SEASONAL_OAK_BEES_002, SwGenFeatures.BETA_BIG_OAK_TREE.get(), createBigBetaOakTree(Blocks.f_49999_, SwBlocks.FALLING_LEAVES.get(), List.of(beehiveDecorator002)));
        FeatureUtils.m_254977_(bootstapContext, FANCY_SEASONAL_OAK_BEES_0002, SwGenFeatures.BETA_BIG_OAK_TREE.get(), createBigBetaOakTree(Blocks.f_49999_, SwBlocks.FALLING_LEAVES.get(), List.of(beehiveDecorator0002)));

        // On a small tree, decorators are attached with m_68249_ before m_68251_ completes the
        // builder; big trees take them through the helper's list argument instead. In both cases
        // the leaf litter decorator comes before the beehive decorator in the list.
        FeatureUtils.m_254977_(bootstapContext, SEASONAL_OAK_LEAF_LITTER, Feature.f_65760_, createSimpleTree(Blocks.f_49999_, SwBlocks.FALLING_LEAVES.get()).m_68249_(List.of(leafLitterDecorator)).m_68251_());
        FeatureUtils.m_254977_(bootstapContext, SEASONAL_OAK_LEAF_LITTER_BEES_005, Feature.f_65760_, createSimpleTree(Blocks.f_49999_, SwBlocks.FALLING_LEAVES.get()).m_68249_(List.of(leafLitterDecorator, beehiveDecorator005)).m_68251_());
        FeatureUtils.m_254977_(bootstapContext, FANCY_SEASONAL_OAK_LEAF_LITTER, SwGenFeatures.BETA_BIG_OAK_TREE.get(), createBigBetaOakTree(Blocks.f_49999_, SwBlocks.FALLING_LEAVES.get(), List.of(leafLitterDecorator)));
        FeatureUtils.m_254977_(bootstapContext, FANCY_SEASONAL_OAK_LEAF_LITTER_BEES_005, SwGenFeatures.BETA_BIG_OAK_TREE.get(), createBigBetaOakTree(Blocks.f_49999_, SwBlocks.FALLING_LEAVES.get(), List.of(leafLitterDecorator, beehiveDecorator005)));

        // The birch variants differ only by decorator list: none, 0.05 or 0.002 beehive chance.
        FeatureUtils.m_254977_(bootstapContext, FANCY_BIRCH, SwGenFeatures.BETA_BIG_OAK_TREE.get(), createBigBetaOakTree(Blocks.f_50001_, Blocks.f_50052_, List.of()));
        FeatureUtils.m_254977_(bootstapContext, FANCY_BIRCH_BEES_005, SwGenFeatures.BETA_BIG_OAK_TREE.get(), createBigBetaOakTree(Blocks.f_50001_, Blocks.f_50052_, List.of(beehiveDecorator005)));
        FeatureUtils.m_254977_(bootstapContext, FANCY_BIRCH_BEES_0002, SwGenFeatures.BETA_BIG_OAK_TREE.get(), createBigBetaOakTree(Blocks.f_50001_, Blocks.f_50052_, List.of(beehiveDecorator0002)));

        // The leaves come from a 3:1 weighted provider, so on average three of every four leaf
        // blocks are Blocks.f_50050_ and one is FLOWERING_OAK_LEAVES; the log is WILLOW_LOG.
        FeatureUtils.m_254977_(bootstapContext, FANCY_FLOWERING_OAK, SwGenFeatures.BETA_BIG_OAK_TREE.get(), createBigBetaOakRandomLeavesTree(SwBlocks.WILLOW_LOG.get(), Blocks.f_50050_, SwBlocks.FLOWERING_OAK_LEAVES.get(), List.of()));

        FeatureUtils.m_254977_(bootstapContext, FANCY_JACARANDA, SwGenFeatures.BETA_BIG_OAK_TREE.get(), createBigBetaOakTree(SwBlocks.JACARANDA_LOG.get(), SwBlocks.JACARANDA_LEAVES.get(), List.of()));

        FeatureUtils.m_254977_(bootstapContext, FANCY_MAPLE, SwGenFeatures.BETA_BIG_OAK_TREE.get(), createBigBetaOakTree(SwBlocks.MAPLE_LOG.get(), SwBlocks.MAPLE_LEAVES.get(), List.of()));

        FeatureUtils.m_254977_(bootstapContext, FANCY_YELLOW_BIRCH, SwGenFeatures.BETA_BIG_OAK_TREE.get(), createBigBetaOakTree(Blocks.f_50001_, SwBlocks.YELLOW_BIRCH_LEAVES.get(), List.of()));

        // The small flowering oak keeps the same 3:1 leaf mix and WILLOW_LOG trunk through
        // createSimpleRandomLeavesTree.
        FeatureUtils.m_254977_(bootstapContext, FLOWERING_OAK, Feature.f_65760_, createSimpleRandomLeavesTree(SwBlocks.WILLOW_LOG.get(), Blocks.f_50050_, SwBlocks.FLOWERING_OAK_LEAVES.get()).m_68251_());

        FeatureUtils.m_254977_(bootstapContext, JACARANDA, Feature.f_65760_, createSimpleTree(SwBlocks.JACARANDA_LOG.get(), SwBlocks.JACARANDA_LEAVES.get()).m_68251_());

        FeatureUtils.m_254977_(bootstapContext, MAPLE, Feature.f_65760_, createSimpleTree(SwBlocks.MAPLE_LOG.get(), SwBlocks.MAPLE_LEAVES.get()).m_68251_());

        FeatureUtils.m_254977_(bootstapContext, YELLOW_BIRCH, Feature.f_65760_, createSimpleTree(Blocks.f_50001_, SwBlocks.YELLOW_BIRCH_LEAVES.get()).m_68251_());

        // Trunk height is 14 plus 0 to 4 plus 0 to 2, so 14 to 20 blocks. A UniformInt with equal
        // bounds always gives that one value, so the first two foliage values are fixed at 2 and
        // 1, and only the third varies between 2 and 3. AlterGroundDecorator sets the ground
        // around the trunk to Blocks.f_50599_.
        FeatureUtils.m_254977_(
                bootstapContext,
                TALL_SPRUCE_PODZOL,
                Feature.f_65760_,
                new TreeConfiguration.TreeConfigurationBuilder(
                        BlockStateProvider.m_191382_(Blocks.f_50000_),
                        new StraightTrunkPlacer(14, 4, 2),
                        BlockStateProvider.m_191382_(Blocks.f_50051_),
                        new SpruceFoliagePlacer(UniformInt.m_146622_(2, 2), UniformInt.m_146622_(1, 1), UniformInt.m_146622_(2, 3)),
                        new TwoLayersFeatureSize(2, 0, 4)
                )
                        .m_68244_()
                        .m_68249_(ImmutableList.of(new AlterGroundDecorator(BlockStateProvider.m_191382_(Blocks.f_50599_))))
                        .m_68251_()
        );
        // The configuration matches TALL_SPRUCE_PODZOL in every number and block; the only
        // difference is that this one has no ground decorator.
        FeatureUtils.m_254977_(
                bootstapContext,
                TALL_SPRUCE,
                Feature.f_65760_,
                new TreeConfiguration.TreeConfigurationBuilder(BlockStateProvider.m_191382_(Blocks.f_50000_), new StraightTrunkPlacer(14, 4, 2), BlockStateProvider.m_191382_(Blocks.f_50051_), new SpruceFoliagePlacer(UniformInt.m_146622_(2, 2), UniformInt.m_146622_(1, 1), UniformInt.m_146622_(2, 3)), new TwoLayersFeatureSize(2, 0, 4))
                        .m_68244_()
                        .m_68251_()
        );

        // The last trunk argument first picks a provider by weight out of a total of 40: constant
        // 0 with 20/40 (50%), uniform 0 to 2 with 15/40 (37.5%), and uniform 0 to 5 with 5/40
        // (12.5%). It then samples the chosen provider. The foliage placer gets the fixed values
        // 4, 0 and 5.
        FeatureUtils.m_254977_(
                bootstapContext,
                PALM,
                Feature.f_65760_,
                new TreeConfiguration.TreeConfigurationBuilder(
                        BlockStateProvider.m_191382_(Blocks.f_50002_),
                        new PalmTrunkPlacer(7, 5, 0, UniformInt.m_146622_(4, 5), new WeightedListInt(SimpleWeightedRandomList.<IntProvider>m_146263_().m_146271_(ConstantInt.m_146483_(0), 20).m_146271_(UniformInt.m_146622_(0, 2), 15).m_146271_(UniformInt.m_146622_(0, 5), 5).m_146270_())),
                        BlockStateProvider.m_191382_(SwBlocks.PALM_LEAVES.get()),
                        new PalmFoliagePlacer(ConstantInt.m_146483_(4), ConstantInt.m_146483_(0), ConstantInt.m_146483_(5)),
                        new TwoLayersFeatureSize(1, 0, 2)
                )
                        .m_68244_()
                        .m_68251_()
        );

        // DarkOakTrunkPlacer(10, 2, 19) gives a height of 10 plus 0 to 2 plus 0 to 19, so 10 to 31
        // blocks. Foliage is fancy with constants 3 and 1 and a height of 4, and the shared
        // TrunkVineDecorator.f_70056_ instance is listed before the leaf vine decorator.
        FeatureUtils.m_254977_(
                bootstapContext,
                MEGA_JUNGLE,
                Feature.f_65760_,
                new TreeConfiguration.TreeConfigurationBuilder(
                        BlockStateProvider.m_191382_(Blocks.f_50002_),
                        new DarkOakTrunkPlacer(10, 2, 19),
                        BlockStateProvider.m_191382_(Blocks.f_50053_),
                        new FancyFoliagePlacer(ConstantInt.m_146483_(3), ConstantInt.m_146483_(1), 4),
                        new TwoLayersFeatureSize(1, 1, 2)
                )
                        .m_68244_()
                        .m_68249_(ImmutableList.of(TrunkVineDecorator.f_70056_, new LeaveVineDecorator(0.0F)))
                        .m_68251_()
        );

        // Through createStraightBlobTree the trunk is 5 plus 0 to 3 plus 0, so 5 to 8 blocks, and
        // 3 is passed as the blob placer's first argument. The willow-vine decorator is added
        // before the builder is completed.
        FeatureUtils.m_254977_(
                bootstapContext,
                WILLOW,
                Feature.f_65760_,
                SwTreeFeatures.createStraightBlobTree(SwBlocks.WILLOW_LOG.get(), SwBlocks.WILLOW_LEAVES.get(), 5, 3, 0, 3)
                        .m_68249_(ImmutableList.of(new CustomLeaveVineDecorator(0.25f, SwBlocks.WILLOW_VINE.get())))
                        .m_68251_()
        );
    }

    /**
     * Every big tree in this class shares the fixed values 12, 1.0 and 1.0, so these variants
     * differ only in the single-state log and leaf providers and in the decorator list, which is
     * passed through as given.
     */
    private static BetaBigTreeConfiguration createBigBetaOakTree(Block log, Block leaves, List<TreeDecorator> decorators) {
        return new BetaBigTreeConfiguration(12, 1.0, 1.0, BlockStateProvider.m_191382_(log), BlockStateProvider.m_191382_(leaves), decorators);
    }

    /**
     * Same fixed values as createBigBetaOakTree, but the leaves come from a weighted provider over
     * the default states of both blocks, weighted 3 to 1: leaves fills about 75% of leaf positions
     * and leaves2 about 25%.
     */
    private static BetaBigTreeConfiguration createBigBetaOakRandomLeavesTree(Block log, Block leaves, Block leaves2, List<TreeDecorator> decorators) {
        return new BetaBigTreeConfiguration(
                12,
                1.0,
                1.0,
                BlockStateProvider.m_191382_(log),
                new WeightedStateProvider(SimpleWeightedRandomList.<BlockState>m_146263_().m_146271_(leaves.m_49966_(), 3).m_146271_(leaves2.m_49966_(), 1)),
                decorators
        );
    }

    /**
     * Returns the builder unfinished so callers can chain further builder calls and decorators
     * before completing it. foliageHeight becomes the blob placer's first argument, while its
     * other arguments stay fixed at 0 and 3.
     */
    private static TreeConfiguration.TreeConfigurationBuilder createStraightBlobTree(Block log, Block leaves, int baseHeight, int heightRandA, int heightRandB, int foliageHeight) {
        return new TreeConfiguration.TreeConfigurationBuilder(
                BlockStateProvider.m_191382_(log),
                new StraightTrunkPlacer(baseHeight, heightRandA, heightRandB),
                BlockStateProvider.m_191382_(leaves),
                new BlobFoliagePlacer(ConstantInt.m_146483_(foliageHeight), ConstantInt.m_146483_(0), 3),
                new TwoLayersFeatureSize(1, 0, 1)
        );
    }

    /**
     * With 4, 2 and 0 the trunk is 4 to 6 blocks, and 2 goes to the blob placer. m_68244_ is
     * applied here, so every small tree built through this helper has it.
     */
    private static TreeConfiguration.TreeConfigurationBuilder createSimpleTree(Block log, Block leaves) {
        return SwTreeFeatures.createStraightBlobTree(log, leaves, 4, 2, 0, 2).m_68244_();
    }

    /**
     * Uses the same trunk, blob and feature size numbers as createSimpleTree, but builds the leaf
     * provider itself for the 3:1 mix. The returned builder has not had m_68244_ applied to it.
     */
    private static TreeConfiguration.TreeConfigurationBuilder createSimpleRandomLeavesTree(Block log, Block leaves, Block leaves2) {
        return new TreeConfiguration.TreeConfigurationBuilder(
                BlockStateProvider.m_191382_(log),
                new StraightTrunkPlacer(4, 2, 0),
                new WeightedStateProvider(SimpleWeightedRandomList.<BlockState>m_146263_().m_146271_(leaves.m_49966_(), 3).m_146271_(leaves2.m_49966_(), 1)),
                new BlobFoliagePlacer(ConstantInt.m_146483_(2), ConstantInt.m_146483_(0), 3),
                new TwoLayersFeatureSize(1, 0, 1)
        );
    }
}
