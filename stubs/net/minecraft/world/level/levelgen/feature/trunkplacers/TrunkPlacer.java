// Stand-in for net.minecraft.world.level.levelgen.feature.trunkplacers.TrunkPlacer (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.world.level.levelgen.feature.trunkplacers;

import com.mojang.datafixers.Products;
import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import java.util.List;
import java.util.function.BiConsumer;
import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.LevelSimulatedReader;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.configurations.TreeConfiguration;
import net.minecraft.world.level.levelgen.feature.foliageplacers.FoliagePlacer;

public abstract class TrunkPlacer {
    public static final Codec<TrunkPlacer> f_70262_ = Codec.of("trunk_placer");
    protected final int f_70263_;
    protected final int f_70264_;
    protected final int f_70265_;

    public TrunkPlacer(int baseHeight, int heightRandA, int heightRandB) {
        this.f_70263_ = baseHeight;
        this.f_70264_ = heightRandA;
        this.f_70265_ = heightRandB;
    }

    protected static <P extends TrunkPlacer> Products.P3<RecordCodecBuilder.Mu<P>, Integer, Integer, Integer> m_70305_(RecordCodecBuilder.Instance<P> instance) {
        return instance.group(
                Codec.intRange(0, 32).fieldOf("base_height").forGetter((P placer) -> placer.f_70263_),
                Codec.intRange(0, 24).fieldOf("height_rand_a").forGetter((P placer) -> placer.f_70264_),
                Codec.intRange(0, 24).fieldOf("height_rand_b").forGetter((P placer) -> placer.f_70265_));
    }

    protected abstract TrunkPlacerType<?> m_7362_();

    public abstract List<FoliagePlacer.FoliageAttachment> m_213934_(LevelSimulatedReader level, BiConsumer<BlockPos, BlockState> blockSetter,
                                                                    RandomSource random, int freeTreeHeight, BlockPos pos, TreeConfiguration config);

    public int m_226147_(RandomSource random) {
        return this.f_70263_ + random.m_188503_(this.f_70264_ + 1) + random.m_188503_(this.f_70265_ + 1);
    }

    /**
     * Always sets the log and returns true; the game's method first checks for a valid tree
     * position and returns false, placing nothing, when it fails.
     */
    protected boolean m_226157_(LevelSimulatedReader level, BiConsumer<BlockPos, BlockState> blockSetter, RandomSource random,
                                BlockPos pos, TreeConfiguration config) {
        blockSetter.accept(pos, config.f_68185_.m_213972_(random, pos));
        return true;
    }
}
