/*
 * Makes m_7898_ return false for every sweet berry bush state and position.
 */
package ua.telretro.softwind.mixin.minecraft.sweet_berry_bush;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.BushBlock;
import net.minecraft.world.level.block.SweetBerryBushBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(SweetBerryBushBlock.class)
public class MixinSweetBerryBushBlock extends BushBlock {

	public MixinSweetBerryBushBlock(BlockBehaviour.Properties properties) {
		super(properties);
	}

	@Override
	public boolean m_7898_(BlockState blockState, LevelReader levelReader, BlockPos blockPos) {
		// Ignores the state, level and position passed in.
		return false;
	}

}
