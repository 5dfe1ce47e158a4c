/*
 * Overrides the spruce sapling's single-tree choice so that one of the three possible results of
 * m_188503_(3) grows the mod's tall spruce and the other two keep the vanilla spruce key.
 */
package ua.telretro.softwind.mixin.minecraft.sapling;

import javax.annotation.ParametersAreNonnullByDefault;

import net.minecraft.data.worldgen.features.TreeFeatures;
import net.minecraft.resources.ResourceKey;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.grower.AbstractMegaTreeGrower;
import net.minecraft.world.level.block.grower.SpruceTreeGrower;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;

import org.spongepowered.asm.mixin.Mixin;

import ua.telretro.softwind.data.worldgen.features.configured.SwTreeFeatures;

@ParametersAreNonnullByDefault
@Mixin(SpruceTreeGrower.class)
public abstract class MixinSpruceTreeGrower extends AbstractMegaTreeGrower {

    protected ResourceKey<ConfiguredFeature<?, ?>> m_213888_(RandomSource randomSource, boolean bee) {
        // The bee flag is ignored, so both outcomes are the same with or without bees.
        return randomSource.m_188503_(3) == 0 ? SwTreeFeatures.TALL_SPRUCE : TreeFeatures.f_195127_;
    }

}
