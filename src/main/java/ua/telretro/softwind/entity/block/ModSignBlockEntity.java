/*
 * Sign block entity that inherits all behaviour from SignBlockEntity unchanged and differs only in
 * registering under the SIGN entry of SwBlockEntityType.
 */
package ua.telretro.softwind.entity.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.SignBlockEntity;
import net.minecraft.world.level.block.state.BlockState;

import ua.telretro.softwind.entity.SwBlockEntityType;

public class ModSignBlockEntity extends SignBlockEntity {
    public ModSignBlockEntity(BlockPos pos, BlockState blockState) {
        super(SwBlockEntityType.SIGN.get(), pos, blockState);
    }
}
