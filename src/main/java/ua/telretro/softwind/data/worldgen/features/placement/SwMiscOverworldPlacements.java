/*
 * Builds the placed-feature entries for the mod's lakes, oasis and pot patches. The static keys
 * are created when the class loads, so other code can name these entries before bootstrap runs.
 * bootstrap fetches four configured features from SwMiscOverworldFeatures through the same
 * context. It then binds each of the six keys to one of them, together with a chain of placement
 * modifiers.
 */
package ua.telretro.softwind.data.worldgen.features.placement;

import net.minecraft.core.Holder;
import net.minecraft.core.HolderGetter;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.BootstapContext;
import net.minecraft.data.worldgen.placement.PlacementUtils;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.levelgen.VerticalAnchor;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.placement.BiomeFilter;
import net.minecraft.world.level.levelgen.placement.CountPlacement;
import net.minecraft.world.level.levelgen.placement.HeightRangePlacement;
import net.minecraft.world.level.levelgen.placement.InSquarePlacement;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraft.world.level.levelgen.placement.RarityFilter;

import ua.telretro.softwind.data.worldgen.features.configured.SwMiscOverworldFeatures;

public class SwMiscOverworldPlacements {
	/**
	 * Every id is a path under the softwind namespace and must stay distinct, since two keys with
	 * the same id name the same registry entry.
	 */
	public static final ResourceKey<PlacedFeature> LAKE_WATER_SURFACE = create("lake_water_surface");
	public static final ResourceKey<PlacedFeature> OASIS = create("oasis");
	public static final ResourceKey<PlacedFeature> SULFUR_GASER_LAKE = create("sulfur_gaser_lake");
	/**
	 * This key, LAKE_WATER_EXTRA_TWO and LAKE_WATER_SURFACE are all bound to the one configured
	 * lake, BETTER_LAKE_WATER, so each entry that gets placed is a further attempt at that lake.
	 */
	public static final ResourceKey<PlacedFeature> LAKE_WATER_EXTRA = create("lake_water_surface_extra");
	public static final ResourceKey<PlacedFeature> LAKE_WATER_EXTRA_TWO = create("lake_water_surface_extra_two");
	public static final ResourceKey<PlacedFeature> PATCH_DECORATED_POT = create("patch_decorated_pot");

	/**
	 * Builds a key in the PlacedFeature registry from a bare id; only the field initialisers above
	 * call it.
	 */
	private static ResourceKey<PlacedFeature> create(
			String id) {
		return ResourceKey.m_135785_(Registries.f_256988_,
				ResourceLocation.fromNamespaceAndPath("softwind", id));
	}

	public static void bootstrap(
			BootstapContext<PlacedFeature> ctx) {
		// The configured-feature lookup comes from this same context, so each
		// SwMiscOverworldFeatures key used below has to exist in that data for its holder to
		// resolve.
		HolderGetter<ConfiguredFeature<?, ?>> holdergetter = ctx.m_255420_(Registries.f_256911_);
		Holder<ConfiguredFeature<?, ?>> patch_decorated_pot = holdergetter.m_255043_(SwMiscOverworldFeatures.PATCH_DECORATED_POT);
		Holder<ConfiguredFeature<?, ?>> better_lake_water = holdergetter.m_255043_(SwMiscOverworldFeatures.BETTER_LAKE_WATER);
		Holder<ConfiguredFeature<?, ?>> oasis = holdergetter.m_255043_(SwMiscOverworldFeatures.OASIS);
		Holder<ConfiguredFeature<?, ?>> sulfur_gaser_lake = holdergetter.m_255043_(SwMiscOverworldFeatures.SULFUR_GASER_LAKE);

		// Modifiers run in order: RarityFilter(50) lets through about one chunk in 50 and
		// InSquarePlacement picks a random x/z inside the chunk. PlacementUtils.f_195354_ and
		// BiomeFilter then act on that point. Placing the rarity check first drops most chunks
		// before the later steps run.
		PlacementUtils.m_255206_(ctx, OASIS, oasis,
				RarityFilter.m_191900_(50),
				InSquarePlacement.m_191715_(),
				PlacementUtils.f_195354_,
				BiomeFilter.m_191561_());
		// Same chain as the oasis but with 100, so this lake passes half as often: 1/100 against
		// 1/50.
		PlacementUtils.m_255206_(ctx, SULFUR_GASER_LAKE, sulfur_gaser_lake,
				RarityFilter.m_191900_(100),
				InSquarePlacement.m_191715_(),
				PlacementUtils.f_195354_,
				BiomeFilter.m_191561_());

		// With 7, roughly one chunk in seven passes the rarity step.
		PlacementUtils.m_255206_(ctx, LAKE_WATER_SURFACE, better_lake_water,
				RarityFilter.m_191900_(7), InSquarePlacement.m_191715_(),
				PlacementUtils.f_195354_, BiomeFilter.m_191561_());
		
		// A rarity of 1 passes every chunk, so this entry and the next leave only BiomeFilter and
		// the lake itself to limit them.
		PlacementUtils.m_255206_(ctx, LAKE_WATER_EXTRA, better_lake_water,
				RarityFilter.m_191900_(1), InSquarePlacement.m_191715_(),
				PlacementUtils.f_195354_, BiomeFilter.m_191561_());
		
		PlacementUtils.m_255206_(ctx, LAKE_WATER_EXTRA_TWO, better_lake_water,
				RarityFilter.m_191900_(1), InSquarePlacement.m_191715_(),
				PlacementUtils.f_195354_, BiomeFilter.m_191561_());

		// CountPlacement(5) gives five candidate points per chunk instead of a chance. Each point
		// is spread inside the chunk and given a height between the anchors built from -64 and 40
		// before the biome check.
		PlacementUtils.m_255206_(ctx, PATCH_DECORATED_POT, patch_decorated_pot,
				CountPlacement.m_191628_(5),
				InSquarePlacement.m_191715_(),
				HeightRangePlacement.m_191680_(VerticalAnchor.m_158922_(-64), VerticalAnchor.m_158922_(40)),
				BiomeFilter.m_191561_());
	}
}
