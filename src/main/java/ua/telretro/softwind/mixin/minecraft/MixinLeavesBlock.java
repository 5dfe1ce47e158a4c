/*
 * Replaces the float-returning m_7749_ on LeavesBlock, so every leaves state at every position
 * answers with the number from Config.LEAVES_AMBIENT_OCCLUSION.
 */
package ua.telretro.softwind.mixin.minecraft;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.LeavesBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

import org.spongepowered.asm.mixin.Mixin;

import ua.telretro.softwind.Config;

/**
 * Ambient occlusion shading of Leaves Block taken from the config
 */
@Mixin(LeavesBlock.class)
public class MixinLeavesBlock extends Block {

    public MixinLeavesBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    public float m_7749_(BlockState blockState, BlockGetter blockGetter, BlockPos blockPos) {
        // The config is read on every call and all three arguments are ignored, so a changed
        // setting applies on the next query.
        return Config.LEAVES_AMBIENT_OCCLUSION.get().floatValue();
    }
}
