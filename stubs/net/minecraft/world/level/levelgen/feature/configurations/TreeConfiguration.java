// Stand-in for net.minecraft.world.level.levelgen.feature.configurations.TreeConfiguration (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.world.level.levelgen.feature.configurations;

import com.google.common.collect.ImmutableList;
import java.util.List;
import net.minecraft.world.level.levelgen.feature.featuresize.FeatureSize;
import net.minecraft.world.level.levelgen.feature.foliageplacers.FoliagePlacer;
import net.minecraft.world.level.levelgen.feature.stateproviders.BlockStateProvider;
import net.minecraft.world.level.levelgen.feature.treedecorators.TreeDecorator;
import net.minecraft.world.level.levelgen.feature.trunkplacers.TrunkPlacer;

/**
 * Has no root placer, which the game's tree configuration carries as an optional field.
 */
public class TreeConfiguration implements FeatureConfiguration {
    public final BlockStateProvider f_68185_;
    public final BlockStateProvider f_161212_;
    public final TrunkPlacer f_68187_;
    public final BlockStateProvider f_68186_;
    public final FoliagePlacer f_68188_;
    public final FeatureSize f_68190_;
    public final List<TreeDecorator> f_68184_;
    public final boolean f_68191_;
    public final boolean f_161213_;

    protected TreeConfiguration(BlockStateProvider trunkProvider, TrunkPlacer trunkPlacer, BlockStateProvider foliageProvider,
                                FoliagePlacer foliagePlacer, BlockStateProvider dirtProvider, FeatureSize minimumSize,
                                List<TreeDecorator> decorators, boolean ignoreVines, boolean forceDirt) {
        this.f_68185_ = trunkProvider;
        this.f_68187_ = trunkPlacer;
        this.f_68186_ = foliageProvider;
        this.f_68188_ = foliagePlacer;
        this.f_161212_ = dirtProvider;
        this.f_68190_ = minimumSize;
        this.f_68184_ = decorators;
        this.f_68191_ = ignoreVines;
        this.f_161213_ = forceDirt;
    }

    public static class TreeConfigurationBuilder {
        public final BlockStateProvider f_68224_;
        private final TrunkPlacer trunkPlacer;
        public final BlockStateProvider f_68226_;
        private final FoliagePlacer foliagePlacer;
        private BlockStateProvider dirtProvider;
        private final FeatureSize minimumSize;
        private List<TreeDecorator> decorators = ImmutableList.of();
        private boolean ignoreVines;
        private boolean forceDirt;

        public TreeConfigurationBuilder(BlockStateProvider trunkProvider, TrunkPlacer trunkPlacer, BlockStateProvider foliageProvider,
                                        FoliagePlacer foliagePlacer, FeatureSize minimumSize) {
            this.f_68224_ = trunkProvider;
            this.trunkPlacer = trunkPlacer;
            this.f_68226_ = foliageProvider;
            this.foliagePlacer = foliagePlacer;
            this.minimumSize = minimumSize;
            // Dirt defaults to the trunk provider here; the game's builder defaults it to plain
            // dirt.
            this.dirtProvider = trunkProvider;
        }

        public TreeConfigurationBuilder m_161260_(BlockStateProvider dirtProvider) { this.dirtProvider = dirtProvider; return this; }
        public TreeConfigurationBuilder m_68249_(List<TreeDecorator> decorators) { this.decorators = decorators; return this; }
        public TreeConfigurationBuilder m_68244_() { this.ignoreVines = true; return this; }
        public TreeConfigurationBuilder m_161262_() { this.forceDirt = true; return this; }

        public TreeConfiguration m_68251_() {
            return new TreeConfiguration(this.f_68224_, this.trunkPlacer, this.f_68226_, this.foliagePlacer, this.dirtProvider,
                    this.minimumSize, this.decorators, this.ignoreVines, this.forceDirt);
        }
    }
}
