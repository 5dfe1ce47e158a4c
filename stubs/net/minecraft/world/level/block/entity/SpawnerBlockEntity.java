// Stand-in for net.minecraft.world.level.block.entity.SpawnerBlockEntity (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.world.level.block.entity;

import javax.annotation.Nullable;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BaseSpawner;
import net.minecraft.world.level.block.state.BlockState;

public class SpawnerBlockEntity extends BlockEntity {
    @Nullable
    private BaseSpawner spawner = new BaseSpawner();

    public SpawnerBlockEntity(BlockPos pos, BlockState state) {
        // The type is null here, unlike the game's class, which passes its spawner type.
        super(null, pos, state);
    }

    @Nullable
    public BaseSpawner m_59801_() {
        return this.spawner;
    }

    public void standinSetSpawner(@Nullable BaseSpawner spawner) {
        this.spawner = spawner;
    }
}
