/*
 * Immutable settings for a lake feature, together with the codec that decodes them: decorators,
 * fluid, barrier and surface providers, a barrier radius, a depth and a freeze flag.
 */
package ua.telretro.softwind.server.levelgen.feature;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.List;

import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;
import net.minecraft.world.level.levelgen.feature.stateproviders.BlockStateProvider;

import ua.telretro.softwind.data.worldgen.features.lakedecorators.LakeDecorator;

public record BetterLakeConfiguration(List<LakeDecorator> decorators,
                                      BlockStateProvider fluid,
                                      BlockStateProvider barrier,
                                      BlockStateProvider surface,
                                      double barrierRadius,
                                      int depth,
                                      boolean freezeSurface) implements FeatureConfiguration {

    public static final Codec<BetterLakeConfiguration> CODEC =
            RecordCodecBuilder.create(
                    configurationInstance -> {
                        // LakeDecorator.CODEC.get() is read when this lambda runs, and every field
                        // is required. Out-of-range values fail decoding: barrier_radius must lie
                        // in 0 to 10 and min_depth in 0 to 8, so 12.5 or 9 is rejected. The key
                        // min_depth fills the depth component. The field order must match the
                        // record's component order for the constructor reference.
                        return configurationInstance.group(
                                LakeDecorator.CODEC.get().listOf().fieldOf("decorators").forGetter(BetterLakeConfiguration::decorators),
                                BlockStateProvider.f_68747_.fieldOf("fluid").forGetter(BetterLakeConfiguration::fluid),
                                BlockStateProvider.f_68747_.fieldOf("barrier").forGetter(BetterLakeConfiguration::barrier),
                                BlockStateProvider.f_68747_.fieldOf("surface").forGetter(BetterLakeConfiguration::surface),
                                Codec.doubleRange(0, 10).fieldOf("barrier_radius").forGetter(BetterLakeConfiguration::barrierRadius),
                                Codec.intRange(0, 8).fieldOf("min_depth").forGetter(BetterLakeConfiguration::depth),
                                Codec.BOOL.fieldOf("freeze_surface").forGetter(BetterLakeConfiguration::freezeSurface)
                        ).apply(configurationInstance, BetterLakeConfiguration::new);
                    }
            );
}
