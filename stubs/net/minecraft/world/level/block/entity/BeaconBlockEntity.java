// Stand-in for net.minecraft.world.level.block.entity.BeaconBlockEntity (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.level.block.state.BlockState;

/**
 * A beacon block entity with no type and an empty effect table, where the game lists its tiers of
 * effects.
 */
public class BeaconBlockEntity extends BlockEntity {
    public static final MobEffect[][] f_58646_ = new MobEffect[0][];

    public BeaconBlockEntity(BlockPos pos, BlockState state) {
        super(null, pos, state);
    }
}
