package ua.telretro.softwind.data.worldgen.features.treedecorators;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import javax.annotation.ParametersAreNonnullByDefault;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.levelgen.feature.configurations.ProbabilityFeatureConfiguration;
import net.minecraft.world.level.levelgen.feature.stateproviders.BlockStateProvider;
import net.minecraft.world.level.levelgen.feature.treedecorators.TreeDecorator;
import net.minecraft.world.level.levelgen.feature.treedecorators.TreeDecoratorType;

import org.jetbrains.annotations.NotNull;

import ua.telretro.softwind.data.worldgen.features.SwTreeDecoratorType;

/**
 * Scatters leaf litter on the ground around the foot of the trunk. Each free ground spot within
 * RADIUS of the trunk gets a state from the provider with the configured probability.
 */
@ParametersAreNonnullByDefault
public class LeafLitterDecorator extends TreeDecorator {
    public static final Codec<LeafLitterDecorator> CODEC = RecordCodecBuilder.create(
            instance -> instance.group(
                    BlockStateProvider.f_68747_.fieldOf("provider").forGetter(decorator -> decorator.provider),
                    ProbabilityFeatureConfiguration.f_67858_.fieldOf("config").forGetter(decorator -> decorator.config)
            ).apply(instance, LeafLitterDecorator::new)
    );

    /**
     * Horizontal reach around the trunk, and how far up and down from the trunk's foot the ground
     * is looked for.
     */
    private static final int RADIUS = 3;
    /**
     * Five heights are tried for each column, from two above the trunk's foot down to two below
     * it.
     */
    private static final int SEARCH_HEIGHT = 2;

    private final BlockStateProvider provider;
    private final ProbabilityFeatureConfiguration config;

    public LeafLitterDecorator(BlockStateProvider provider, ProbabilityFeatureConfiguration config) {
        this.provider = provider;
        this.config = config;
    }

    @Override
    protected @NotNull TreeDecoratorType<?> m_6663_() {
        return SwTreeDecoratorType.LEAF_LITTER_DECORATOR.get();
    }

    @Override
    public void m_214187_(Context context) {
        // Logs come sorted bottom up, so the first one is the foot of the trunk.
        if (context.m_226068_().isEmpty()) {
            // With no logs there is no foot to measure from, so nothing is placed.
            return;
        }
        RandomSource random = context.m_226067_();
        BlockPos foot = context.m_226068_().get(0);
        // RADIUS 3 gives a 7 by 7 square of 49 columns, the trunk's own column included. A
        // probability of 0.2 lets about ten of them through, and fewer get litter where no ground
        // turns up.
        for (int x = -RADIUS; x <= RADIUS; x++) {
            for (int z = -RADIUS; z <= RADIUS; z++) {
                // The chance is rolled before the ground is looked for, so a column that has no
                // ground still uses one random draw.
                if (random.m_188501_() >= this.config.f_67859_) {
                    continue;
                }
                BlockPos ground = this.findGround(context, foot.m_7918_(x, 0, z));
                if (ground != null) {
                    // The provider is asked for a state at each spot, so a provider with several
                    // states can vary them from spot to spot.
                    context.m_226061_(ground, this.provider.m_213972_(random, ground));
                }
            }
        }
    }

    /**
     * The highest air block near the given height that stands on something other than this
     * tree's own logs and leaves, or null when there is none.
     */
    private BlockPos findGround(Context context, BlockPos column) {
        // Searching top down makes the first match the highest one. A block of this tree
        // underneath does not count as ground, which keeps litter off low branches.
        for (int dy = SEARCH_HEIGHT; dy >= -SEARCH_HEIGHT; dy--) {
            BlockPos pos = column.m_6630_(dy);
            BlockPos below = pos.m_7495_();
            if (context.m_226059_(pos) && !context.m_226059_(below)
                    && !context.m_226068_().contains(below) && !context.m_226069_().contains(below)) {
                return pos;
            }
        }
        return null;
    }
}
