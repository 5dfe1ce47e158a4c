/*
 * Defines four biome keys in the "softwind" namespace and builds the biome each key maps to when
 * bootstrap runs. bootstrap fetches the placed-feature and carver getters once and passes them to
 * one factory per biome. Each factory fills a generation-settings builder (the shared base steps
 * and ores first, then its own features) and a spawn builder. It then hands both builders to the
 * private biome helpers, which attach colours, mood and music and finish the Biome. The keys are
 * static fields, so they exist before bootstrap registers values under them.
 */
package ua.telretro.softwind.data.worldgen.biome;

import javax.annotation.Nullable;

import net.minecraft.core.HolderGetter;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.BiomeDefaultFeatures;
import net.minecraft.data.worldgen.BootstapContext;
import net.minecraft.data.worldgen.placement.CavePlacements;
import net.minecraft.data.worldgen.placement.OrePlacements;
import net.minecraft.data.worldgen.placement.VegetationPlacements;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.Music;
import net.minecraft.sounds.Musics;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.level.biome.AmbientMoodSettings;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.BiomeGenerationSettings;
import net.minecraft.world.level.biome.BiomeSpecialEffects;
import net.minecraft.world.level.biome.MobSpawnSettings;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.carver.ConfiguredWorldCarver;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;

import ua.telretro.softwind.data.worldgen.features.placement.SwMiscOverworldPlacements;
import ua.telretro.softwind.data.worldgen.features.placement.SwVegetationPlacements;

public class SwBiomes {

    /**
     * Keys are created when the class initialises; each path string becomes the biome id, for
     * example softwind:palm_beach, so renaming one changes that id.
     */
    public static final ResourceKey<Biome> PALM_BEACH = register("palm_beach");
    public static final ResourceKey<Biome> MAPLE_FOREST = register("maple_forest");
    public static final ResourceKey<Biome> JACARANDA_GROVE = register("jacaranda_grove");
    public static final ResourceKey<Biome> SEASONAL_FOREST = register("seasonal_forest");


    /**
     * Only builds a key; no biome value is attached until bootstrap passes it to the context.
     */
    private static ResourceKey<Biome> register(String s) {
        return ResourceKey.m_135785_(Registries.f_256952_, ResourceLocation.fromNamespaceAndPath("softwind", s));
    }




    /**
     * Both getters are read once and every factory receives the same pair. PALM_BEACH is built
     * with both beach flags false, which selects the warm, dry variant.
     */
    public static void bootstrap(BootstapContext<Biome> context) {
        HolderGetter<PlacedFeature> placedHolder = context.m_255420_(Registries.f_256988_);
        HolderGetter<ConfiguredWorldCarver<?>> carverHolder = context.m_255420_(Registries.f_257003_);

        context.m_255272_(PALM_BEACH, beach(placedHolder, carverHolder, false, false));
        context.m_255272_(MAPLE_FOREST, mapleForest(placedHolder, carverHolder));
        context.m_255272_(JACARANDA_GROVE, jacarandaGrove(placedHolder, carverHolder));
        context.m_255272_(SEASONAL_FOREST, seasonalForest(placedHolder, carverHolder));
    }


    private static final Music NORMAL_MUSIC = null;

    /**
     * Divides by three and clamps to [-1, 1], so only temperatures from -3 to 3 change the result.
     * For 0.8: scaled is 0.26667 and the arguments are 0.60889, 0.52667 and 1.0. For 6.0 the clamp
     * gives 1, so the arguments are 0.57222, 0.6 and 1.0.
     */
    protected static int calculateSkyColor(float pTemperature) {
        float scaled = pTemperature / 3.0F;
        scaled = Mth.m_14036_(scaled, -1.0F, 1.0F);
        return Mth.m_14169_(0.62222224F - scaled * 0.05F, 0.5F + scaled * 0.1F, 1.0F);
    }

    /**
     * Every factory here calls this first on its generation builder, so changing it alters all
     * four biomes.
     */
    private static void globalOverworldGeneration(BiomeGenerationSettings.Builder pBuilder) {
        BiomeDefaultFeatures.m_194720_(pBuilder);

        BiomeDefaultFeatures.m_176857_(pBuilder);

        BiomeDefaultFeatures.m_126806_(pBuilder);
        BiomeDefaultFeatures.m_126810_(pBuilder);
        BiomeDefaultFeatures.m_126765_(pBuilder);

        BiomeDefaultFeatures.m_126771_(pBuilder);
    }

    public static Biome beach(HolderGetter<PlacedFeature> placedHolder, HolderGetter<ConfiguredWorldCarver<?>> worldCarvers, boolean hasPrecipitation, boolean snowy) {
        MobSpawnSettings.Builder spawnSettings = new MobSpawnSettings.Builder();
        // True only when both flags are false, and only then is the extra creature spawn added.
        boolean warmAndDry = !snowy && !hasPrecipitation;
        if (warmAndDry) {
            // SpawnerData takes weight 5 and group sizes from 2 to 5.
            spawnSettings.m_48376_(MobCategory.CREATURE, new MobSpawnSettings.SpawnerData(EntityType.f_20490_, 5, 2, 5));
        }

        BiomeDefaultFeatures.m_126788_(spawnSettings);
        BiomeGenerationSettings.Builder builder = new BiomeGenerationSettings.Builder(placedHolder, worldCarvers);
        globalOverworldGeneration(builder);
        addDefaultOres(builder);
        BiomeDefaultFeatures.m_126720_(builder);
        BiomeDefaultFeatures.m_126724_(builder);
        BiomeDefaultFeatures.m_126730_(builder);
        BiomeDefaultFeatures.m_126745_(builder);

        // Features in one decoration step keep their insertion order. The game's feature sorting
        // rejects biomes whose shared features within a step appear in conflicting orders.
        // PATCH_REED comes before the tree feature in every biome here, so keep relative orders
        // consistent when editing.
        builder.m_255155_(GenerationStep.Decoration.VEGETAL_DECORATION, SwVegetationPlacements.PATCH_REED);
        builder.m_255155_(GenerationStep.Decoration.VEGETAL_DECORATION, SwVegetationPlacements.TREES_PALM);

        // Chosen by precedence: hasPrecipitation gives 0.05, otherwise snowy gives 0.2, otherwise
        // 0.8. The bootstrap call (false, false) gives 0.8, downfall 0.4 and water colour 4159204.
        float temperature = hasPrecipitation ? 0.05F : (snowy ? 0.2F : 0.8F);
        // The first argument is the literal true, so hasPrecipitation here decides only
        // temperature and water colour, not the flag of the result. Both colour overrides are
        // null, so neither is set.
        return biome(true, temperature, warmAndDry ? 0.4F : 0.3F, hasPrecipitation ? 4020182 : 4159204, 329011, null, null, spawnSettings, builder, NORMAL_MUSIC);

    }

    /**
     * Uses the six-argument helper, so the water colours fall back to 4159204 and 329011 and no
     * grass or foliage override is set. Temperature is 0.25 and downfall 0.5.
     */
    public static Biome mapleForest(HolderGetter<PlacedFeature> placedHolder, HolderGetter<ConfiguredWorldCarver<?>> worldCarvers) {
        BiomeGenerationSettings.Builder builder = new BiomeGenerationSettings.Builder(placedHolder, worldCarvers);
        globalOverworldGeneration(builder);
        Music music = Musics.m_263184_(SoundEvents.f_283788_);
        BiomeDefaultFeatures.m_126706_(builder);
        addDefaultOres(builder);
        BiomeDefaultFeatures.m_126720_(builder);
        BiomeDefaultFeatures.m_126708_(builder);
        BiomeDefaultFeatures.m_126730_(builder);
        BiomeDefaultFeatures.m_126745_(builder);

        // Goes into the LAKES step, which is sorted separately from the VEGETAL_DECORATION entries
        // below.
        builder.m_255155_(GenerationStep.Decoration.LAKES, SwMiscOverworldPlacements.LAKE_WATER_SURFACE);

        builder.m_255155_(GenerationStep.Decoration.VEGETAL_DECORATION, SwVegetationPlacements.PATCH_REED);
        builder.m_255155_(GenerationStep.Decoration.VEGETAL_DECORATION, SwVegetationPlacements.TREES_MAPLE_FOREST);



        MobSpawnSettings.Builder spawnSettings = new MobSpawnSettings.Builder();
        BiomeDefaultFeatures.m_126734_(spawnSettings);
        BiomeDefaultFeatures.m_126788_(spawnSettings);
        // Adds one creature entry on top of the two default spawn sets: weight 5, groups of
        // exactly 4.
        spawnSettings.m_48376_(MobCategory.CREATURE, new MobSpawnSettings.SpawnerData(EntityType.f_20499_, 5, 4, 4));
        return biome(true, 0.25f, 0.5f, spawnSettings, builder, music);
    }
    /**
     * Same base features, ores, spawns and music as mapleForest, except it omits m_126745_. It
     * places a vanilla vegetal feature ahead of the mod's patches and sets grass 0xb9d186 and
     * foliage 0xe48832 through the full helper.
     */
    public static Biome seasonalForest(HolderGetter<PlacedFeature> placedHolder, HolderGetter<ConfiguredWorldCarver<?>> worldCarvers) {
        BiomeGenerationSettings.Builder builder = new BiomeGenerationSettings.Builder(placedHolder, worldCarvers);
        globalOverworldGeneration(builder);
        Music music = Musics.m_263184_(SoundEvents.f_283788_);
        BiomeDefaultFeatures.m_126706_(builder);
        addDefaultOres(builder);
        BiomeDefaultFeatures.m_126720_(builder);
        BiomeDefaultFeatures.m_126708_(builder);
        BiomeDefaultFeatures.m_126730_(builder);

        // Precedes PATCH_REED in this biome's vegetal list; any other biome that uses both must
        // keep them in that order.
        builder.m_255155_(GenerationStep.Decoration.VEGETAL_DECORATION, VegetationPlacements.f_195403_);

        builder.m_255155_(GenerationStep.Decoration.LAKES, SwMiscOverworldPlacements.LAKE_WATER_SURFACE);

        builder.m_255155_(GenerationStep.Decoration.VEGETAL_DECORATION, SwVegetationPlacements.PATCH_REED);
        builder.m_255155_(GenerationStep.Decoration.VEGETAL_DECORATION, SwVegetationPlacements.PATCH_LEAF);
        builder.m_255155_(GenerationStep.Decoration.VEGETAL_DECORATION, SwVegetationPlacements.PATCH_TRUE_MELON);
        builder.m_255155_(GenerationStep.Decoration.VEGETAL_DECORATION, SwVegetationPlacements.TREES_SEASONAL_FOREST);

        MobSpawnSettings.Builder spawnSettings = new MobSpawnSettings.Builder();
        BiomeDefaultFeatures.m_126734_(spawnSettings);
        BiomeDefaultFeatures.m_126788_(spawnSettings);
        spawnSettings.m_48376_(MobCategory.CREATURE, new MobSpawnSettings.SpawnerData(EntityType.f_20499_, 5, 4, 4));
        // Temperature and downfall are both 0.8; the water colours are passed explicitly with the
        // same values the short helper uses.
        return biome(true, 0.8f, 0.8f, 4159204, 329011, 0xb9d186, 0xe48832, spawnSettings, builder, music);
    }

    public static Biome jacarandaGrove(HolderGetter<PlacedFeature> placedHolder, HolderGetter<ConfiguredWorldCarver<?>> worldCarvers) {
        BiomeGenerationSettings.Builder builder = new BiomeGenerationSettings.Builder(placedHolder, worldCarvers);
        MobSpawnSettings.Builder spawnSettings = new MobSpawnSettings.Builder();
        // Three creature entries with weights 1, 2 and 2; the first spawns in groups of 1 to 2,
        // the others in groups of 2 to 6 and 2 to 4.
        spawnSettings.m_48376_(MobCategory.CREATURE, new MobSpawnSettings.SpawnerData(EntityType.f_20510_, 1, 1, 2))
                .m_48376_(MobCategory.CREATURE, new MobSpawnSettings.SpawnerData(EntityType.f_20517_, 2, 2, 6))
                .m_48376_(MobCategory.CREATURE, new MobSpawnSettings.SpawnerData(EntityType.f_20520_, 2, 2, 4));
        BiomeDefaultFeatures.m_126788_(spawnSettings);

        // Unlike the other factories, this one adds only the shared base and ores before its own
        // features, with no further default sets at this point.
        globalOverworldGeneration(builder);
        addDefaultOres(builder);


        builder.m_255155_(GenerationStep.Decoration.LAKES, SwMiscOverworldPlacements.LAKE_WATER_SURFACE);
        builder.m_255155_(GenerationStep.Decoration.VEGETAL_DECORATION, VegetationPlacements.f_195451_);
        builder.m_255155_(GenerationStep.Decoration.VEGETAL_DECORATION, SwVegetationPlacements.PATCH_REED);
        builder.m_255155_(GenerationStep.Decoration.VEGETAL_DECORATION, SwVegetationPlacements.PATCH_JACARANDA_LEAF_CARPET);
        builder.m_255155_(GenerationStep.Decoration.VEGETAL_DECORATION, SwVegetationPlacements.TREES_JACARANDA_FOREST);

        // These two default sets are added after the mod's vegetal features. Moving them earlier
        // would change insertion order within any step they share with the features above.
        BiomeDefaultFeatures.m_126818_(builder);
        BiomeDefaultFeatures.m_126820_(builder);
        Music music = Musics.m_263184_(SoundEvents.f_271257_);
        // Grass and foliage use the same value, 0xa1c36d, so both tints match.
        return biome(true, 0.8F, 0.8F, 4159204, 329011, 0xa1c36d, 0xa1c36d, spawnSettings, builder, music);
    }

    /**
     * Adds fifteen placements to UNDERGROUND_ORES: fourteen from OrePlacements, then one from
     * CavePlacements. Every factory calls it right after globalOverworldGeneration, so this order
     * is the same in every biome.
     */
    public static void addDefaultOres(BiomeGenerationSettings.Builder pBuilder) {
        pBuilder.m_255155_(GenerationStep.Decoration.UNDERGROUND_ORES, OrePlacements.f_195332_);
        pBuilder.m_255155_(GenerationStep.Decoration.UNDERGROUND_ORES, OrePlacements.f_195333_);
        pBuilder.m_255155_(GenerationStep.Decoration.UNDERGROUND_ORES, OrePlacements.f_195334_);
        pBuilder.m_255155_(GenerationStep.Decoration.UNDERGROUND_ORES, OrePlacements.f_195335_);
        pBuilder.m_255155_(GenerationStep.Decoration.UNDERGROUND_ORES, OrePlacements.f_195336_);

        pBuilder.m_255155_(GenerationStep.Decoration.UNDERGROUND_ORES, OrePlacements.f_195338_);
        pBuilder.m_255155_(GenerationStep.Decoration.UNDERGROUND_ORES, OrePlacements.f_195339_);
        pBuilder.m_255155_(GenerationStep.Decoration.UNDERGROUND_ORES, OrePlacements.f_195340_);
        pBuilder.m_255155_(GenerationStep.Decoration.UNDERGROUND_ORES, OrePlacements.f_195302_);
        pBuilder.m_255155_(GenerationStep.Decoration.UNDERGROUND_ORES, OrePlacements.f_195303_);
        pBuilder.m_255155_(GenerationStep.Decoration.UNDERGROUND_ORES, OrePlacements.f_195304_);
        pBuilder.m_255155_(GenerationStep.Decoration.UNDERGROUND_ORES, OrePlacements.f_195305_);
        pBuilder.m_255155_(GenerationStep.Decoration.UNDERGROUND_ORES, OrePlacements.f_195306_);
        pBuilder.m_255155_(GenerationStep.Decoration.UNDERGROUND_ORES, OrePlacements.f_195307_);
        pBuilder.m_255155_(GenerationStep.Decoration.UNDERGROUND_ORES, CavePlacements.f_195242_);
    }

    /**
     * Fills the water colour with 4159204 and the fog colour with 329011, and leaves both colour
     * overrides null.
     */
    private static Biome biome(boolean hasPrecipitation, float temperature, float downfall, MobSpawnSettings.Builder pMobSpawnSettings, BiomeGenerationSettings.Builder pBiomeGenerationSettings, @Nullable
    Music pMusic) {
        return biome(hasPrecipitation, temperature, downfall, 4159204, 329011, null, null, pMobSpawnSettings, pBiomeGenerationSettings, pMusic);
    }

    private static Biome biome(boolean hasPrecipitation, float temperature, float downfall, int waterColor, int waterFogColor, @Nullable
    Integer grassColorOverride, @Nullable Integer foliageColorOverride, MobSpawnSettings.Builder pMobSpawnSettings, BiomeGenerationSettings.Builder pBiomeGenerationSettings, @Nullable
    Music pMusic) {
        // The two fixed integers after the water colours and the mood settings are the same for
        // every biome built here, regardless of temperature.
        BiomeSpecialEffects.Builder effectsBuilder = new BiomeSpecialEffects.Builder()
                .m_48034_(waterColor)
                .m_48037_(waterFogColor)
                .m_48019_(11194879)
                .m_48040_(7316991)
                .m_48027_(AmbientMoodSettings.f_47387_)
                .m_48021_(pMusic);
        // Each override is applied only when non-null; otherwise no override call is made on the
        // effects builder.
        if (grassColorOverride != null) {
            effectsBuilder.m_48045_(grassColorOverride);
        }
        if (foliageColorOverride != null) {
            effectsBuilder.m_48043_(foliageColorOverride);
        }
        // Both incoming builders are finished only here, so every feature and spawn must be added
        // before a factory calls biome.
        return new Biome.BiomeBuilder()
                .m_264558_(hasPrecipitation)
                .m_47609_(temperature)
                .m_47611_(downfall)
                .m_47603_(effectsBuilder.m_48018_())
                .m_47605_(pMobSpawnSettings.m_48381_())
                .m_47601_(pBiomeGenerationSettings.m_255380_())
                .m_47592_();
    }
}
