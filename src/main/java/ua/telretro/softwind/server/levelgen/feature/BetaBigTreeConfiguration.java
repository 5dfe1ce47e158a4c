/*
 * Holds the settings for a large tree feature and the codec that reads them: trunk, foliage and
 * dirt block providers, tree decorators, a height, a width, a foliage density and a force-dirt
 * flag. Decoded data goes through the eight-argument constructor. Code can use the six-argument
 * one, which fills in a default dirt provider and a false flag.
 */
package ua.telretro.softwind.server.levelgen.feature;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.List;

import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;
import net.minecraft.world.level.levelgen.feature.stateproviders.BlockStateProvider;
import net.minecraft.world.level.levelgen.feature.treedecorators.TreeDecorator;

public class BetaBigTreeConfiguration implements FeatureConfiguration {

    public static final Codec<BetaBigTreeConfiguration> CODEC = RecordCodecBuilder.create(
            configurationInstance -> {
                // The fields must stay in the same order as the eight-argument constructor's
                // parameters, because apply passes them by position. The JSON keys mix camelCase
                // (height, width, foliageDensity) with snake_case. Only force_dirt is optional and
                // defaults to false, and no numeric range is checked here.
                return configurationInstance.group(
                                Codec.INT.fieldOf("height").forGetter(instance -> instance.height),
                                Codec.DOUBLE.fieldOf("width").forGetter(instance -> instance.width),
                                Codec.DOUBLE.fieldOf("foliageDensity").forGetter(instance -> instance.foliageDensity),
                                BlockStateProvider.f_68747_.fieldOf("trunk_provider").forGetter(instance -> instance.trunkProvider),
                                BlockStateProvider.f_68747_.fieldOf("foliage_provider").forGetter(instance -> instance.foliageProvider),
                                BlockStateProvider.f_68747_.fieldOf("dirt_provider").forGetter(instance -> instance.dirtProvider),
                                TreeDecorator.f_70021_.listOf().fieldOf("decorators").forGetter(instance -> instance.decorators),
                                Codec.BOOL.fieldOf("force_dirt").orElse(false).forGetter(instance -> instance.forceDirt)
                        )
                        .apply(configurationInstance, BetaBigTreeConfiguration::new);
            }
    );

    public final BlockStateProvider foliageProvider;
    public final BlockStateProvider trunkProvider;
    public final BlockStateProvider dirtProvider;
    /**
     * Stored as passed, with no copy, so changes to the caller's list show through.
     */
    public final List<TreeDecorator> decorators;
    public final double foliageDensity;
    public final boolean forceDirt;
    public final double width;
    public final int height;

    public BetaBigTreeConfiguration(int height, double width, double foliageDensity, BlockStateProvider trunkProvider, BlockStateProvider foliageProvider, BlockStateProvider dirtProvider, List<TreeDecorator> decorators, boolean forceDirt) {
        this.foliageProvider = foliageProvider;
        this.foliageDensity = foliageDensity;
        this.trunkProvider = trunkProvider;
        this.dirtProvider = dirtProvider;
        this.forceDirt = forceDirt;
        this.height = height;
        this.width = width;
        this.decorators = decorators;
    }

    public BetaBigTreeConfiguration(int height, double width, double foliageDensity, BlockStateProvider trunkProvider, BlockStateProvider foliageProvider, List<TreeDecorator> decorators) {
        // The dirt provider becomes a simple provider of Blocks.f_50493_, and forceDirt is false.
        this(height, width, foliageDensity, trunkProvider, foliageProvider, BlockStateProvider.m_191382_(Blocks.f_50493_), decorators, false);
    }
}
