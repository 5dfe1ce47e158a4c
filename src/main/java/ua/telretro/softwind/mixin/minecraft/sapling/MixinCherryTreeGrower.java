/*
 * Changes the cherry sapling's tree choice so the mod's fancy cherry is the usual result and the
 * vanilla cherry keys become the rare case, with the bee flag picking the bee-bearing key in each.
 */
package ua.telretro.softwind.mixin.minecraft.sapling;

import net.minecraft.data.worldgen.features.TreeFeatures;
import net.minecraft.resources.ResourceKey;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.grower.AbstractTreeGrower;
import net.minecraft.world.level.block.grower.CherryTreeGrower;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;

import org.spongepowered.asm.mixin.Mixin;

import ua.telretro.softwind.data.worldgen.features.configured.SwTreeFeatures;

@Mixin(CherryTreeGrower.class)
public class MixinCherryTreeGrower extends AbstractTreeGrower {

    @Override
    protected ResourceKey<ConfiguredFeature<?, ?>> m_213888_(RandomSource randomSource, boolean bee) {
        // Values 0, 10, 20 and so on up to 90 pass this test, so 10 of the 100 possible results of
        // m_188503_(100) count as rare.
        boolean rare = randomSource.m_188503_(100) % 10 == 0;
        return bee ? rare ? TreeFeatures.f_271485_ : SwTreeFeatures.FANCY_CHERRY_BEES_005 :
                rare ? TreeFeatures.f_271469_ : SwTreeFeatures.FANCY_CHERRY;
    }

}
