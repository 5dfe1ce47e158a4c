// Stand-in for net.minecraft.data.worldgen.BiomeDefaultFeatures (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.data.worldgen;

import net.minecraft.world.level.biome.BiomeGenerationSettings;
import net.minecraft.world.level.biome.MobSpawnSettings;

/**
 * Every method here has an empty body and leaves the builder unchanged, while the game's versions
 * add the default features or mob spawns to it.
 */
public class BiomeDefaultFeatures {
    public static void m_126730_(BiomeGenerationSettings.Builder builder) {
    }

    public static void m_126720_(BiomeGenerationSettings.Builder builder) {
    }

    public static void m_126745_(BiomeGenerationSettings.Builder builder) {
    }

    public static void m_126708_(BiomeGenerationSettings.Builder builder) {
    }

    public static void m_126706_(BiomeGenerationSettings.Builder builder) {
    }

    public static void m_194720_(BiomeGenerationSettings.Builder builder) {
    }

    public static void m_176857_(BiomeGenerationSettings.Builder builder) {
    }

    public static void m_126820_(BiomeGenerationSettings.Builder builder) {
    }

    public static void m_126818_(BiomeGenerationSettings.Builder builder) {
    }

    public static void m_126810_(BiomeGenerationSettings.Builder builder) {
    }

    public static void m_126806_(BiomeGenerationSettings.Builder builder) {
    }

    public static void m_126771_(BiomeGenerationSettings.Builder builder) {
    }

    public static void m_126765_(BiomeGenerationSettings.Builder builder) {
    }

    public static void m_126724_(BiomeGenerationSettings.Builder builder) {
    }

    public static void m_126788_(MobSpawnSettings.Builder builder) {
    }

    public static void m_126734_(MobSpawnSettings.Builder builder) {
    }
}
