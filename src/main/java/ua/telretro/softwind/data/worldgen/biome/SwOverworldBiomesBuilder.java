/*
 * Builds a table that maps boxes in a five-axis climate space (temperature, humidity,
 * continentalness, erosion, weirdness) to biome keys, and hands each entry to a caller-supplied
 * consumer as a Pair of Climate.ParameterPoint and ResourceKey<Biome>. A caller gets an instance
 * from create() and calls addBiomes, which runs addInlandBiomes. That method makes one
 * addSurfaceBiome call per box, and each call pushes two pairs that differ only in the fifth
 * ParameterPoint slot, 0.0F then 1.0F. The five small range helpers all wrap the same two-float
 * factory and only label the axis an argument is meant for. The class holds no state, so output
 * order is source order and repeated calls emit the same sequence again.
 */
package ua.telretro.softwind.data.worldgen.biome;

import com.mojang.datafixers.util.Pair;

import java.util.function.Consumer;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.Biomes;
import net.minecraft.world.level.biome.Climate;

/**
 * Holds no fields, so instances carry nothing between calls. The private constructor leaves
 * create() as the only way for outside code to get an instance.
 */
public class SwOverworldBiomesBuilder {
    /**
     * Empty because there is nothing to initialise. Keeping it private routes construction through
     * create().
     */
    private SwOverworldBiomesBuilder() {
    }

    /**
     * Returns a fresh instance on every call. Because the class keeps no state, one shared
     * instance and many fresh ones produce identical output.
     */
    public static SwOverworldBiomesBuilder create() {
        return new SwOverworldBiomesBuilder();
    }

    /**
     * Pushes every pair into pairConsumer synchronously and in source order before returning. A
     * null consumer throws NullPointerException at the first accept, and calling this twice with
     * one consumer delivers the whole table twice. Some boxes overlap: the first warm-band row and
     * the second Seasonal Forest row both contain temperature 0.3, humidity 0, continentalness 0,
     * erosion 0.7, weirdness -0.95. Choosing between overlapping entries is therefore left to
     * whatever consumes the pairs.
     */
    public void addBiomes(final Consumer<Pair<Climate.ParameterPoint, ResourceKey<Biome>>> pairConsumer) {
        // The inland rows are the only group emitted, so everything the consumer receives comes
        // from addInlandBiomes.
        this.addInlandBiomes(pairConsumer);
    }

    /**
     * Rows follow a fixed layout. First come project-key rows with hand-picked ranges, then a warm
     * band at temperature 0.2 to 1. Last is a grid at temperature -0.15 to 0.2 and humidity 0.3 to
     * 1, which walks weirdness slices cut at -1, -0.9333, -0.7666, -0.5666, -0.4, -0.2666, -0.05,
     * 0.05, 0.2666, 0.4, 0.5666, 0.7666, 0.9333 and 1. Within each slice it splits continentalness
     * at -0.19, -0.11, 0.03 and 0.3, and erosion at -0.7799, -0.375, -0.2225, 0.05, 0.45 and 0.55.
     * Example: weirdness 0.5, continentalness 0.1, erosion -0.1, temperature 0, humidity 0.5 falls
     * in the grid row for 0.4..0.5666, 0.03..0.3, -0.2225..0.05.
     */
    private void addInlandBiomes(final Consumer<Pair<Climate.ParameterPoint, ResourceKey<Biome>>> pairConsumer) {

        // Palm Beach
        this.addSurfaceBiome(pairConsumer,
                this.temperature(0.3f, 0.4f), this.humidity(-1f, -0.4f), // temperature, humidity
                this.continentalness(-0.2f, 0.16f), this.erosion(-0.06f, 0.435f), // continentalness, erosion
                this.weirdness(-0.36f, -0.1f), 0, // weirdness, offset
                SwBiomes.PALM_BEACH);

        // Palm Beach
        this.addSurfaceBiome(pairConsumer,
                this.temperature(0.2f, 0.4f), this.humidity(-1f, 0.5f), // temperature, humidity
                this.continentalness(-0.2f, 0.16f), this.erosion(-0.06f, 0.435f), // continentalness, erosion
                this.weirdness(-0.36f, 0.16f), 0, // weirdness, offset
                SwBiomes.PALM_BEACH);

        // Palm Beach
        this.addSurfaceBiome(pairConsumer,
                this.temperature(-0.04f, 0f), this.humidity(-0.2f, 0.07f), // temperature, humidity
                this.continentalness(-0.25f, -0.07f), this.erosion(0.3f, 0.45f), // continentalness, erosion
                this.weirdness(-0.07f, -0.03f), 0, // weirdness, offset
                SwBiomes.PALM_BEACH);

        // Palm Beach
        this.addSurfaceBiome(pairConsumer,
                this.temperature(0.42f, 0.55f), this.humidity(-0.07f, 0.6f), // temperature, humidity
                this.continentalness(-0.23f, -0.1f), this.erosion(-0.3f, 0.4f), // continentalness, erosion
                this.weirdness(-0.28f, -0.15f), 0, // weirdness, offset
                SwBiomes.PALM_BEACH);

        // Jacaranda Grove
        this.addSurfaceBiome(pairConsumer,
                this.temperature(0.09f, 0.2f), this.humidity(0.3f, 0.7f), // temperature, humidity
                this.continentalness(0.183f, 0.64f), this.erosion(-0.3f, 0.43f), // continentalness, erosion
                this.weirdness(0.2f, 0.4f), 0, // weirdness, offset
                SwBiomes.JACARANDA_GROVE);

        // Maple Forest
        this.addSurfaceBiome(pairConsumer,
                this.temperature(0f, 0.2f), this.humidity(0.1f, 1f), // temperature, humidity
                this.continentalness(0.2f, 0.8f), this.erosion(-0.22f, 0.2f), // continentalness, erosion
                this.weirdness(-0.32f, -0.05f), 0, // weirdness, offset
                SwBiomes.MAPLE_FOREST);

        // Seasonal Forest
        this.addSurfaceBiome(pairConsumer,
                this.temperature(-0.2f, 0.2f), this.humidity(-0.35f, 0.35f), // temperature, humidity
                this.continentalness(-0.455f, 0.03f), this.erosion(0.6f, 1f), // continentalness, erosion
                this.weirdness(-1, -0.93333334f), 0, // weirdness, offset
                SwBiomes.SEASONAL_FOREST);

        // Seasonal Forest
        this.addSurfaceBiome(pairConsumer,
                this.temperature(0.2f, 0.6f), this.humidity(-0.35f, 0.35f),
                this.continentalness(-0.25f, 0.03f), this.erosion(0.45f, 1f),
                this.weirdness(-1, -0.93333334f), 0, SwBiomes.SEASONAL_FOREST);

        // Seasonal Forest
        this.addSurfaceBiome(pairConsumer,
                this.temperature(0.0f, 0.4f), this.humidity(0f, 0.35f),
                this.continentalness(-0.25f, 0.03f), this.erosion(-0.2225f, 0.45f),
                this.weirdness(-1, -0.02f), 0, SwBiomes.SEASONAL_FOREST);

        // Seasonal Forest
        this.addSurfaceBiome(pairConsumer,
                this.temperature(-0.9f, -0.2f), this.humidity(0f, 0.35f),
                this.continentalness(-0.18f, 0.03f), this.erosion(-1, -0.78f),
                this.weirdness(-1f, -0.7666667f), 0, SwBiomes.SEASONAL_FOREST);

        // Seasonal Forest
        this.addSurfaceBiome(pairConsumer,
                this.temperature(-0.22f, -0.095f), this.humidity(-0.8f, -0.13f),
                this.continentalness(-0.22f, 0.1f), this.erosion(-0.2f, 0.25f),
                this.weirdness(0.1f, 0.6f), 0, SwBiomes.SEASONAL_FOREST);

        // Seasonal Forest
        this.addSurfaceBiome(pairConsumer,
                this.temperature(-1f, -0.45f), this.humidity(-1f, -0.35f),
                this.continentalness(0.03f, 1f), this.erosion(-1, -0.375f),
                this.weirdness(-0.05f, 0.05f), 0, SwBiomes.SEASONAL_FOREST);

        // Seasonal Forest
        this.addSurfaceBiome(pairConsumer,
                this.temperature(-1f, -0.45f), this.humidity(-1f, -0.35f),
                this.continentalness(-0.11f, 0.03f), this.erosion(-1, -0.375f),
                this.weirdness(0.05f, 0.2666f), 0, SwBiomes.SEASONAL_FOREST);

        // Seasonal Forest
        this.addSurfaceBiome(pairConsumer,
                this.temperature(-1f, -0.45f), this.humidity(-1f, -0.35f),
                this.continentalness(-0.11f, 0.03f), this.erosion(-0.375f, 0.05f),
                this.weirdness(0.05f, 0.2666f), 0, SwBiomes.SEASONAL_FOREST);

        // Seasonal Forest
        this.addSurfaceBiome(pairConsumer,
                this.temperature(-1f, -0.45f), this.humidity(-1f, -0.35f),
                this.continentalness(0.03f, 1f), this.erosion(-0.375f, 0.05f),
                this.weirdness(0.05f, 0.2666f), 0, SwBiomes.SEASONAL_FOREST);

        // Seasonal Forest
        this.addSurfaceBiome(pairConsumer,
                this.temperature(-1f, -0.45f), this.humidity(-1f, -0.35f),
                this.continentalness(-0.11f, 1f), this.erosion(0.05f, 0.45f),
                this.weirdness(0.05f, 0.2666f), 0, SwBiomes.SEASONAL_FOREST);

        // Seasonal Forest
        this.addSurfaceBiome(pairConsumer,
                this.temperature(-1f, -0.45f), this.humidity(-1f, -0.35f),
                this.continentalness(-0.19f, -0.11f), this.erosion(0.45f, 0.55f),
                this.weirdness(0.05f, 0.2666f), 0, SwBiomes.SEASONAL_FOREST);

        // Seasonal Forest
        this.addSurfaceBiome(pairConsumer,
                this.temperature(-1f, -0.45f), this.humidity(-1f, -0.35f),
                this.continentalness(-0.11f, 0.03f), this.erosion(0.45f, 0.55f),
                this.weirdness(0.05f, 0.2666f), 0, SwBiomes.SEASONAL_FOREST);

        // Seasonal Forest
        this.addSurfaceBiome(pairConsumer,
                this.temperature(-1f, -0.45f), this.humidity(-1f, -0.35f),
                this.continentalness(0.03f, 1f), this.erosion(0.45f, 0.55f),
                this.weirdness(0.05f, 0.2666f), 0, SwBiomes.SEASONAL_FOREST);

        // Seasonal Forest
        this.addSurfaceBiome(pairConsumer,
                this.temperature(-1f, -0.45f), this.humidity(-1f, -0.35f),
                this.continentalness(-0.11f, 1f), this.erosion(0.55f, 1f),
                this.weirdness(0.05f, 0.2666f), 0, SwBiomes.SEASONAL_FOREST);

        // Seasonal Forest
        this.addSurfaceBiome(pairConsumer,
                this.temperature(-1f, -0.45f), this.humidity(-1f, -0.35f),
                this.continentalness(-0.11f, 0.03f), this.erosion(-0.375f, -0.2225f),
                this.weirdness(0.2666f, 0.4f), 0, SwBiomes.SEASONAL_FOREST);

        // Seasonal Forest
        this.addSurfaceBiome(pairConsumer,
                this.temperature(-1f, -0.45f), this.humidity(-1f, -0.35f),
                this.continentalness(0.03f, 0.3f), this.erosion(-0.375f, -0.2225f),
                this.weirdness(0.2666f, 0.4f), 0, SwBiomes.SEASONAL_FOREST);

        // Seasonal Forest
        this.addSurfaceBiome(pairConsumer,
                this.temperature(-1f, -0.45f), this.humidity(-1f, -0.35f),
                this.continentalness(0.3f, 1f), this.erosion(-0.375f, -0.2225f),
                this.weirdness(0.2666f, 0.4f), 0, SwBiomes.SEASONAL_FOREST);

        // Seasonal Forest
        this.addSurfaceBiome(pairConsumer,
                this.temperature(-1f, -0.45f), this.humidity(-1f, -0.35f),
                this.continentalness(-0.19f, 0.03f), this.erosion(-0.2225f, 0.05f),
                this.weirdness(0.2666f, 0.4f), 0, SwBiomes.SEASONAL_FOREST);

        // Seasonal Forest
        this.addSurfaceBiome(pairConsumer,
                this.temperature(-1f, -0.45f), this.humidity(-1f, -0.35f),
                this.continentalness(0.03f, 1f), this.erosion(-0.2225f, 0.05f),
                this.weirdness(0.2666f, 0.4f), 0, SwBiomes.SEASONAL_FOREST);

        // Seasonal Forest
        this.addSurfaceBiome(pairConsumer,
                this.temperature(-1f, -0.45f), this.humidity(-1f, -0.35f),
                this.continentalness(-0.19f, 1f), this.erosion(0.05f, 0.45f),
                this.weirdness(0.2666f, 0.4f), 0, SwBiomes.SEASONAL_FOREST);

        // Seasonal Forest
        this.addSurfaceBiome(pairConsumer,
                this.temperature(-1f, -0.45f), this.humidity(-1f, -0.35f),
                this.continentalness(-0.19f, -0.11f), this.erosion(0.45f, 0.55f),
                this.weirdness(0.2666f, 0.4f), 0, SwBiomes.SEASONAL_FOREST);

        // Seasonal Forest
        this.addSurfaceBiome(pairConsumer,
                this.temperature(-1f, -0.45f), this.humidity(-1f, -0.35f),
                this.continentalness(-0.11f, 0.03f), this.erosion(0.45f, 0.55f),
                this.weirdness(0.2666f, 0.4f), 0, SwBiomes.SEASONAL_FOREST);

        // Seasonal Forest
        this.addSurfaceBiome(pairConsumer,
                this.temperature(-1f, -0.45f), this.humidity(-1f, -0.35f),
                this.continentalness(-0.19f, -0.11f), this.erosion(0.55f, 1f),
                this.weirdness(0.2666f, 0.4f), 0, SwBiomes.SEASONAL_FOREST);

        // Seasonal Forest
        this.addSurfaceBiome(pairConsumer,
                this.temperature(-1f, -0.45f), this.humidity(-1f, -0.35f),
                this.continentalness(-0.11f, 1f), this.erosion(0.55f, 1f),
                this.weirdness(0.2666f, 0.4f), 0, SwBiomes.SEASONAL_FOREST);

        // Seasonal Forest
        this.addSurfaceBiome(pairConsumer,
                this.temperature(-1f, -0.45f), this.humidity(-1f, -0.35f),
                this.continentalness(-0.19f, -0.11f), this.erosion(-1, -0.375f),
                this.weirdness(0.4f, 0.5666f), 0, SwBiomes.SEASONAL_FOREST);

        // Seasonal Forest
        this.addSurfaceBiome(pairConsumer,
                this.temperature(-1f, -0.45f), this.humidity(-1f, -0.35f),
                this.continentalness(-0.19f, 0.03f), this.erosion(-0.375f, 0.05f),
                this.weirdness(0.4f, 0.5666f), 0, SwBiomes.SEASONAL_FOREST);

        // Seasonal Forest
        this.addSurfaceBiome(pairConsumer,
                this.temperature(-1f, -0.45f), this.humidity(-1f, -0.35f),
                this.continentalness(0.03f, 1f), this.erosion(-0.375f, -0.2225f),
                this.weirdness(0.4f, 0.5666f), 0, SwBiomes.SEASONAL_FOREST);

        // Seasonal Forest
        this.addSurfaceBiome(pairConsumer,
                this.temperature(-1f, -0.45f), this.humidity(-1f, -0.35f),
                this.continentalness(0.03f, 0.3f), this.erosion(-0.2225f, 0.05f),
                this.weirdness(0.4f, 0.5666f), 0, SwBiomes.SEASONAL_FOREST);

        // Seasonal Forest
        this.addSurfaceBiome(pairConsumer,
                this.temperature(-1f, -0.45f), this.humidity(-1f, -0.35f),
                this.continentalness(0.3f, 1f), this.erosion(-0.2225f, 0.05f),
                this.weirdness(0.4f, 0.5666f), 0, SwBiomes.SEASONAL_FOREST);

        // Seasonal Forest
        this.addSurfaceBiome(pairConsumer,
                this.temperature(-1f, -0.45f), this.humidity(-1f, -0.35f),
                this.continentalness(-0.19f, 1f), this.erosion(0.05f, 0.45f),
                this.weirdness(0.4f, 0.5666f), 0, SwBiomes.SEASONAL_FOREST);

        // Seasonal Forest
        this.addSurfaceBiome(pairConsumer,
                this.temperature(-1f, -0.45f), this.humidity(-1f, -0.35f),
                this.continentalness(-0.19f, 0.03f), this.erosion(0.45f, 0.55f),
                this.weirdness(0.4f, 0.5666f), 0, SwBiomes.SEASONAL_FOREST);

        // Seasonal Forest
        this.addSurfaceBiome(pairConsumer,
                this.temperature(-1f, -0.45f), this.humidity(-1f, -0.35f),
                this.continentalness(-0.19f, 1f), this.erosion(0.55f, 1f),
                this.weirdness(0.4f, 0.5666f), 0, SwBiomes.SEASONAL_FOREST);

        // Seasonal Forest
        this.addSurfaceBiome(pairConsumer,
                this.temperature(-1f, -0.45f), this.humidity(-1f, -0.35f),
                this.continentalness(-0.19f, 0.03f), this.erosion(-0.375f, 0.05f),
                this.weirdness(0.5666f, 0.7666f), 0, SwBiomes.SEASONAL_FOREST);

        // Seasonal Forest
        this.addSurfaceBiome(pairConsumer,
                this.temperature(-1f, -0.45f), this.humidity(-1f, -0.35f),
                this.continentalness(0.03f, 1f), this.erosion(-0.375f, -0.2225f),
                this.weirdness(0.5666f, 0.7666f), 0, SwBiomes.SEASONAL_FOREST);

        // Seasonal Forest
        this.addSurfaceBiome(pairConsumer,
                this.temperature(-1f, -0.45f), this.humidity(-1f, -0.35f),
                this.continentalness(0.03f, 0.3f), this.erosion(-0.2225f, 0.05f),
                this.weirdness(0.5666f, 0.7666f), 0, SwBiomes.SEASONAL_FOREST);

        // Seasonal Forest
        this.addSurfaceBiome(pairConsumer,
                this.temperature(-1f, -0.45f), this.humidity(-1f, -0.35f),
                this.continentalness(0.3f, 1f), this.erosion(-0.2225f, 0.05f),
                this.weirdness(0.5666f, 0.7666f), 0, SwBiomes.SEASONAL_FOREST);

        // Seasonal Forest
        this.addSurfaceBiome(pairConsumer,
                this.temperature(-1f, -0.45f), this.humidity(-1f, -0.35f),
                this.continentalness(-0.19f, 1f), this.erosion(0.05f, 0.45f),
                this.weirdness(0.5666f, 0.7666f), 0, SwBiomes.SEASONAL_FOREST);

        // Seasonal Forest
        this.addSurfaceBiome(pairConsumer,
                this.temperature(-1f, -0.45f), this.humidity(-1f, -0.35f),
                this.continentalness(-0.19f, 1f), this.erosion(0.55f, 1f),
                this.weirdness(0.5666f, 0.7666f), 0, SwBiomes.SEASONAL_FOREST);

        // Seasonal Forest
        this.addSurfaceBiome(pairConsumer,
                this.temperature(-1f, -0.45f), this.humidity(-1f, -0.35f),
                this.continentalness(-0.19f, -0.11f), this.erosion(-1, -0.375f),
                this.weirdness(0.7666f, 0.9333f), 0, SwBiomes.SEASONAL_FOREST);

        // Seasonal Forest
        this.addSurfaceBiome(pairConsumer,
                this.temperature(-1f, -0.45f), this.humidity(-1f, -0.35f),
                this.continentalness(-0.19f, 0.03f), this.erosion(-0.375f, 0.05f),
                this.weirdness(0.7666f, 0.9333f), 0, SwBiomes.SEASONAL_FOREST);

        // Seasonal Forest
        this.addSurfaceBiome(pairConsumer,
                this.temperature(-1f, -0.45f), this.humidity(-1f, -0.35f),
                this.continentalness(0.03f, 1f), this.erosion(-0.375f, -0.2225f),
                this.weirdness(0.7666f, 0.9333f), 0, SwBiomes.SEASONAL_FOREST);

        // Seasonal Forest
        this.addSurfaceBiome(pairConsumer,
                this.temperature(-1f, -0.45f), this.humidity(-1f, -0.35f),
                this.continentalness(0.03f, 0.3f), this.erosion(-0.2225f, 0.05f),
                this.weirdness(0.7666f, 0.9333f), 0, SwBiomes.SEASONAL_FOREST);

        // Seasonal Forest
        this.addSurfaceBiome(pairConsumer,
                this.temperature(-1f, -0.45f), this.humidity(-1f, -0.35f),
                this.continentalness(0.3f, 1f), this.erosion(-0.2225f, 0.05f),
                this.weirdness(0.7666f, 0.9333f), 0, SwBiomes.SEASONAL_FOREST);

        // Seasonal Forest
        this.addSurfaceBiome(pairConsumer,
                this.temperature(-1f, -0.45f), this.humidity(-1f, -0.35f),
                this.continentalness(-0.19f, 1f), this.erosion(0.05f, 0.45f),
                this.weirdness(0.7666f, 0.9333f), 0, SwBiomes.SEASONAL_FOREST);

        // Seasonal Forest
        this.addSurfaceBiome(pairConsumer,
                this.temperature(-1f, -0.45f), this.humidity(-1f, -0.35f),
                this.continentalness(-0.19f, 0.03f), this.erosion(0.45f, 0.55f),
                this.weirdness(0.7666f, 0.9333f), 0, SwBiomes.SEASONAL_FOREST);

        // Seasonal Forest
        this.addSurfaceBiome(pairConsumer,
                this.temperature(-1f, -0.45f), this.humidity(-1f, -0.35f),
                this.continentalness(-0.19f, 1f), this.erosion(0.55f, 1f),
                this.weirdness(0.7666f, 0.9333f), 0, SwBiomes.SEASONAL_FOREST);

        // Seasonal Forest
        this.addSurfaceBiome(pairConsumer,
                this.temperature(-1f, -0.45f), this.humidity(-1f, -0.35f),
                this.continentalness(-0.11f, 0.03f), this.erosion(-0.375f, -0.2225f),
                this.weirdness(0.9333f, 1f), 0, SwBiomes.SEASONAL_FOREST);

        // Seasonal Forest
        this.addSurfaceBiome(pairConsumer,
                this.temperature(-1f, -0.45f), this.humidity(-1f, -0.35f),
                this.continentalness(0.03f, 0.3f), this.erosion(-0.375f, -0.2225f),
                this.weirdness(0.9333f, 1f), 0, SwBiomes.SEASONAL_FOREST);

        // Seasonal Forest
        this.addSurfaceBiome(pairConsumer,
                this.temperature(-1f, -0.45f), this.humidity(-1f, -0.35f),
                this.continentalness(0.3f, 1f), this.erosion(-0.375f, -0.2225f),
                this.weirdness(0.9333f, 1f), 0, SwBiomes.SEASONAL_FOREST);

        // Seasonal Forest
        this.addSurfaceBiome(pairConsumer,
                this.temperature(-1f, -0.45f), this.humidity(-1f, -0.35f),
                this.continentalness(-0.19f, 0.03f), this.erosion(-0.2225f, 0.05f),
                this.weirdness(0.9333f, 1f), 0, SwBiomes.SEASONAL_FOREST);

        // Seasonal Forest
        this.addSurfaceBiome(pairConsumer,
                this.temperature(-1f, -0.45f), this.humidity(-1f, -0.35f),
                this.continentalness(0.03f, 1f), this.erosion(-0.2225f, 0.05f),
                this.weirdness(0.9333f, 1f), 0, SwBiomes.SEASONAL_FOREST);

        // Seasonal Forest
        this.addSurfaceBiome(pairConsumer,
                this.temperature(-1f, -0.45f), this.humidity(-1f, -0.35f),
                this.continentalness(-0.19f, 1f), this.erosion(0.05f, 0.45f),
                this.weirdness(0.9333f, 1f), 0, SwBiomes.SEASONAL_FOREST);

        // Seasonal Forest
        this.addSurfaceBiome(pairConsumer,
                this.temperature(-1f, -0.45f), this.humidity(-1f, -0.35f),
                this.continentalness(-0.19f, -0.11f), this.erosion(0.45f, 0.55f),
                this.weirdness(0.9333f, 1f), 0, SwBiomes.SEASONAL_FOREST);

        // Seasonal Forest
        this.addSurfaceBiome(pairConsumer,
                this.temperature(-1f, -0.45f), this.humidity(-1f, -0.35f),
                this.continentalness(-0.11f, 0.03f), this.erosion(0.45f, 0.55f),
                this.weirdness(0.9333f, 1f), 0, SwBiomes.SEASONAL_FOREST);

        // Seasonal Forest
        this.addSurfaceBiome(pairConsumer,
                this.temperature(-1f, -0.45f), this.humidity(-1f, -0.35f),
                this.continentalness(-0.19f, -0.11f), this.erosion(0.55f, 1f),
                this.weirdness(0.9333f, 1f), 0, SwBiomes.SEASONAL_FOREST);

        // Seasonal Forest
        this.addSurfaceBiome(pairConsumer,
                this.temperature(-1f, -0.45f), this.humidity(-1f, -0.35f),
                this.continentalness(-0.11f, 1f), this.erosion(0.55f, 1f),
                this.weirdness(0.9333f, 1f), 0, SwBiomes.SEASONAL_FOREST);

        // Opens the warm band. This row and the six after it share temperature 0.2..1, full
        // humidity, continentalness -0.11..1 and erosion 0.55..1, and differ only in weirdness
        // slice and key. A sample at temperature 0.5, erosion 0.8, weirdness -0.95 falls here. The
        // -0.9333f bound is a different float from the -0.93333334f used by the Seasonal Forest
        // rows above.
        this.addSurfaceBiome(pairConsumer,
                this.temperature(0.2f, 1f), this.humidity(-1f, 1f), // temperature, humidity
                this.continentalness(-0.11f, 1f), this.erosion(0.55f, 1f), // continentalness, erosion
                this.weirdness(-1, -0.9333f), 0,
                Biomes.f_48152_);

        // The band's next slice starts at -0.4, so weirdness from -0.9333 to -0.4 gets no
        // warm-band row. A sample at weirdness -0.35 lands here, and -0.2666 is the bound shared
        // with the next row.
        this.addSurfaceBiome(pairConsumer,
                this.temperature(0.2f, 1f), this.humidity(-1f, 1f), // temperature, humidity
                this.continentalness(-0.11f, 1f), this.erosion(0.55f, 1f), // continentalness, erosion
                this.weirdness(-0.4f, -0.2666f), 0,
                Biomes.f_186761_);

        // Uses the same key as the previous row, so in this band weirdness -0.4..-0.05 maps to one
        // key, split across two boxes at -0.2666. Weirdness -0.1 lands here. The Palm Beach row at
        // temperature 0.42..0.55 stops at erosion 0.4, below this box's 0.55 minimum, so the two
        // do not meet.
        this.addSurfaceBiome(pairConsumer,
                this.temperature(0.2f, 1f), this.humidity(-1f, 1f), // temperature, humidity
                this.continentalness(-0.11f, 1f), this.erosion(0.55f, 1f), // continentalness, erosion
                this.weirdness(-0.2666f, -0.05f), 0,
                Biomes.f_186761_);

        // A narrow middle slice, 0.1 wide, with its own key between two boxes of the neighbouring
        // key. Weirdness 0 at temperature 0.7 and erosion 0.9 lands here.
        this.addSurfaceBiome(pairConsumer,
                this.temperature(0.2f, 1f), this.humidity(-1f, 1f), // temperature, humidity
                this.continentalness(-0.11f, 1f), this.erosion(0.55f, 1f), // continentalness, erosion
                this.weirdness(-0.05f, 0.05f), 0,
                Biomes.f_48152_);

        // Mirrors the -0.2666..-0.05 slice on the positive side with the same key. Weirdness 0.1
        // therefore returns the same key as -0.1 at matching temperature and erosion.
        this.addSurfaceBiome(pairConsumer,
                this.temperature(0.2f, 1f), this.humidity(-1f, 1f), // temperature, humidity
                this.continentalness(-0.11f, 1f), this.erosion(0.55f, 1f), // continentalness, erosion
                this.weirdness(0.05f, 0.2666f), 0,
                Biomes.f_186761_);

        // Returns to the key of the first and middle warm-band slices. After 0.4 the band lists
        // nothing until 0.9333, so in this band weirdness 0.6 matches none of its rows.
        this.addSurfaceBiome(pairConsumer,
                this.temperature(0.2f, 1f), this.humidity(-1f, 1f), // temperature, humidity
                this.continentalness(-0.11f, 1f), this.erosion(0.55f, 1f), // continentalness, erosion
                this.weirdness(0.2666f, 0.4f), 0,
                Biomes.f_48152_);

        // The last warm-band row and the only place Biomes.f_186756_ appears. Weirdness 0.95 at
        // temperature 0.4 and erosion 0.6 lands here.
        this.addSurfaceBiome(pairConsumer,
                this.temperature(0.2f, 1f), this.humidity(-1f, 1f), // temperature, humidity
                this.continentalness(-0.11f, 1f), this.erosion(0.55f, 1f), // continentalness, erosion
                this.weirdness(0.9333f, 1f), 0,
                Biomes.f_186756_);

        // Starts the temperate grid. Each later unlabelled row uses temperature -0.15..0.2 and
        // humidity 0.3..1. This box covers continentalness -0.11..0.3 and erosion -0.7799..-0.375
        // in the first weirdness slice. No grid row of this slice covers erosion below -0.7799.
        this.addSurfaceBiome(pairConsumer,
                this.temperature(-0.15f, 0.2f), this.humidity(0.3f, 1f), // temperature, humidity
                this.continentalness(-0.11f, 0.3f), this.erosion(-0.7799f, -0.375f), // continentalness, erosion
                this.weirdness(-1, -0.9333f), 0,
                Biomes.f_186761_);

        // Same box as the previous row but with continentalness 0.3..1 and the same key, so the
        // pair covers -0.11..1 with a split at 0.3. Continentalness 0.5, erosion -0.5, weirdness
        // -0.95 lands here.
        this.addSurfaceBiome(pairConsumer,
                this.temperature(-0.15f, 0.2f), this.humidity(0.3f, 1f), // temperature, humidity
                this.continentalness(0.3f, 1f), this.erosion(-0.7799f, -0.375f), // continentalness, erosion
                this.weirdness(-1, -0.9333f), 0,
                Biomes.f_186761_);

        // Maple Forest
        this.addSurfaceBiome(pairConsumer,
                this.temperature(-0.15f, 0.2f), this.humidity(0.3f, 1f), // temperature, humidity
                this.continentalness(-0.11f, 0.03f), this.erosion(-0.375f, -0.2225f), // continentalness, erosion
                this.weirdness(-1, -0.9333f), 0,
                SwBiomes.MAPLE_FOREST);

        // Maple Forest
        this.addSurfaceBiome(pairConsumer,
                this.temperature(-0.15f, 0.2f), this.humidity(0.3f, 1f), // temperature, humidity
                this.continentalness(0.03f, 0.3f), this.erosion(-0.375f, -0.2225f), // continentalness, erosion
                this.weirdness(-1, -0.9333f), 0,
                SwBiomes.MAPLE_FOREST);

        // Jacaranda Grove
        this.addSurfaceBiome(pairConsumer,
                this.temperature(-0.15f, 0.2f), this.humidity(0.3f, 1f), // temperature, humidity
                this.continentalness(0.3f, 1f), this.erosion(-0.375f, -0.2225f), // continentalness, erosion
                this.weirdness(-1, -0.9333f), 0,
                SwBiomes.JACARANDA_GROVE);

        // Reaches continentalness down to -0.19 for erosion -0.2225..0.05, while the Maple Forest
        // rows above start at -0.11. Continentalness -0.15, erosion -0.1, weirdness -0.95 lands
        // here.
        this.addSurfaceBiome(pairConsumer,
                this.temperature(-0.15f, 0.2f), this.humidity(0.3f, 1f), // temperature, humidity
                this.continentalness(-0.19f, 0.03f), this.erosion(-0.2225f, 0.05f), // continentalness, erosion
                this.weirdness(-1, -0.9333f), 0,
                Biomes.f_48152_);

        // Continues the previous row from continentalness 0.03 to 1 with the same key. Erosion
        // -0.2225..0.05 in this slice thus maps to one key over -0.19..1, split at 0.03.
        this.addSurfaceBiome(pairConsumer,
                this.temperature(-0.15f, 0.2f), this.humidity(0.3f, 1f), // temperature, humidity
                this.continentalness(0.03f, 1f), this.erosion(-0.2225f, 0.05f), // continentalness, erosion
                this.weirdness(-1, -0.9333f), 0,
                Biomes.f_48152_);

        // One box spans continentalness -0.11..1 for erosion 0.05..0.45. Erosion 0.2 at
        // continentalness 0.8 and weirdness -0.97 lands here.
        this.addSurfaceBiome(pairConsumer,
                this.temperature(-0.15f, 0.2f), this.humidity(0.3f, 1f), // temperature, humidity
                this.continentalness(-0.11f, 1f), this.erosion(0.05f, 0.45f), // continentalness, erosion
                this.weirdness(-1, -0.9333f), 0,
                Biomes.f_186761_);

        // Erosion 0.45..0.55 is a thin band 0.1 wide, listed in this slice only for
        // continentalness -0.11..0.03. This is the first row to use Biomes.f_48179_.
        this.addSurfaceBiome(pairConsumer,
                this.temperature(-0.15f, 0.2f), this.humidity(0.3f, 1f), // temperature, humidity
                this.continentalness(-0.11f, 0.03f), this.erosion(0.45f, 0.55f), // continentalness, erosion
                this.weirdness(-1, -0.9333f), 0,
                Biomes.f_48179_);

        // Opens the weirdness -0.9333..-0.7666 slice with a strip at continentalness -0.19..-0.11.
        // Its erosion runs down to -1, unlike the -0.7799 floor of the first slice.
        // Continentalness -0.15, erosion -0.9, weirdness -0.8 lands here.
        this.addSurfaceBiome(pairConsumer,
                this.temperature(-0.15f, 0.2f), this.humidity(0.3f, 1f), // temperature, humidity
                this.continentalness(-0.19f, -0.11f), this.erosion(-1, -0.375f), // continentalness, erosion
                this.weirdness(-0.9333f, -0.7666f), 0,
                Biomes.f_48179_);

        // Takes continentalness -0.11..0.03 for erosion -0.7799..-0.375. At continentalness 0,
        // erosion -0.9 is below this box, and -0.375 is the bound shared with the next row.
        this.addSurfaceBiome(pairConsumer,
                this.temperature(-0.15f, 0.2f), this.humidity(0.3f, 1f), // temperature, humidity
                this.continentalness(-0.11f, 0.03f), this.erosion(-0.7799f, -0.375f), // continentalness, erosion
                this.weirdness(-0.9333f, -0.7666f), 0,
                Biomes.f_186761_);

        // Covers erosion -0.375..0.05 over continentalness -0.19..0.03 in a single box, an area
        // the first slice split at -0.2225 between two keys. Erosion -0.3 at continentalness -0.15
        // lands here.
        this.addSurfaceBiome(pairConsumer,
                this.temperature(-0.15f, 0.2f), this.humidity(0.3f, 1f), // temperature, humidity
                this.continentalness(-0.19f, 0.03f), this.erosion(-0.375f, 0.05f), // continentalness, erosion
                this.weirdness(-0.9333f, -0.7666f), 0,
                Biomes.f_48152_);

        // The humidity maximum is written as int 1 from here on. Java widens it to 1.0f, the same
        // value as 1f in earlier rows, so the box is unchanged. Continentalness 0.03..1 at erosion
        // -0.375..-0.2225 takes Biomes.f_48179_.
        this.addSurfaceBiome(pairConsumer,
                this.temperature(-0.15f, 0.2f), this.humidity(0.3f, 1), // temperature, humidity
                this.continentalness(0.03f, 1f), this.erosion(-0.375f, -0.2225f), // continentalness, erosion
                this.weirdness(-0.9333f, -0.7666f), 0,
                Biomes.f_48179_);

        // Splits continentalness at 0.3 for erosion -0.2225..0.05: 0.03..0.3 here, 0.3..1 in the
        // next row under another key. Continentalness 0.1, erosion 0, weirdness -0.85 lands here.
        this.addSurfaceBiome(pairConsumer,
                this.temperature(-0.15f, 0.2f), this.humidity(0.3f, 1), // temperature, humidity
                this.continentalness(0.03f, 0.3f), this.erosion(-0.2225f, 0.05f), // continentalness, erosion
                this.weirdness(-0.9333f, -0.7666f), 0,
                Biomes.f_48152_);

        // The 0.3..1 half of that split. Continentalness 0.6 with erosion -0.1 lands here rather
        // than in the previous row.
        this.addSurfaceBiome(pairConsumer,
                this.temperature(-0.15f, 0.2f), this.humidity(0.3f, 1), // temperature, humidity
                this.continentalness(0.3f, 1f), this.erosion(-0.2225f, 0.05f), // continentalness, erosion
                this.weirdness(-0.9333f, -0.7666f), 0,
                Biomes.f_186761_);

        // Seasonal Forest
        this.addSurfaceBiome(pairConsumer,
                this.temperature(-0.15f, 0.2f), this.humidity(0.3f, 1), // temperature, humidity
                this.continentalness(-0.19f, 1f), this.erosion(0.05f, 0.45f), // continentalness, erosion
                this.weirdness(-0.9333f, -0.7666f), 0,
                SwBiomes.SEASONAL_FOREST);

        // Erosion 0.45..0.55 over continentalness -0.19..0.03, using the same key as the next row.
        // Erosion 0.5 and 0.7 at continentalness 0 therefore give the same key in this slice.
        this.addSurfaceBiome(pairConsumer,
                this.temperature(-0.15f, 0.2f), this.humidity(0.3f, 1), // temperature, humidity
                this.continentalness(-0.19f, 0.03f), this.erosion(0.45f, 0.55f), // continentalness, erosion
                this.weirdness(-0.9333f, -0.7666f), 0,
                Biomes.f_186761_);

        // Covers erosion 0.55..1 across continentalness -0.19..1, the widest box in this slice.
        // Erosion 0.45..0.55 above continentalness 0.03 is not listed among this slice's rows.
        this.addSurfaceBiome(pairConsumer,
                this.temperature(-0.15f, 0.2f), this.humidity(0.3f, 1), // temperature, humidity
                this.continentalness(-0.19f, 1f), this.erosion(0.55f, 1f), // continentalness, erosion
                this.weirdness(-0.9333f, -0.7666f), 0,
                Biomes.f_186761_);

        // Opens weirdness -0.7666..-0.5666 and is the first row to use Biomes.f_48207_.
        // Continentalness -0.1, erosion -0.5, weirdness -0.7 lands here.
        this.addSurfaceBiome(pairConsumer,
                this.temperature(-0.15f, 0.2f), this.humidity(0.3f, 1), // temperature, humidity
                this.continentalness(-0.19f, 0.03f), this.erosion(-0.7799f, -0.375f), // continentalness, erosion
                this.weirdness(-0.7666f, -0.5666f), 0,
                Biomes.f_48207_);

        // Stacks on the previous row over the same continentalness -0.19..0.03, from erosion
        // -0.375 to 0.05, and the two meet at -0.375. Erosion -0.1 at continentalness 0 lands
        // here.
        this.addSurfaceBiome(pairConsumer,
                this.temperature(-0.15f, 0.2f), this.humidity(0.3f, 1), // temperature, humidity
                this.continentalness(-0.19f, 0.03f), this.erosion(-0.375f, 0.05f), // continentalness, erosion
                this.weirdness(-0.7666f, -0.5666f), 0,
                Biomes.f_186761_);

        // Continentalness 0.03..1 at erosion -0.375..-0.2225. Above this, the erosion band
        // -0.2225..0.05 at the same continentalness is split at 0.3 between the two Maple Forest
        // rows that follow.
        this.addSurfaceBiome(pairConsumer,
                this.temperature(-0.15f, 0.2f), this.humidity(0.3f, 1), // temperature, humidity
                this.continentalness(0.03f, 1f), this.erosion(-0.375f, -0.2225f), // continentalness, erosion
                this.weirdness(-0.7666f, -0.5666f), 0,
                Biomes.f_48152_);

        // Maple Forest
        this.addSurfaceBiome(pairConsumer,
                this.temperature(-0.15f, 0.2f), this.humidity(0.3f, 1), // temperature, humidity
                this.continentalness(0.03f, 0.3f), this.erosion(-0.2225f, 0.05f), // continentalness, erosion
                this.weirdness(-0.7666f, -0.5666f), 0,
                SwBiomes.MAPLE_FOREST);

        // Maple Forest
        this.addSurfaceBiome(pairConsumer,
                this.temperature(-0.15f, 0.2f), this.humidity(0.3f, 1), // temperature, humidity
                this.continentalness(0.3f, 1f), this.erosion(-0.2225f, 0.05f), // continentalness, erosion
                this.weirdness(-0.7666f, -0.5666f), 0,
                SwBiomes.MAPLE_FOREST);

        // Seasonal Forest
        this.addSurfaceBiome(pairConsumer,
                this.temperature(-0.15f, 0.2f), this.humidity(0.3f, 1), // temperature, humidity
                this.continentalness(-0.19f, 1f), this.erosion(0.05f, 0.45f), // continentalness, erosion
                this.weirdness(-0.7666f, -0.5666f), 0,
                SwBiomes.SEASONAL_FOREST);

        // Seasonal Forest
        this.addSurfaceBiome(pairConsumer,
                this.temperature(-0.15f, 0.2f), this.humidity(0.3f, 1), // temperature, humidity
                this.continentalness(-0.19f, 1f), this.erosion(0.55f, 1f), // continentalness, erosion
                this.weirdness(-0.7666f, -0.5666f), 0,
                SwBiomes.SEASONAL_FOREST);

        // Opens weirdness -0.5666..-0.4 with continentalness -0.19..-0.11 and erosion from -1 to
        // -0.375. Erosion -0.9 at continentalness -0.15 and weirdness -0.5 lands here.
        this.addSurfaceBiome(pairConsumer,
                this.temperature(-0.15f, 0.2f), this.humidity(0.3f, 1), // temperature, humidity
                this.continentalness(-0.19f, -0.11f), this.erosion(-1, -0.375f), // continentalness, erosion
                this.weirdness(-0.5666f, -0.4f), 0,
                Biomes.f_48152_);

        // Continentalness -0.11..0.03 reaches down only to erosion -0.7799. In this slice erosion
        // -0.9 is therefore listed for -0.19..-0.11 but not here.
        this.addSurfaceBiome(pairConsumer,
                this.temperature(-0.15f, 0.2f), this.humidity(0.3f, 1), // temperature, humidity
                this.continentalness(-0.11f, 0.03f), this.erosion(-0.7799f, -0.375f), // continentalness, erosion
                this.weirdness(-0.5666f, -0.4f), 0,
                Biomes.f_48152_);

        // One box for erosion -0.375..0.05 over continentalness -0.19..0.03, meeting both previous
        // rows along erosion -0.375. Erosion 0 at continentalness -0.1 lands here.
        this.addSurfaceBiome(pairConsumer,
                this.temperature(-0.15f, 0.2f), this.humidity(0.3f, 1), // temperature, humidity
                this.continentalness(-0.19f, 0.03f), this.erosion(-0.375f, 0.05f), // continentalness, erosion
                this.weirdness(-0.5666f, -0.4f), 0,
                Biomes.f_48207_);

        // Seasonal Forest
        this.addSurfaceBiome(pairConsumer,
                this.temperature(-0.15f, 0.2f), this.humidity(0.3f, 1), // temperature, humidity
                this.continentalness(0.03f, 1f), this.erosion(-0.375f, -0.2225f), // continentalness, erosion
                this.weirdness(-0.5666f, -0.4f), 0,
                SwBiomes.SEASONAL_FOREST);

        // Seasonal Forest
        this.addSurfaceBiome(pairConsumer,
                this.temperature(-0.15f, 0.2f), this.humidity(0.3f, 1), // temperature, humidity
                this.continentalness(0.03f, 0.3f), this.erosion(-0.2225f, 0.05f), // continentalness, erosion
                this.weirdness(-0.5666f, -0.4f), 0,
                SwBiomes.SEASONAL_FOREST);

        // Continentalness 0.3..1 at erosion -0.2225..0.05, while the Seasonal Forest row above
        // covers 0.03..0.3 at the same erosion. Continentalness 0.2 and 0.5 at erosion 0 and
        // weirdness -0.5 therefore give different keys.
        this.addSurfaceBiome(pairConsumer,
                this.temperature(-0.15f, 0.2f), this.humidity(0.3f, 1), // temperature, humidity
                this.continentalness(0.3f, 1f), this.erosion(-0.2225f, 0.05f), // continentalness, erosion
                this.weirdness(-0.5666f, -0.4f), 0,
                Biomes.f_186761_);

        // Jacaranda Grove
        this.addSurfaceBiome(pairConsumer,
                this.temperature(-0.15f, 0.2f), this.humidity(0.3f, 1), // temperature, humidity
                this.continentalness(-0.19f, 1f), this.erosion(0.05f, 0.45f), // continentalness, erosion
                this.weirdness(-0.5666f, -0.4f), 0,
                SwBiomes.JACARANDA_GROVE);

        // Erosion 0.45..0.55 over continentalness -0.19..0.03 only. The Jacaranda Grove row above
        // ends at erosion 0.45, where this box starts.
        this.addSurfaceBiome(pairConsumer,
                this.temperature(-0.15f, 0.2f), this.humidity(0.3f, 1), // temperature, humidity
                this.continentalness(-0.19f, 0.03f), this.erosion(0.45f, 0.55f), // continentalness, erosion
                this.weirdness(-0.5666f, -0.4f), 0,
                Biomes.f_186761_);

        // Erosion 0.55..1 over continentalness -0.19..1. Erosion 0.8 at continentalness 0.9 and
        // weirdness -0.45 lands here.
        this.addSurfaceBiome(pairConsumer,
                this.temperature(-0.15f, 0.2f), this.humidity(0.3f, 1), // temperature, humidity
                this.continentalness(-0.19f, 1f), this.erosion(0.55f, 1f), // continentalness, erosion
                this.weirdness(-0.5666f, -0.4f), 0,
                Biomes.f_48152_);

        // Opens weirdness -0.4..-0.2666 with continentalness -0.11..0.3 and erosion
        // -0.7799..-0.375, split from the next row at 0.3. Continentalness 0.1, erosion -0.6 lands
        // here.
        this.addSurfaceBiome(pairConsumer,
                this.temperature(-0.15f, 0.2f), this.humidity(0.3f, 1), // temperature, humidity
                this.continentalness(-0.11f, 0.3f), this.erosion(-0.7799f, -0.375f), // continentalness, erosion
                this.weirdness(-0.4f, -0.2666f), 0,
                Biomes.f_48152_);

        // The 0.3..1 neighbour of the previous row with a different key. Continentalness 0.5,
        // erosion -0.6, weirdness -0.3 lands here.
        this.addSurfaceBiome(pairConsumer,
                this.temperature(-0.15f, 0.2f), this.humidity(0.3f, 1), // temperature, humidity
                this.continentalness(0.3f, 1f), this.erosion(-0.7799f, -0.375f), // continentalness, erosion
                this.weirdness(-0.4f, -0.2666f), 0,
                Biomes.f_186761_);

        // Erosion -0.375..-0.2225 is split three ways by continentalness: -0.11..0.03 here,
        // 0.03..0.3 next, then 0.3..1. The two outer pieces share a key.
        this.addSurfaceBiome(pairConsumer,
                this.temperature(-0.15f, 0.2f), this.humidity(0.3f, 1), // temperature, humidity
                this.continentalness(-0.11f, 0.03f), this.erosion(-0.375f, -0.2225f), // continentalness, erosion
                this.weirdness(-0.4f, -0.2666f), 0,
                Biomes.f_48152_);

        // The middle piece of that three-way split. Continentalness 0.2 at erosion -0.3 lands
        // here, while 0.02 and 0.4 fall to the outer rows with the other key.
        this.addSurfaceBiome(pairConsumer,
                this.temperature(-0.15f, 0.2f), this.humidity(0.3f, 1), // temperature, humidity
                this.continentalness(0.03f, 0.3f), this.erosion(-0.375f, -0.2225f), // continentalness, erosion
                this.weirdness(-0.4f, -0.2666f), 0,
                Biomes.f_186761_);

        // The outer piece, continentalness 0.3..1, with the same key as the -0.11..0.03 piece
        // across the middle box.
        this.addSurfaceBiome(pairConsumer,
                this.temperature(-0.15f, 0.2f), this.humidity(0.3f, 1), // temperature, humidity
                this.continentalness(0.3f, 1f), this.erosion(-0.375f, -0.2225f), // continentalness, erosion
                this.weirdness(-0.4f, -0.2666f), 0,
                Biomes.f_48152_);

        // Erosion -0.2225..0.05 is split at continentalness 0.03: -0.19..0.03 here and 0.03..1
        // next, each with its own key.
        this.addSurfaceBiome(pairConsumer,
                this.temperature(-0.15f, 0.2f), this.humidity(0.3f, 1), // temperature, humidity
                this.continentalness(-0.19f, 0.03f), this.erosion(-0.2225f, 0.05f), // continentalness, erosion
                this.weirdness(-0.4f, -0.2666f), 0,
                Biomes.f_48179_);

        // The continentalness 0.03..1 half. Its key Biomes.f_48207_ is shared with the next row,
        // so above 0.03 erosion -0.2225..0.45 maps to one key in this slice.
        this.addSurfaceBiome(pairConsumer,
                this.temperature(-0.15f, 0.2f), this.humidity(0.3f, 1), // temperature, humidity
                this.continentalness(0.03f, 1f), this.erosion(-0.2225f, 0.05f), // continentalness, erosion
                this.weirdness(-0.4f, -0.2666f), 0,
                Biomes.f_48207_);

        // Erosion 0.05..0.45 across continentalness -0.11..1 in a single box. Erosion 0.3,
        // continentalness 0.5, weirdness -0.3 lands here.
        this.addSurfaceBiome(pairConsumer,
                this.temperature(-0.15f, 0.2f), this.humidity(0.3f, 1), // temperature, humidity
                this.continentalness(-0.11f, 1f), this.erosion(0.05f, 0.45f), // continentalness, erosion
                this.weirdness(-0.4f, -0.2666f), 0,
                Biomes.f_48207_);

        // Erosion 0.45..0.55 at continentalness -0.11..0.03. No row at temperature -0.15..0.2 in
        // this slice lists erosion above 0.55.
        this.addSurfaceBiome(pairConsumer,
                this.temperature(-0.15f, 0.2f), this.humidity(0.3f, 1), // temperature, humidity
                this.continentalness(-0.11f, 0.03f), this.erosion(0.45f, 0.55f), // continentalness, erosion
                this.weirdness(-0.4f, -0.2666f), 0,
                Biomes.f_48152_);

        // Opens weirdness -0.2666..-0.05. This slice cuts erosion only at -0.375, 0.05, 0.45 and
        // 0.55, without the -0.7799 and -0.2225 cuts used elsewhere. Erosion -0.9 at
        // continentalness 0 lands here.
        this.addSurfaceBiome(pairConsumer,
                this.temperature(-0.15f, 0.2f), this.humidity(0.3f, 1), // temperature, humidity
                this.continentalness(-0.11f, 0.03f), this.erosion(-1, -0.375f), // continentalness, erosion
                this.weirdness(-0.2666f, -0.05f), 0,
                Biomes.f_48152_);

        // The continentalness 0.03..1 half of the lowest erosion band, with the same key as the
        // previous row. Erosion -0.9 thus gives one key across -0.11..1 in this slice.
        this.addSurfaceBiome(pairConsumer,
                this.temperature(-0.15f, 0.2f), this.humidity(0.3f, 1), // temperature, humidity
                this.continentalness(0.03f, 1f), this.erosion(-1, -0.375f), // continentalness, erosion
                this.weirdness(-0.2666f, -0.05f), 0,
                Biomes.f_48152_);

        // Erosion -0.375..0.05 at continentalness -0.11..0.03. Continentalness 0, erosion -0.1,
        // weirdness -0.1 lands here, but the same point at continentalness 0.5 goes to the next
        // row.
        this.addSurfaceBiome(pairConsumer,
                this.temperature(-0.15f, 0.2f), this.humidity(0.3f, 1), // temperature, humidity
                this.continentalness(-0.11f, 0.03f), this.erosion(-0.375f, 0.05f), // continentalness, erosion
                this.weirdness(-0.2666f, -0.05f), 0,
                Biomes.f_48152_);

        // The continentalness 0.03..1 partner of the previous row, taking Biomes.f_186761_
        // instead.
        this.addSurfaceBiome(pairConsumer,
                this.temperature(-0.15f, 0.2f), this.humidity(0.3f, 1), // temperature, humidity
                this.continentalness(0.03f, 1f), this.erosion(-0.375f, 0.05f), // continentalness, erosion
                this.weirdness(-0.2666f, -0.05f), 0,
                Biomes.f_186761_);

        // Erosion 0.05..0.45 across continentalness -0.11..1 in one box. Erosion 0.2 at
        // continentalness 0.9 lands here.
        this.addSurfaceBiome(pairConsumer,
                this.temperature(-0.15f, 0.2f), this.humidity(0.3f, 1), // temperature, humidity
                this.continentalness(-0.11f, 1f), this.erosion(0.05f, 0.45f), // continentalness, erosion
                this.weirdness(-0.2666f, -0.05f), 0,
                Biomes.f_48152_);

        // Erosion 0.45..0.55 is split at continentalness 0.03 between this row and the next. Both
        // name the same key, so a point gets the same key on either side of 0.03.
        this.addSurfaceBiome(pairConsumer,
                this.temperature(-0.15f, 0.2f), this.humidity(0.3f, 1), // temperature, humidity
                this.continentalness(-0.11f, 0.03f), this.erosion(0.45f, 0.55f), // continentalness, erosion
                this.weirdness(-0.2666f, -0.05f), 0,
                Biomes.f_186761_);

        // The right half of that split. Continentalness 0.5, erosion 0.5, weirdness -0.1 lands
        // here.
        this.addSurfaceBiome(pairConsumer,
                this.temperature(-0.15f, 0.2f), this.humidity(0.3f, 1), // temperature, humidity
                this.continentalness(0.03f, 1f), this.erosion(0.45f, 0.55f), // continentalness, erosion
                this.weirdness(-0.2666f, -0.05f), 0,
                Biomes.f_186761_);

        // Maple Forest
        this.addSurfaceBiome(pairConsumer,
                this.temperature(-0.15f, 0.2f), this.humidity(0.3f, 1), // temperature, humidity
                this.continentalness(0.03f, 1f), this.erosion(-1, -0.375f), // continentalness, erosion
                this.weirdness(-0.05f, 0.05f), 0,
                SwBiomes.MAPLE_FOREST);

        // Maple Forest
        this.addSurfaceBiome(pairConsumer,
                this.temperature(-0.15f, 0.2f), this.humidity(0.3f, 1), // temperature, humidity
                this.continentalness(-0.11f, 0.03f), this.erosion(-1, -0.375f), // continentalness, erosion
                this.weirdness(0.05f, 0.2666f), 0,
                SwBiomes.MAPLE_FOREST);

        // In weirdness 0.05..0.2666, erosion -1..-0.375 is split at continentalness 0.03. The
        // Maple Forest row above takes -0.11..0.03 and this row takes 0.03..1.
        this.addSurfaceBiome(pairConsumer,
                this.temperature(-0.15f, 0.2f), this.humidity(0.3f, 1), // temperature, humidity
                this.continentalness(0.03f, 1f), this.erosion(-1, -0.375f), // continentalness, erosion
                this.weirdness(0.05f, 0.2666f), 0,
                Biomes.f_48152_);

        // Erosion -0.375..0.05 at continentalness -0.11..0.03. The Maple Forest row after it
        // covers the same erosion for 0.03..1, so continentalness 0 and 0.1 at erosion -0.1 get
        // different keys.
        this.addSurfaceBiome(pairConsumer,
                this.temperature(-0.15f, 0.2f), this.humidity(0.3f, 1), // temperature, humidity
                this.continentalness(-0.11f, 0.03f), this.erosion(-0.375f, 0.05f), // continentalness, erosion
                this.weirdness(0.05f, 0.2666f), 0,
                Biomes.f_48152_);

        // Maple Forest
        this.addSurfaceBiome(pairConsumer,
                this.temperature(-0.15f, 0.2f), this.humidity(0.3f, 1), // temperature, humidity
                this.continentalness(0.03f, 1f), this.erosion(-0.375f, 0.05f), // continentalness, erosion
                this.weirdness(0.05f, 0.2666f), 0,
                SwBiomes.MAPLE_FOREST);

        // Erosion 0.05..0.45 over continentalness -0.11..1. Erosion 0.2, continentalness 0.5,
        // weirdness 0.1 lands here.
        this.addSurfaceBiome(pairConsumer,
                this.temperature(-0.15f, 0.2f), this.humidity(0.3f, 1), // temperature, humidity
                this.continentalness(-0.11f, 1f), this.erosion(0.05f, 0.45f), // continentalness, erosion
                this.weirdness(0.05f, 0.2666f), 0,
                Biomes.f_186761_);

        // Erosion 0.45..0.55 is split three ways at continentalness -0.11 and 0.03: this row, the
        // Seasonal Forest row next, then the row after. This row and the last piece share a key.
        this.addSurfaceBiome(pairConsumer,
                this.temperature(-0.15f, 0.2f), this.humidity(0.3f, 1), // temperature, humidity
                this.continentalness(-0.19f, -0.11f), this.erosion(0.45f, 0.55f), // continentalness, erosion
                this.weirdness(0.05f, 0.2666f), 0,
                Biomes.f_48152_);

        // Seasonal Forest
        this.addSurfaceBiome(pairConsumer,
                this.temperature(-0.15f, 0.2f), this.humidity(0.3f, 1), // temperature, humidity
                this.continentalness(-0.11f, 0.03f), this.erosion(0.45f, 0.55f), // continentalness, erosion
                this.weirdness(0.05f, 0.2666f), 0,
                SwBiomes.SEASONAL_FOREST);

        // The continentalness 0.03..1 piece of that three-way split. Continentalness 0.5, erosion
        // 0.5, weirdness 0.1 lands here.
        this.addSurfaceBiome(pairConsumer,
                this.temperature(-0.15f, 0.2f), this.humidity(0.3f, 1), // temperature, humidity
                this.continentalness(0.03f, 1f), this.erosion(0.45f, 0.55f), // continentalness, erosion
                this.weirdness(0.05f, 0.2666f), 0,
                Biomes.f_48152_);

        // Opens weirdness 0.2666..0.4 with continentalness -0.11..0.3 and erosion -0.7799..-0.375.
        // The Seasonal Forest row after it takes 0.3..1 at the same erosion.
        this.addSurfaceBiome(pairConsumer,
                this.temperature(-0.15f, 0.2f), this.humidity(0.3f, 1), // temperature, humidity
                this.continentalness(-0.11f, 0.3f), this.erosion(-0.7799f, -0.375f), // continentalness, erosion
                this.weirdness(0.2666f, 0.4f), 0,
                Biomes.f_48152_);

        // Seasonal Forest
        this.addSurfaceBiome(pairConsumer,
                this.temperature(-0.15f, 0.2f), this.humidity(0.3f, 1), // temperature, humidity
                this.continentalness(0.3f, 1f), this.erosion(-0.7799f, -0.375f), // continentalness, erosion
                this.weirdness(0.2666f, 0.4f), 0,
                SwBiomes.SEASONAL_FOREST);

        // Seasonal Forest
        this.addSurfaceBiome(pairConsumer,
                this.temperature(-0.15f, 0.2f), this.humidity(0.3f, 1), // temperature, humidity
                this.continentalness(-0.11f, 0.03f), this.erosion(-0.375f, -0.2225f), // continentalness, erosion
                this.weirdness(0.2666f, 0.4f), 0,
                SwBiomes.SEASONAL_FOREST);

        // Seasonal Forest
        this.addSurfaceBiome(pairConsumer,
                this.temperature(-0.15f, 0.2f), this.humidity(0.3f, 1), // temperature, humidity
                this.continentalness(0.03f, 0.3f), this.erosion(-0.375f, -0.2225f), // continentalness, erosion
                this.weirdness(0.2666f, 0.4f), 0,
                SwBiomes.SEASONAL_FOREST);

        // Continentalness 0.3..1 for erosion -0.375..-0.2225, beside the two Seasonal Forest rows
        // that cover -0.11..0.3. Continentalness 0.5, erosion -0.3, weirdness 0.3 lands here.
        this.addSurfaceBiome(pairConsumer,
                this.temperature(-0.15f, 0.2f), this.humidity(0.3f, 1), // temperature, humidity
                this.continentalness(0.3f, 1f), this.erosion(-0.375f, -0.2225f), // continentalness, erosion
                this.weirdness(0.2666f, 0.4f), 0,
                Biomes.f_48152_);

        // Erosion -0.2225..0.05 at continentalness -0.19..0.03. The Jacaranda Grove row after it
        // continues the same erosion from 0.03 to 1.
        this.addSurfaceBiome(pairConsumer,
                this.temperature(-0.15f, 0.2f), this.humidity(0.3f, 1), // temperature, humidity
                this.continentalness(-0.19f, 0.03f), this.erosion(-0.2225f, 0.05f), // continentalness, erosion
                this.weirdness(0.2666f, 0.4f), 0,
                Biomes.f_186761_);

        // Jacaranda Grove
        this.addSurfaceBiome(pairConsumer,
                this.temperature(-0.15f, 0.2f), this.humidity(0.3f, 1), // temperature, humidity
                this.continentalness(0.03f, 1f), this.erosion(-0.2225f, 0.05f), // continentalness, erosion
                this.weirdness(0.2666f, 0.4f), 0,
                SwBiomes.JACARANDA_GROVE);

        // Jacaranda Grove
        this.addSurfaceBiome(pairConsumer,
                this.temperature(-0.15f, 0.2f), this.humidity(0.3f, 1), // temperature, humidity
                this.continentalness(-0.19f, 1f), this.erosion(0.05f, 0.45f), // continentalness, erosion
                this.weirdness(0.2666f, 0.4f), 0,
                SwBiomes.JACARANDA_GROVE);

        // Erosion 0.45..0.55 is split at continentalness -0.11 between this row and the next, with
        // different keys. Continentalness -0.15 lands here and -0.05 lands in the next row.
        this.addSurfaceBiome(pairConsumer,
                this.temperature(-0.15f, 0.2f), this.humidity(0.3f, 1), // temperature, humidity
                this.continentalness(-0.19f, -0.11f), this.erosion(0.45f, 0.55f), // continentalness, erosion
                this.weirdness(0.2666f, 0.4f), 0,
                Biomes.f_48152_);

        // The continentalness -0.11..0.03 piece. This slice lists erosion 0.45..0.55 only up to
        // continentalness 0.03.
        this.addSurfaceBiome(pairConsumer,
                this.temperature(-0.15f, 0.2f), this.humidity(0.3f, 1), // temperature, humidity
                this.continentalness(-0.11f, 0.03f), this.erosion(0.45f, 0.55f), // continentalness, erosion
                this.weirdness(0.2666f, 0.4f), 0,
                Biomes.f_186761_);

        // Erosion 0.55..1 is listed in this slice only for continentalness -0.19..-0.11. Erosion
        // 0.8 at continentalness -0.15 and weirdness 0.3 lands here.
        this.addSurfaceBiome(pairConsumer,
                this.temperature(-0.15f, 0.2f), this.humidity(0.3f, 1), // temperature, humidity
                this.continentalness(-0.19f, -0.11f), this.erosion(0.55f, 1f), // continentalness, erosion
                this.weirdness(0.2666f, 0.4f), 0,
                Biomes.f_48152_);

        // Opens weirdness 0.4..0.5666. This row and the next two all use Biomes.f_48207_ and
        // together cover continentalness -0.19..0.03 up to erosion 0.05. The lower erosion limit
        // is -1 for the -0.19..-0.11 strip and -0.7799 for -0.11..0.03.
        this.addSurfaceBiome(pairConsumer,
                this.temperature(-0.15f, 0.2f), this.humidity(0.3f, 1), // temperature, humidity
                this.continentalness(-0.19f, -0.11f), this.erosion(-1, -0.375f), // continentalness, erosion
                this.weirdness(0.4f, 0.5666f), 0,
                Biomes.f_48207_);

        // Continentalness -0.11..0.03 reaches down only to erosion -0.7799, not -1 as in the
        // previous strip. Erosion -0.6 at continentalness 0 and weirdness 0.5 lands here.
        this.addSurfaceBiome(pairConsumer,
                this.temperature(-0.15f, 0.2f), this.humidity(0.3f, 1), // temperature, humidity
                this.continentalness(-0.11f, 0.03f), this.erosion(-0.7799f, -0.375f), // continentalness, erosion
                this.weirdness(0.4f, 0.5666f), 0,
                Biomes.f_48207_);

        // Erosion -0.375..0.05 across continentalness -0.19..0.03 caps the two boxes above at
        // -0.375 with the same key.
        this.addSurfaceBiome(pairConsumer,
                this.temperature(-0.15f, 0.2f), this.humidity(0.3f, 1), // temperature, humidity
                this.continentalness(-0.19f, 0.03f), this.erosion(-0.375f, 0.05f), // continentalness, erosion
                this.weirdness(0.4f, 0.5666f), 0,
                Biomes.f_48207_);

        // Continentalness 0.03..1 at erosion -0.375..-0.2225. Continentalness 0.5, erosion -0.3,
        // weirdness 0.45 lands here.
        this.addSurfaceBiome(pairConsumer,
                this.temperature(-0.15f, 0.2f), this.humidity(0.3f, 1), // temperature, humidity
                this.continentalness(0.03f, 1f), this.erosion(-0.375f, -0.2225f), // continentalness, erosion
                this.weirdness(0.4f, 0.5666f), 0,
                Biomes.f_186761_);

        // Erosion -0.2225..0.05 is split at continentalness 0.3: 0.03..0.3 here and 0.3..1 next.
        // Continentalness 0.1 at erosion -0.1 lands here.
        this.addSurfaceBiome(pairConsumer,
                this.temperature(-0.15f, 0.2f), this.humidity(0.3f, 1), // temperature, humidity
                this.continentalness(0.03f, 0.3f), this.erosion(-0.2225f, 0.05f), // continentalness, erosion
                this.weirdness(0.4f, 0.5666f), 0,
                Biomes.f_48152_);

        // The 0.3..1 half of that split. It starts a run of three rows that use Biomes.f_48179_
        // for erosion from -0.2225 up to 0.55.
        this.addSurfaceBiome(pairConsumer,
                this.temperature(-0.15f, 0.2f), this.humidity(0.3f, 1), // temperature, humidity
                this.continentalness(0.3f, 1f), this.erosion(-0.2225f, 0.05f), // continentalness, erosion
                this.weirdness(0.4f, 0.5666f), 0,
                Biomes.f_48179_);

        // Erosion 0.05..0.45 across continentalness -0.19..1 in one box. Erosion 0.2 at
        // continentalness -0.15 lands here.
        this.addSurfaceBiome(pairConsumer,
                this.temperature(-0.15f, 0.2f), this.humidity(0.3f, 1), // temperature, humidity
                this.continentalness(-0.19f, 1f), this.erosion(0.05f, 0.45f), // continentalness, erosion
                this.weirdness(0.4f, 0.5666f), 0,
                Biomes.f_48179_);

        // Erosion 0.45..0.55 at continentalness -0.19..0.03. It shares the previous row's key, so
        // at continentalness 0 the key holds from erosion 0.05 to 0.55.
        this.addSurfaceBiome(pairConsumer,
                this.temperature(-0.15f, 0.2f), this.humidity(0.3f, 1), // temperature, humidity
                this.continentalness(-0.19f, 0.03f), this.erosion(0.45f, 0.55f), // continentalness, erosion
                this.weirdness(0.4f, 0.5666f), 0,
                Biomes.f_48179_);

        // Erosion 0.55..1 over continentalness -0.19..1. Erosion 0.9 at continentalness 0.5 and
        // weirdness 0.5 lands here.
        this.addSurfaceBiome(pairConsumer,
                this.temperature(-0.15f, 0.2f), this.humidity(0.3f, 1), // temperature, humidity
                this.continentalness(-0.19f, 1f), this.erosion(0.55f, 1f), // continentalness, erosion
                this.weirdness(0.4f, 0.5666f), 0,
                Biomes.f_48152_);

        // Opens weirdness 0.5666..0.7666 with continentalness -0.19..0.03 and erosion
        // -0.7799..-0.375. Continentalness -0.1, erosion -0.5, weirdness 0.6 lands here.
        this.addSurfaceBiome(pairConsumer,
                this.temperature(-0.15f, 0.2f), this.humidity(0.3f, 1), // temperature, humidity
                this.continentalness(-0.19f, 0.03f), this.erosion(-0.7799f, -0.375f), // continentalness, erosion
                this.weirdness(0.5666f, 0.7666f), 0,
                Biomes.f_48152_);

        // Continentalness 0.03..1 at erosion -0.375..-0.2225. Continentalness 0.5, erosion -0.3,
        // weirdness 0.7 lands here.
        this.addSurfaceBiome(pairConsumer,
                this.temperature(-0.15f, 0.2f), this.humidity(0.3f, 1), // temperature, humidity
                this.continentalness(0.03f, 1f), this.erosion(-0.375f, -0.2225f), // continentalness, erosion
                this.weirdness(0.5666f, 0.7666f), 0,
                Biomes.f_186761_);

        // Erosion -0.375..0.05 at continentalness -0.19..0.03, meeting the slice's first row at
        // -0.375 with the same key. At continentalness 0, erosion -0.7799..0.05 therefore maps to
        // one key in this slice.
        this.addSurfaceBiome(pairConsumer,
                this.temperature(-0.15f, 0.2f), this.humidity(0.3f, 1), // temperature, humidity
                this.continentalness(-0.19f, 0.03f), this.erosion(-0.375f, 0.05f), // continentalness, erosion
                this.weirdness(0.5666f, 0.7666f), 0,
                Biomes.f_48152_);

        // Continentalness 0.03..1 at erosion -0.375..-0.2225 with Biomes.f_186761_.
        // Continentalness 0.2, erosion -0.25, weirdness 0.65 lands here.
        this.addSurfaceBiome(pairConsumer,
                this.temperature(-0.15f, 0.2f), this.humidity(0.3f, 1), // temperature, humidity
                this.continentalness(0.03f, 1f), this.erosion(-0.375f, -0.2225f), // continentalness, erosion
                this.weirdness(0.5666f, 0.7666f), 0,
                Biomes.f_186761_);

        // Erosion -0.2225..0.05 is split at continentalness 0.3 between this row and the next,
        // both with Biomes.f_186761_. Above continentalness 0.03 that key therefore holds from
        // erosion -0.375 to 0.05.
        this.addSurfaceBiome(pairConsumer,
                this.temperature(-0.15f, 0.2f), this.humidity(0.3f, 1), // temperature, humidity
                this.continentalness(0.03f, 0.3f), this.erosion(-0.2225f, 0.05f), // continentalness, erosion
                this.weirdness(0.5666f, 0.7666f), 0,
                Biomes.f_186761_);

        // The 0.3..1 half of that split. Continentalness 0.8, erosion 0, weirdness 0.7 lands here.
        this.addSurfaceBiome(pairConsumer,
                this.temperature(-0.15f, 0.2f), this.humidity(0.3f, 1), // temperature, humidity
                this.continentalness(0.3f, 1f), this.erosion(-0.2225f, 0.05f), // continentalness, erosion
                this.weirdness(0.5666f, 0.7666f), 0,
                Biomes.f_186761_);

        // Maple Forest
        this.addSurfaceBiome(pairConsumer,
                this.temperature(-0.15f, 0.2f), this.humidity(0.3f, 1), // temperature, humidity
                this.continentalness(-0.19f, 1f), this.erosion(0.05f, 0.45f), // continentalness, erosion
                this.weirdness(0.5666f, 0.7666f), 0,
                SwBiomes.MAPLE_FOREST);

        // Maple Forest
        this.addSurfaceBiome(pairConsumer,
                this.temperature(-0.15f, 0.2f), this.humidity(0.3f, 1), // temperature, humidity
                this.continentalness(-0.19f, 1f), this.erosion(0.55f, 1f), // continentalness, erosion
                this.weirdness(0.5666f, 0.7666f), 0,
                SwBiomes.MAPLE_FOREST);

        // Maple Forest
        this.addSurfaceBiome(pairConsumer,
                this.temperature(-0.15f, 0.2f), this.humidity(0.3f, 1), // temperature, humidity
                this.continentalness(-0.19f, -0.11f), this.erosion(-1, -0.375f), // continentalness, erosion
                this.weirdness(0.7666f, 0.9333f), 0,
                SwBiomes.MAPLE_FOREST);

        // In weirdness 0.7666..0.9333, continentalness -0.11..0.03 at erosion -0.7799..-0.375. It
        // sits beside the Maple Forest strip at -0.19..-0.11, which reaches down to erosion -1.
        this.addSurfaceBiome(pairConsumer,
                this.temperature(-0.15f, 0.2f), this.humidity(0.3f, 1), // temperature, humidity
                this.continentalness(-0.11f, 0.03f), this.erosion(-0.7799f, -0.375f), // continentalness, erosion
                this.weirdness(0.7666f, 0.9333f), 0,
                Biomes.f_48152_);

        // Erosion -0.375..0.05 at continentalness -0.19..0.03. Among this slice's rows at
        // temperature -0.15..0.2, every unlabelled one uses this key except the erosion 0.45..0.55
        // row.
        this.addSurfaceBiome(pairConsumer,
                this.temperature(-0.15f, 0.2f), this.humidity(0.3f, 1), // temperature, humidity
                this.continentalness(-0.19f, 0.03f), this.erosion(-0.375f, 0.05f), // continentalness, erosion
                this.weirdness(0.7666f, 0.9333f), 0,
                Biomes.f_48152_);

        // Continentalness 0.03..1 at erosion -0.375..-0.2225. Continentalness 0.5, erosion -0.3,
        // weirdness 0.8 lands here.
        this.addSurfaceBiome(pairConsumer,
                this.temperature(-0.15f, 0.2f), this.humidity(0.3f, 1), // temperature, humidity
                this.continentalness(0.03f, 1f), this.erosion(-0.375f, -0.2225f), // continentalness, erosion
                this.weirdness(0.7666f, 0.9333f), 0,
                Biomes.f_48152_);

        // Erosion 0.05..0.45 across continentalness -0.19..1 in one box. Erosion 0.3 at
        // continentalness 0 lands here.
        this.addSurfaceBiome(pairConsumer,
                this.temperature(-0.15f, 0.2f), this.humidity(0.3f, 1), // temperature, humidity
                this.continentalness(-0.19f, 1f), this.erosion(0.05f, 0.45f), // continentalness, erosion
                this.weirdness(0.7666f, 0.9333f), 0,
                Biomes.f_48152_);

        // Erosion 0.45..0.55 at continentalness -0.19..0.03 takes Biomes.f_48207_. At
        // continentalness -0.1 and weirdness 0.85, erosion 0.5 lands here, while 0.4 and 0.6 land
        // in the rows before and after.
        this.addSurfaceBiome(pairConsumer,
                this.temperature(-0.15f, 0.2f), this.humidity(0.3f, 1), // temperature, humidity
                this.continentalness(-0.19f, 0.03f), this.erosion(0.45f, 0.55f), // continentalness, erosion
                this.weirdness(0.7666f, 0.9333f), 0,
                Biomes.f_48207_);

        // Erosion 0.55..1 across continentalness -0.19..1 closes this weirdness slice.
        this.addSurfaceBiome(pairConsumer,
                this.temperature(-0.15f, 0.2f), this.humidity(0.3f, 1), // temperature, humidity
                this.continentalness(-0.19f, 1f), this.erosion(0.55f, 1f), // continentalness, erosion
                this.weirdness(0.7666f, 0.9333f), 0,
                Biomes.f_48152_);

        // Jacaranda Grove
        this.addSurfaceBiome(pairConsumer,
                this.temperature(-0.15f, 0.2f), this.humidity(0.3f, 1), // temperature, humidity
                this.continentalness(-0.11f, 0.3f), this.erosion(-0.7799f, -0.375f), // continentalness, erosion
                this.weirdness(0.9333f, 1f), 0,
                SwBiomes.JACARANDA_GROVE);

        // Jacaranda Grove
        this.addSurfaceBiome(pairConsumer,
                this.temperature(-0.15f, 0.2f), this.humidity(0.3f, 1), // temperature, humidity
                this.continentalness(0.3f, 1f), this.erosion(-0.7799f, -0.375f), // continentalness, erosion
                this.weirdness(0.9333f, 1f), 0,
                SwBiomes.JACARANDA_GROVE);

        // Jacaranda Grove
        this.addSurfaceBiome(pairConsumer,
                this.temperature(-0.15f, 0.2f), this.humidity(0.3f, 1), // temperature, humidity
                this.continentalness(-0.11f, 0.03f), this.erosion(-0.375f, -0.2225f), // continentalness, erosion
                this.weirdness(0.9333f, 1f), 0,
                SwBiomes.JACARANDA_GROVE);

        // Jacaranda Grove
        this.addSurfaceBiome(pairConsumer,
                this.temperature(-0.15f, 0.2f), this.humidity(0.3f, 1), // temperature, humidity
                this.continentalness(0.03f, 0.3f), this.erosion(-0.375f, -0.2225f), // continentalness, erosion
                this.weirdness(0.9333f, 1f), 0,
                SwBiomes.JACARANDA_GROVE);

        // In weirdness 0.9333..1, the four Jacaranda Grove rows above cover continentalness
        // -0.11..1 at erosion -0.7799..-0.375 and -0.11..0.3 at erosion -0.375..-0.2225. This row
        // takes the remaining 0.3..1 at the latter erosion.
        this.addSurfaceBiome(pairConsumer,
                this.temperature(-0.15f, 0.2f), this.humidity(0.3f, 1), // temperature, humidity
                this.continentalness(0.3f, 1f), this.erosion(-0.375f, -0.2225f), // continentalness, erosion
                this.weirdness(0.9333f, 1f), 0,
                Biomes.f_48152_);

        // Erosion -0.2225..0.05 is split at continentalness 0.03: -0.19..0.03 here and 0.03..1
        // next, under another key.
        this.addSurfaceBiome(pairConsumer,
                this.temperature(-0.15f, 0.2f), this.humidity(0.3f, 1), // temperature, humidity
                this.continentalness(-0.19f, 0.03f), this.erosion(-0.2225f, 0.05f), // continentalness, erosion
                this.weirdness(0.9333f, 1f), 0,
                Biomes.f_48152_);

        // The continentalness 0.03..1 half. It shares its key with the next row, so above 0.03
        // erosion -0.2225..0.45 maps to one key.
        this.addSurfaceBiome(pairConsumer,
                this.temperature(-0.15f, 0.2f), this.humidity(0.3f, 1), // temperature, humidity
                this.continentalness(0.03f, 1f), this.erosion(-0.2225f, 0.05f), // continentalness, erosion
                this.weirdness(0.9333f, 1f), 0,
                Biomes.f_186761_);

        // Erosion 0.05..0.45 across continentalness -0.19..1. Erosion 0.3 at continentalness -0.1
        // and weirdness 0.95 lands here.
        this.addSurfaceBiome(pairConsumer,
                this.temperature(-0.15f, 0.2f), this.humidity(0.3f, 1), // temperature, humidity
                this.continentalness(-0.19f, 1f), this.erosion(0.05f, 0.45f), // continentalness, erosion
                this.weirdness(0.9333f, 1f), 0,
                Biomes.f_186761_);

        // Erosion 0.45..0.55 is split at continentalness -0.11 between this row and the next. Both
        // halves name Biomes.f_48207_.
        this.addSurfaceBiome(pairConsumer,
                this.temperature(-0.15f, 0.2f), this.humidity(0.3f, 1), // temperature, humidity
                this.continentalness(-0.19f, -0.11f), this.erosion(0.45f, 0.55f), // continentalness, erosion
                this.weirdness(0.9333f, 1f), 0,
                Biomes.f_48207_);

        // The continentalness -0.11..0.03 half. The Seasonal Forest row after it covers erosion
        // 0.55..1 only for -0.19..-0.11.
        this.addSurfaceBiome(pairConsumer,
                this.temperature(-0.15f, 0.2f), this.humidity(0.3f, 1), // temperature, humidity
                this.continentalness(-0.11f, 0.03f), this.erosion(0.45f, 0.55f), // continentalness, erosion
                this.weirdness(0.9333f, 1f), 0,
                Biomes.f_48207_);

        // Seasonal Forest
        this.addSurfaceBiome(pairConsumer,
                this.temperature(-0.15f, 0.2f), this.humidity(0.3f, 1), // temperature, humidity
                this.continentalness(-0.19f, -0.11f), this.erosion(0.55f, 1f), // continentalness, erosion
                this.weirdness(0.9333f, 1f), 0,
                SwBiomes.SEASONAL_FOREST);

        // Seasonal Forest
        this.addSurfaceBiome(pairConsumer,
                this.temperature(-1f, 1f), this.humidity(-1f, 1f),
                this.continentalness(-1.2f, -1.05f), this.erosion(-1f, 1f),
                this.weirdness(-1f, 1f), 0,
                SwBiomes.SEASONAL_FOREST);
    }

    // Registers the biome at both depth 0 (surface) and depth 1.
    private void addSurfaceBiome(final Consumer<Pair<Climate.ParameterPoint, ResourceKey<Biome>>> pairConsumer,
                                 final Climate.Parameter temperature,
                                 final Climate.Parameter humidity,
                                 final Climate.Parameter continentalness,
                                 final Climate.Parameter erosion,
                                 final Climate.Parameter weirdness,
                                 final float offset,
                                 final ResourceKey<Biome> biomeKey) {
        // Builds the ParameterPoint from seven arguments in this order: temperature, humidity,
        // continentalness, erosion, the single-value parameter made from 0.0F, weirdness, offset.
        // Every range is a Climate.Parameter, so the compiler cannot catch two swapped ranges.
        // This argument order, not the helper names at the call sites, decides which axis each
        // range lands on. Offset is passed through unchanged, and each row in this file supplies
        // 0.
        pairConsumer.accept(Pair.of(Climate.m_186798_(temperature, humidity, continentalness, erosion, Climate.Parameter.m_186820_(0.0F), weirdness, offset), biomeKey));

        // Same point as the previous pair except that the fifth slot is built from 1.0F. The same
        // biomeKey goes into both pairs, so each addSurfaceBiome call yields exactly two pairs,
        // the 0.0F one first.
        pairConsumer.accept(Pair.of(Climate.m_186798_(temperature, humidity, continentalness, erosion, Climate.Parameter.m_186820_(1.0F), weirdness, offset), biomeKey));
    }

    /**
     * The five range helpers have identical bodies, so they only document intent. For example,
     * this.erosion(0.55f, 1f) passed as the humidity argument of addSurfaceBiome would act as a
     * humidity range. Nothing here orders min before max; both go straight to the factory.
     */
    private Climate.Parameter erosion(final float min, final float max) {
        // Int literals in the rows, such as -1, arrive already widened to -1.0f. So erosion(-1,
        // -0.375f) and erosion(-1f, -0.375f) build the same range.
        return Climate.Parameter.m_186822_(min, max);
    }

    /**
     * Every row at temperature -0.15..0.2 uses humidity 0.3 to 1, written as 1f in the first of
     * those rows and as int 1 later. Both arrive here as 1.0f.
     */
    private Climate.Parameter humidity(final float min, final float max) {
        return Climate.Parameter.m_186822_(min, max);
    }

    /**
     * Three temperature bands recur: -1..-0.45 for the long Seasonal Forest run, 0.2..1 for the
     * warm band and -0.15..0.2 for the grid. The range -0.45..-0.15 is touched only by hand-picked
     * Seasonal Forest rows near the top and by the final full-range row.
     */
    private Climate.Parameter temperature(final float min, final float max) {
        return Climate.Parameter.m_186822_(min, max);
    }

    /**
     * Most weirdness bounds are written with four decimals, such as -0.9333f. The early Seasonal
     * Forest rows use -0.93333334f and -0.7666667f instead. These are different floats, which
     * matters when comparing bounds across rows.
     */
    private Climate.Parameter weirdness(final float min, final float max) {
        // Passes both bounds through unchanged. The grid's slice edges come in mirrored pairs such
        // as -0.4 and 0.4, or -0.05 and 0.05.
        return Climate.Parameter.m_186822_(min, max);
    }

    /**
     * The grid rows stay within continentalness -0.19..1. The final Seasonal Forest row uses
     * -1.2..-1.05, below every other row's continentalness range.
     */
    private Climate.Parameter continentalness(final float min, final float max) {
        return Climate.Parameter.m_186822_(min, max);
    }
}
