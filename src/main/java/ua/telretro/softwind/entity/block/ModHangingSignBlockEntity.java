/*
 * Sign block entity that registers under the hanging-sign entry of SwBlockEntityType and overrides
 * two integer getters of SignBlockEntity with fixed constants.
 */
package ua.telretro.softwind.entity.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.SignBlockEntity;
import net.minecraft.world.level.block.state.BlockState;

import ua.telretro.softwind.entity.SwBlockEntityType;

public class ModHangingSignBlockEntity extends SignBlockEntity {

    public ModHangingSignBlockEntity(BlockPos pos, BlockState blockState) {
        super(SwBlockEntityType.HANGING_SIGN.get(), pos, blockState);
    }

    @Override
    public int m_245065_() {
        return 9;
    }

    /**
     * Both getters return constants, so every hanging sign of this type shares the same two values
     * regardless of state.
     */
    @Override
    public int m_245123_() {
        return 60;
    }

}
