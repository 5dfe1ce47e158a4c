/*
 * Builds a pressure plate that responds only to players: it passes Sensitivity.MOBS to the library
 * plate but replaces the signal check.
 */
package ua.telretro.softwind.block;

import javax.annotation.ParametersAreNonnullByDefault;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.PressurePlateBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.properties.BlockSetType;

@ParametersAreNonnullByDefault
public class PlayerPressurePlateBlock extends PressurePlateBlock {
    public PlayerPressurePlateBlock(BlockBehaviour.Properties properties, BlockSetType blockSetType) {
        super(Sensitivity.MOBS, properties, blockSetType);
    }

    @Override
    protected int m_6693_(Level level, BlockPos blockPos) {
        // Counts Player entities in f_49287_ moved to blockPos; any count above zero gives 15,
        // none gives 0.
        return m_289607_(level, f_49287_.m_82338_(blockPos), Player.class) > 0 ? 15 : 0;
    }
}
