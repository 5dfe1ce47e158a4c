package ua.telretro.softwind.block.sign;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.StandingSignBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.WoodType;

import org.jetbrains.annotations.NotNull;

import ua.telretro.softwind.entity.block.ModSignBlockEntity;

/**
 * A standing sign of one of the mod's woods. Its block entity is the mod's own sign type, so the
 * mod's renderer and edit screen draw it with the wood's texture.
 */
public class ModStandingSignBlock extends StandingSignBlock {
    public ModStandingSignBlock(BlockBehaviour.Properties properties, WoodType woodType) {
        super(properties, woodType);
    }

    @Override
    public @NotNull BlockEntity m_142194_(BlockPos blockPos, BlockState blockState) {
        return new ModSignBlockEntity(blockPos, blockState);
    }
}
