// Stand-in for net.minecraft.world.level.levelgen.placement.PlacedFeature (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.world.level.levelgen.placement;

import com.mojang.serialization.Codec;
import java.util.List;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;

public record PlacedFeature(Holder<ConfiguredFeature<?, ?>> f_191775_, List<PlacementModifier> f_191776_) {
    public static final Codec<PlacedFeature> f_191772_ = Codec.of("placed_feature");
    public static final Codec<Holder<PlacedFeature>> f_191773_ = Codec.of("placed_feature_holder");
    public static final Codec<?> f_191774_ = Codec.of("placed_feature_list");

    /**
     * Ignores the modifiers and places once at pos; the game runs the modifiers first to pick
     * positions.
     */
    public boolean m_226357_(WorldGenLevel level, ChunkGenerator generator, RandomSource random, BlockPos pos) {
        return this.f_191775_ != null && this.f_191775_.m_203334_().m_224953_(level, generator, random, pos);
    }
}
