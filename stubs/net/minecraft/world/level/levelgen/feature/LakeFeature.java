// Stand-in for net.minecraft.world.level.levelgen.feature.LakeFeature (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.world.level.levelgen.feature;

import com.mojang.serialization.Codec;
import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;
import net.minecraft.world.level.levelgen.feature.stateproviders.BlockStateProvider;

public class LakeFeature extends Feature<LakeFeature.Configuration> {
    public LakeFeature(Codec<Configuration> codec) { super(codec); }

    /**
     * Never places a lake and always returns false, unlike the game.
     */
    @Override
    public boolean m_142674_(FeaturePlaceContext<Configuration> context) { return false; }

    public record Configuration(BlockStateProvider fluid, BlockStateProvider barrier) implements FeatureConfiguration {
    }
}
