// Stand-in for net.minecraft.world.level.LevelReader (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.RegistryAccess;
import net.minecraft.tags.FluidTags;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.dimension.DimensionType;

public interface LevelReader extends CollisionGetter {
    default Holder<Biome> m_204166_(BlockPos pos) { return null; }
    default boolean m_5776_() { return false; }
    default int m_5736_() { return 63; }
    default DimensionType m_6042_() { return null; }
    default RegistryAccess m_9598_() { return null; }
    /**
     * Gives fixed light, 15 for sky and 0 for block at every position, unlike the game, which
     * reads the level's light engine.
     */
    default int m_45517_(LightLayer layer, BlockPos pos) { return layer == LightLayer.SKY ? 15 : 0; }
    default int m_46803_(BlockPos pos) { return 15; }
    default boolean m_45527_(BlockPos pos) { return true; }
    default boolean m_46859_(BlockPos pos) { return this.m_8055_(pos).m_60795_(); }
    default boolean m_46801_(BlockPos pos) { return this.m_6425_(pos).m_205070_(FluidTags.f_13131_); }
    default boolean m_46805_(BlockPos pos) { return true; }
    default boolean m_46749_(BlockPos pos) { return true; }
}
