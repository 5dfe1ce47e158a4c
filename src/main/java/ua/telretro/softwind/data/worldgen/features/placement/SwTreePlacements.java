/*
 * Builds the placed-feature entries for the mod's trees: thirty namespaced keys, each bound in
 * bootstrap to its configured tree from SwTreeFeatures and a single modifier made from a block.
 * bootstrap first looks up all thirty configured holders from the context, then binds every key
 * exactly once. These entries carry no count, rarity or spread modifier of their own. The keys
 * exist once the class loads, but SwBlocks saplings are only read while bootstrap runs.
 */
package ua.telretro.softwind.data.worldgen.features.placement;

import net.minecraft.core.Holder;
import net.minecraft.core.HolderGetter;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.BootstapContext;
import net.minecraft.data.worldgen.placement.PlacementUtils;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;

import ua.telretro.softwind.block.SwBlocks;
import ua.telretro.softwind.data.worldgen.features.configured.SwTreeFeatures;

public class SwTreePlacements {
	/**
	 * Each id is a path under the softwind namespace and must be unique among placed-feature keys.
	 * The bees suffixes keep the variants of one tree apart as separate entries.
	 */
	public static final ResourceKey<PlacedFeature> FANCY_FLOWERING_OAK = create("fancy_flowering_oak");
	public static final ResourceKey<PlacedFeature> FLOWERING_OAK = create("flowering_oak");
	public static final ResourceKey<PlacedFeature> FANCY_JACARANDA = create("fancy_jacaranda");
	public static final ResourceKey<PlacedFeature> JACARANDA = create("jacaranda");
	public static final ResourceKey<PlacedFeature> WILLOW = create("willow");
	public static final ResourceKey<PlacedFeature> FANCY_MAPLE = create("fancy_maple");
	public static final ResourceKey<PlacedFeature> MAPLE = create("maple");
	public static final ResourceKey<PlacedFeature> PALM = create("palm");
	public static final ResourceKey<PlacedFeature> FANCY_ALPHA_OAK = create("fancy_alpha_oak");
	public static final ResourceKey<PlacedFeature> FANCY_ALPHA_OAK_BEES_002 = create("fancy_alpha_oak_bees_002");
	public static final ResourceKey<PlacedFeature> ALPHA_OAK = create("alpha_oak");
	public static final ResourceKey<PlacedFeature> FANCY_BIRCH = create("fancy_birch");
	public static final ResourceKey<PlacedFeature> FANCY_BIRCH_BEES_005 = create("fancy_birch_bees_005");
	public static final ResourceKey<PlacedFeature> FANCY_BIRCH_BEES_0002 = create("fancy_birch_bees_0002");
	public static final ResourceKey<PlacedFeature> MEGA_JUNGLE = create("mega_jungle");
	public static final ResourceKey<PlacedFeature> YELLOW_BIRCH = create("yellow_birch");
	public static final ResourceKey<PlacedFeature> FANCY_YELLOW_BIRCH = create("fancy_yellow_birch");
	public static final ResourceKey<PlacedFeature> TALL_SPRUCE_PODZOL = create("tall_spruce_podzol");
	public static final ResourceKey<PlacedFeature> TALL_SPRUCE = create("tall_spruce");
	/**
	 * These four leaf-litter keys have ids different from the configured keys they are bound to in
	 * bootstrap (SEASONAL_OAK, FANCY_SEASONAL_OAK and its two bees variants), so the two sets
	 * cannot be matched by name alone.
	 */
	public static final ResourceKey<PlacedFeature> SEASONAL_OAK_LEAF_LITTER = create("seasonal_oak_leaf_litter");
	public static final ResourceKey<PlacedFeature> FANCY_SEASONAL_OAK_LEAF_LITTER = create("fancy_seasonal_oak_leaf_litter");
	public static final ResourceKey<PlacedFeature> FANCY_SEASONAL_OAK_LEAF_LITTER_BEES_002 = create("fancy_seasonal_oak_leaf_litter_bees_002");
	public static final ResourceKey<PlacedFeature> FANCY_SEASONAL_OAK_LEAF_LITTER_BEES_0002 = create("fancy_seasonal_oak_leaf_litter_bees_0002");
	public static final ResourceKey<PlacedFeature> FANCY_CHERRY = create("fancy_cherry");
	public static final ResourceKey<PlacedFeature> FANCY_CHERRY_BEES_005 = create("fancy_cherry_bees_005");
	public static final ResourceKey<PlacedFeature> BETA_BIG_OAK = create("beta_big_oak");
	public static final ResourceKey<PlacedFeature> BETA_BIG_OAK_BEES_0002 = create("beta_big_oak_bees_0002");
	public static final ResourceKey<PlacedFeature> BETA_BIG_OAK_BEES_002 = create("beta_big_oak_bees_002");
	public static final ResourceKey<PlacedFeature> BETA_BIG_OAK_BEES_005 = create("beta_big_oak_bees_005");
	/**
	 * Unlike the other bees variants, this key carries no rate suffix; it is bound to
	 * SwTreeFeatures.BETA_BIG_OAK_BEES.
	 */
	public static final ResourceKey<PlacedFeature> BETA_BIG_OAK_BEES = create("beta_big_oak_bees");

	/**
	 * Builds a key in the PlacedFeature registry from an id; only the thirty field initialisers
	 * call it, so every key is made when the class loads.
	 */
	private static ResourceKey<PlacedFeature> create(
			String id) {
		return ResourceKey.m_135785_(Registries.f_256988_,
				ResourceLocation.fromNamespaceAndPath("softwind", id));
	}

	public static void bootstrap(
			BootstapContext<PlacedFeature> ctx) {
		// Configured trees come from the same bootstrap context, so every SwTreeFeatures key used
		// below must be present in that data for its holder to resolve.
		HolderGetter<ConfiguredFeature<?, ?>> holdergetter = ctx.m_255420_(Registries.f_256911_);
		// All holders are fetched before any entry is added, and the calls below pair keys with
		// holders purely by local variable. Swapping two variables would bind a placed key to the
		// wrong tree with no type error, because every holder has the same type.
		Holder<ConfiguredFeature<?, ?>> fancy_flowering_oak = holdergetter.m_255043_(SwTreeFeatures.FANCY_FLOWERING_OAK);
		Holder<ConfiguredFeature<?, ?>> flowering_oak = holdergetter.m_255043_(SwTreeFeatures.FLOWERING_OAK);
		Holder<ConfiguredFeature<?, ?>> fancy_jacaranda = holdergetter.m_255043_(SwTreeFeatures.FANCY_JACARANDA);
		Holder<ConfiguredFeature<?, ?>> jacaranda = holdergetter.m_255043_(SwTreeFeatures.JACARANDA);
		Holder<ConfiguredFeature<?, ?>> willow = holdergetter.m_255043_(SwTreeFeatures.WILLOW);
		Holder<ConfiguredFeature<?, ?>> fancy_maple = holdergetter.m_255043_(SwTreeFeatures.FANCY_MAPLE);
		Holder<ConfiguredFeature<?, ?>> maple = holdergetter.m_255043_(SwTreeFeatures.MAPLE);
		Holder<ConfiguredFeature<?, ?>> palm = holdergetter.m_255043_(SwTreeFeatures.PALM);

		Holder<ConfiguredFeature<?, ?>> fancy_alpha_oak = holdergetter.m_255043_(SwTreeFeatures.FANCY_ALPHA_OAK);
		Holder<ConfiguredFeature<?, ?>> fancy_alpha_oak_bees_002 = holdergetter.m_255043_(SwTreeFeatures.FANCY_ALPHA_OAK_BEES_002);
		Holder<ConfiguredFeature<?, ?>> alpha_oak = holdergetter.m_255043_(SwTreeFeatures.ALPHA_OAK);

		Holder<ConfiguredFeature<?, ?>> fancy_birch = holdergetter.m_255043_(SwTreeFeatures.FANCY_BIRCH);
		Holder<ConfiguredFeature<?, ?>> fancy_birch_bees_005 = holdergetter.m_255043_(SwTreeFeatures.FANCY_BIRCH_BEES_005);
		Holder<ConfiguredFeature<?, ?>> fancy_birch_bees_0002 = holdergetter.m_255043_(SwTreeFeatures.FANCY_BIRCH_BEES_0002);

		Holder<ConfiguredFeature<?, ?>> mega_jungle = holdergetter.m_255043_(SwTreeFeatures.MEGA_JUNGLE);
		Holder<ConfiguredFeature<?, ?>> yellow_birch = holdergetter.m_255043_(SwTreeFeatures.YELLOW_BIRCH);
		Holder<ConfiguredFeature<?, ?>> fancy_yellow_birch = holdergetter.m_255043_(SwTreeFeatures.FANCY_YELLOW_BIRCH);
		Holder<ConfiguredFeature<?, ?>> tall_spruce_podzol = holdergetter.m_255043_(SwTreeFeatures.TALL_SPRUCE_PODZOL);
		Holder<ConfiguredFeature<?, ?>> tall_spruce = holdergetter.m_255043_(SwTreeFeatures.TALL_SPRUCE);
		Holder<ConfiguredFeature<?, ?>> fancy_cherry = holdergetter.m_255043_(SwTreeFeatures.FANCY_CHERRY);
		Holder<ConfiguredFeature<?, ?>> fancy_cherry_bees_005 = holdergetter.m_255043_(SwTreeFeatures.FANCY_CHERRY_BEES_005);
		Holder<ConfiguredFeature<?, ?>> beta_big_oak = holdergetter.m_255043_(SwTreeFeatures.BETA_BIG_OAK);
		Holder<ConfiguredFeature<?, ?>> beta_big_oak_bees_0002 = holdergetter.m_255043_(SwTreeFeatures.BETA_BIG_OAK_BEES_0002);
		Holder<ConfiguredFeature<?, ?>> beta_big_oak_bees_002 = holdergetter.m_255043_(SwTreeFeatures.BETA_BIG_OAK_BEES_002);
		Holder<ConfiguredFeature<?, ?>> beta_big_oak_bees_005 = holdergetter.m_255043_(SwTreeFeatures.BETA_BIG_OAK_BEES_005);
		Holder<ConfiguredFeature<?, ?>> beta_big_oak_bees = holdergetter.m_255043_(SwTreeFeatures.BETA_BIG_OAK_BEES);
		// The leaf-litter holders use shorter local names (seasonal_oak, fancy_oak,
		// fancy_oak_bees_…) than the placed keys they later serve, so check the SwTreeFeatures key
		// on the right when editing.
		Holder<ConfiguredFeature<?, ?>> seasonal_oak = holdergetter.m_255043_(SwTreeFeatures.SEASONAL_OAK);
		Holder<ConfiguredFeature<?, ?>> fancy_oak = holdergetter.m_255043_(SwTreeFeatures.FANCY_SEASONAL_OAK);
		Holder<ConfiguredFeature<?, ?>> fancy_oak_bees_002 = holdergetter.m_255043_(SwTreeFeatures.FANCY_SEASONAL_OAK_BEES_002);
		Holder<ConfiguredFeature<?, ?>> fancy_oak_bees_0002 = holdergetter.m_255043_(SwTreeFeatures.FANCY_SEASONAL_OAK_BEES_0002);

		// Each entry gets only the one modifier that PlacementUtils.m_206493_ builds from the
		// block passed in. The jungle, cherry, big oak, spruce, birch and leaf-litter entries pass
		// fields of Blocks, while the mod's own trees pass saplings from SwBlocks.
		PlacementUtils.m_255206_(ctx, MEGA_JUNGLE, mega_jungle,
				PlacementUtils.m_206493_(Blocks.f_50749_));

		PlacementUtils.m_255206_(ctx, FANCY_CHERRY, fancy_cherry,
				PlacementUtils.m_206493_(Blocks.f_271334_));

		// Both cherry entries share Blocks.f_271334_, so the bees variant differs from the plain
		// one only in the configured tree it points to.
		PlacementUtils.m_255206_(ctx, FANCY_CHERRY_BEES_005, fancy_cherry_bees_005,
				PlacementUtils.m_206493_(Blocks.f_271334_));
		// All five beta big oak entries, and the four leaf-litter entries further down, pass
		// Blocks.f_50746_. Each call passes the block itself, so changing one line leaves the
		// other eight as they are.
		PlacementUtils.m_255206_(ctx, BETA_BIG_OAK, beta_big_oak,
				PlacementUtils.m_206493_(Blocks.f_50746_));
		PlacementUtils.m_255206_(ctx, BETA_BIG_OAK_BEES_0002, beta_big_oak_bees_0002,
				PlacementUtils.m_206493_(Blocks.f_50746_));
		PlacementUtils.m_255206_(ctx, BETA_BIG_OAK_BEES_002, beta_big_oak_bees_002,
				PlacementUtils.m_206493_(Blocks.f_50746_));
		PlacementUtils.m_255206_(ctx, BETA_BIG_OAK_BEES_005, beta_big_oak_bees_005,
				PlacementUtils.m_206493_(Blocks.f_50746_));
		PlacementUtils.m_255206_(ctx, BETA_BIG_OAK_BEES, beta_big_oak_bees,
				PlacementUtils.m_206493_(Blocks.f_50746_));

		// Both spruce entries share Blocks.f_50747_; the podzol variant differs only through its
		// configured tree.
		PlacementUtils.m_255206_(ctx, TALL_SPRUCE_PODZOL, tall_spruce_podzol,
				PlacementUtils.m_206493_(Blocks.f_50747_));
		PlacementUtils.m_255206_(ctx, TALL_SPRUCE, tall_spruce,
				PlacementUtils.m_206493_(Blocks.f_50747_));

		// SwBlocks saplings are read with get() each time bootstrap runs, not when the keys are
		// created. One sapling serves both the fancy and the plain form of a tree, as with
		// jacaranda and maple below.
		PlacementUtils.m_255206_(ctx, FANCY_FLOWERING_OAK, fancy_flowering_oak,
				PlacementUtils.m_206493_(SwBlocks.FLOWERING_OAK_SAPLING.get()));
		PlacementUtils.m_255206_(ctx, FLOWERING_OAK, flowering_oak,
				PlacementUtils.m_206493_(SwBlocks.FLOWERING_OAK_SAPLING.get()));

		// The yellow birch entries pass Blocks.f_50748_, the same block the three fancy birch
		// entries use further down.
		PlacementUtils.m_255206_(ctx, FANCY_YELLOW_BIRCH, fancy_yellow_birch,
				PlacementUtils.m_206493_(Blocks.f_50748_));
		PlacementUtils.m_255206_(ctx, YELLOW_BIRCH, yellow_birch,
				PlacementUtils.m_206493_(Blocks.f_50748_));

		PlacementUtils.m_255206_(ctx, FANCY_JACARANDA, fancy_jacaranda,
				PlacementUtils.m_206493_(SwBlocks.JACARANDA_SAPLING.get()));
		PlacementUtils.m_255206_(ctx, JACARANDA, jacaranda,
				PlacementUtils.m_206493_(SwBlocks.JACARANDA_SAPLING.get()));

		// Willow and palm each have a single form, so their saplings are used once.
		PlacementUtils.m_255206_(ctx, WILLOW, willow,
				PlacementUtils.m_206493_(SwBlocks.WILLOW_SAPLING.get()));

		PlacementUtils.m_255206_(ctx, FANCY_MAPLE, fancy_maple,
				PlacementUtils.m_206493_(SwBlocks.MAPLE_SAPLING.get()));
		PlacementUtils.m_255206_(ctx, MAPLE, maple,
				PlacementUtils.m_206493_(SwBlocks.MAPLE_SAPLING.get()));

		PlacementUtils.m_255206_(ctx, PALM, palm,
				PlacementUtils.m_206493_(SwBlocks.PALM_SAPLING.get()));

		// These four leaf-litter entries bind through the shorter local names set earlier.
		// SEASONAL_OAK_LEAF_LITTER gets seasonal_oak and the FANCY ones get fancy_oak and its bees
		// variants.
		PlacementUtils.m_255206_(ctx, SEASONAL_OAK_LEAF_LITTER, seasonal_oak,
				PlacementUtils.m_206493_(Blocks.f_50746_));
		PlacementUtils.m_255206_(ctx, FANCY_SEASONAL_OAK_LEAF_LITTER, fancy_oak,
				PlacementUtils.m_206493_(Blocks.f_50746_));
		PlacementUtils.m_255206_(ctx, FANCY_SEASONAL_OAK_LEAF_LITTER_BEES_002, fancy_oak_bees_002,
				PlacementUtils.m_206493_(Blocks.f_50746_));
		PlacementUtils.m_255206_(ctx, FANCY_SEASONAL_OAK_LEAF_LITTER_BEES_0002, fancy_oak_bees_0002,
				PlacementUtils.m_206493_(Blocks.f_50746_));

		// Three birch entries, plain and two bees rates, share one block; only their configured
		// trees differ.
		PlacementUtils.m_255206_(ctx, FANCY_BIRCH, fancy_birch,
				PlacementUtils.m_206493_(Blocks.f_50748_));

		PlacementUtils.m_255206_(ctx, FANCY_BIRCH_BEES_005, fancy_birch_bees_005,
				PlacementUtils.m_206493_(Blocks.f_50748_));

		PlacementUtils.m_255206_(ctx, FANCY_BIRCH_BEES_0002, fancy_birch_bees_0002,
				PlacementUtils.m_206493_(Blocks.f_50748_));

		// All three alpha oak entries, the bees variant included, share SwBlocks.ALPHA_SAPLING.
		// This completes the thirty bindings, one per key declared above.
		PlacementUtils.m_255206_(ctx, FANCY_ALPHA_OAK, fancy_alpha_oak,
				PlacementUtils.m_206493_(SwBlocks.ALPHA_SAPLING.get()));
		PlacementUtils.m_255206_(ctx, FANCY_ALPHA_OAK_BEES_002, fancy_alpha_oak_bees_002,
				PlacementUtils.m_206493_(SwBlocks.ALPHA_SAPLING.get()));
		PlacementUtils.m_255206_(ctx, ALPHA_OAK, alpha_oak,
				PlacementUtils.m_206493_(SwBlocks.ALPHA_SAPLING.get()));
	}
}
