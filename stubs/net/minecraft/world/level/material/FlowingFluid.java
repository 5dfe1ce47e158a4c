// Stand-in for net.minecraft.world.level.material.FlowingFluid (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.world.level.material;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;
import javax.annotation.Nullable;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.state.BlockState;

public class FlowingFluid extends Fluid {
    private final FluidState source;
    private final FluidState sourceFalling;
    private final Map<Integer, FluidState> flowing = new HashMap<>();

    public FlowingFluid() {
        this(5, null, null);
    }

    protected FlowingFluid(int tickDelay, @Nullable Supplier<Item> bucket, @Nullable Supplier<BlockState> legacyBlock) {
        super(tickDelay, bucket, legacyBlock);
        this.source = new FluidState(this, true, 8, false);
        this.sourceFalling = new FluidState(this, true, 8, true);
    }

    public FluidState m_76068_(boolean falling) {
        return falling ? this.sourceFalling : this.source;
    }

    public FluidState getFlowing(int level, boolean falling) {
        int key = level * 2 + (falling ? 1 : 0);
        synchronized (this.flowing) {
            return this.flowing.computeIfAbsent(key, k -> new FluidState(this, false, level, falling));
        }
    }

    /**
     * Returns this fluid itself; in the game these are abstract and return the separate flowing or
     * source fluid.
     */
    public Fluid getFlowing() { return this; }

    public Fluid getSource() { return this; }
}
