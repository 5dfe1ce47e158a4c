/*
 * Makes a furnace block destroyed by an explosion detonate its own contents. When the level's
 * f_46443_ flag is false, it looks up the block entity at the position and, if that entity
 * implements IFurnace, calls sw$explode. Only then does it hand on to the inherited
 * onBlockExploded.
 */
package ua.telretro.softwind.mixin.minecraft.explosive_furnance;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.FurnaceBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

import org.spongepowered.asm.mixin.Mixin;

import ua.telretro.softwind.interfaces.IFurnace;

@Mixin(FurnaceBlock.class)
public class MixinFurnaceBlock extends Block {

    public MixinFurnaceBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    public void onBlockExploded(BlockState state, Level level, BlockPos pos, Explosion explosion) {
        if (!level.f_46443_) {
            BlockEntity blockEntity = level.m_7702_(pos);
            if (blockEntity instanceof IFurnace furnace) {
                furnace.sw$explode();
            }
        }
        super.onBlockExploded(state, level, pos, null);
    }
}
