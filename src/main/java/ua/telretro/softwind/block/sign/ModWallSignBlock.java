/*
 * Hands the properties and wood type straight to the vanilla wall sign, and changes only which
 * block entity the block creates.
 */
package ua.telretro.softwind.block.sign;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.WallSignBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.WoodType;

import org.jetbrains.annotations.NotNull;

import ua.telretro.softwind.entity.block.ModSignBlockEntity;

/**
 * A wall sign of one of the mod's woods, with the mod's sign block entity.
 */
public class ModWallSignBlock extends WallSignBlock {
    public ModWallSignBlock(BlockBehaviour.Properties properties, WoodType woodType) {
        super(properties, woodType);
    }

    /**
     * Each call makes a new ModSignBlockEntity for the given position and state, so code that
     * looks for the mod's sign entity type finds it behind this wall sign too.
     */
    @Override
    public @NotNull BlockEntity m_142194_(BlockPos blockPos, BlockState blockState) {
        return new ModSignBlockEntity(blockPos, blockState);
    }
}
