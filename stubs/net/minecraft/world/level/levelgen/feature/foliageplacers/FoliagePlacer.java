// Stand-in for net.minecraft.world.level.levelgen.feature.foliageplacers.FoliagePlacer (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.world.level.levelgen.feature.foliageplacers;

import com.mojang.datafixers.Products;
import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.util.valueproviders.IntProvider;
import net.minecraft.world.level.LevelSimulatedReader;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.configurations.TreeConfiguration;

public abstract class FoliagePlacer {
    public static final Codec<FoliagePlacer> f_68517_ = Codec.of("foliage_placer");
    protected final IntProvider f_68519_;
    protected final IntProvider f_68520_;

    public FoliagePlacer(IntProvider radius, IntProvider offset) {
        this.f_68519_ = radius;
        this.f_68520_ = offset;
    }

    protected static <P extends FoliagePlacer> Products.P2<RecordCodecBuilder.Mu<P>, IntProvider, IntProvider> m_68573_(RecordCodecBuilder.Instance<P> instance) {
        return instance.group(
                IntProvider.m_146545_(0, 16).fieldOf("radius").forGetter((P placer) -> placer.f_68519_),
                IntProvider.m_146545_(0, 16).fieldOf("offset").forGetter((P placer) -> placer.f_68520_));
    }

    protected abstract FoliagePlacerType<?> m_5897_();

    public void m_272242_(LevelSimulatedReader level, FoliageSetter setter, RandomSource random, TreeConfiguration config,
                          int maxFreeTreeHeight, FoliageAttachment attachment, int foliageHeight, int foliageRadius) {
        this.m_213633_(level, setter, random, config, maxFreeTreeHeight, attachment, foliageHeight, foliageRadius, this.m_213577_(random));
    }

    protected abstract void m_213633_(LevelSimulatedReader level, FoliageSetter setter, RandomSource random, TreeConfiguration config,
                                      int maxFreeTreeHeight, FoliageAttachment attachment, int foliageHeight, int foliageRadius, int offset);

    public abstract int m_214116_(RandomSource random, int height, TreeConfiguration config);

    public int m_213650_(RandomSource random, int trunkHeight) { return this.f_68519_.m_214085_(random); }

    private int m_213577_(RandomSource random) { return this.f_68520_.m_214085_(random); }

    protected abstract boolean m_214203_(RandomSource random, int localX, int localY, int localZ, int range, boolean large);

    /**
     * Unlike the game's method, this stub skips a position only when the setter already holds it
     * and never sets the waterlogged property from the fluid there; the game instead rejects
     * positions that fail the tree feature's valid-position test.
     */
    protected static boolean m_272253_(LevelSimulatedReader level, FoliageSetter setter, RandomSource random, TreeConfiguration config, BlockPos pos) {
        if (setter.m_271785_(pos)) {
            return false;
        }
        setter.m_271838_(pos.m_7949_(), config.f_68186_.m_213972_(random, pos));
        return true;
    }

    public interface FoliageSetter {
        void m_271838_(BlockPos pos, BlockState state);

        boolean m_271785_(BlockPos pos);
    }

    public static final class FoliageAttachment {
        private final BlockPos pos;
        private final int radiusOffset;
        private final boolean doubleTrunk;

        public FoliageAttachment(BlockPos pos, int radiusOffset, boolean doubleTrunk) {
            this.pos = pos;
            this.radiusOffset = radiusOffset;
            this.doubleTrunk = doubleTrunk;
        }

        public BlockPos m_161451_() { return this.pos; }
        public int m_68589_() { return this.radiusOffset; }
        public boolean m_68590_() { return this.doubleTrunk; }
    }
}
