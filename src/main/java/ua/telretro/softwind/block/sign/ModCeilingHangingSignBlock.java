package ua.telretro.softwind.block.sign;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.CeilingHangingSignBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.WoodType;

import org.jetbrains.annotations.NotNull;

import ua.telretro.softwind.entity.block.ModHangingSignBlockEntity;

/**
 * A hanging sign under a ceiling, of one of the mod's woods, with the mod's hanging sign block
 * entity.
 */
public class ModCeilingHangingSignBlock extends CeilingHangingSignBlock {
    public ModCeilingHangingSignBlock(BlockBehaviour.Properties properties, WoodType woodType) {
        super(properties, woodType);
    }

    @Override
    public @NotNull BlockEntity m_142194_(BlockPos blockPos, BlockState blockState) {
        return new ModHangingSignBlockEntity(blockPos, blockState);
    }
}
