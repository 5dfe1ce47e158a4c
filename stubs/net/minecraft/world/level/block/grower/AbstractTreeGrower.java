// Stand-in for net.minecraft.world.level.block.grower.AbstractTreeGrower (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.world.level.block.grower;

import javax.annotation.Nullable;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;

public abstract class AbstractTreeGrower {
    @Nullable
    protected abstract ResourceKey<ConfiguredFeature<?, ?>> m_213888_(RandomSource random, boolean hasFlowers);

    // The tree is the configured feature that the level's registry holds under the grower's key
    // (a server fills that registry from its data packs); without one, nothing grows.
    public boolean m_213817_(ServerLevel level, ChunkGenerator generator, BlockPos pos, BlockState state, RandomSource random) {
        // Always false here; the game checks for flowers near the sapling.
        ResourceKey<ConfiguredFeature<?, ?>> key = this.m_213888_(random, false);
        ConfiguredFeature<?, ?> feature = key == null ? null
                : level.m_9598_().m_6632_(net.minecraft.core.registries.Registries.f_256911_).map(registry -> registry.m_6246_(key)).orElse(null);
        if (feature == null) {
            return false;
        }
        level.m_7731_(pos, level.m_6425_(pos).m_76188_(), 4);
        if (feature.m_224953_(level, generator, random, pos)) {
            return true;
        }
        level.m_7731_(pos, state, 4);
        return false;
    }
}
