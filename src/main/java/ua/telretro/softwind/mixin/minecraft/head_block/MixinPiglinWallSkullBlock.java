/*
 * Merges into PiglinWallSkullBlock as a WallSkullBlock subclass. It declares m_5940_, whose body
 * forwards its arguments unchanged to the WallSkullBlock implementation.
 */
package ua.telretro.softwind.mixin.minecraft.head_block;

import javax.annotation.ParametersAreNonnullByDefault;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.PiglinWallSkullBlock;
import net.minecraft.world.level.block.SkullBlock;
import net.minecraft.world.level.block.WallSkullBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

import org.jetbrains.annotations.NotNull;
import org.spongepowered.asm.mixin.Mixin;

@ParametersAreNonnullByDefault
@Mixin(PiglinWallSkullBlock.class)
public class MixinPiglinWallSkullBlock extends WallSkullBlock {

	public MixinPiglinWallSkullBlock(SkullBlock.Type type, BlockBehaviour.Properties properties) {
		super(type, properties);
	}

	@NotNull
	@Override
	public VoxelShape m_5940_(BlockState state, BlockGetter getter, BlockPos pos, CollisionContext context) {
		// Because this method is merged into PiglinWallSkullBlock, that class answers m_5940_ with
		// the WallSkullBlock result for the same state.
		return super.m_5940_(state, getter, pos, context);
	}

}
