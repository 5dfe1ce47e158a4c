// Stand-in for net.minecraft.world.phys.BlockHitResult (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.world.phys;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;

public class BlockHitResult extends HitResult {
    private final Direction direction;
    private final BlockPos blockPos;
    private final boolean miss;
    private final boolean inside;

    public BlockHitResult(Vec3 location, Direction direction, BlockPos blockPos, boolean inside) { this(false, location, direction, blockPos, inside); }
    private BlockHitResult(boolean miss, Vec3 location, Direction direction, BlockPos blockPos, boolean inside) {
        super(location);
        this.miss = miss; this.direction = direction; this.blockPos = blockPos; this.inside = inside;
    }

    public static BlockHitResult m_82426_(Vec3 location, Direction direction, BlockPos pos) { return new BlockHitResult(true, location, direction, pos, false); }
    public BlockHitResult m_82432_(Direction d) { return new BlockHitResult(miss, f_82445_, d, blockPos, inside); }
    public BlockHitResult m_82430_(BlockPos p) { return new BlockHitResult(miss, f_82445_, direction, p, inside); }
    public BlockPos m_82425_() { return blockPos; }
    public Direction m_82434_() { return direction; }
    @Override public HitResult.Type m_6662_() { return miss ? HitResult.Type.MISS : HitResult.Type.BLOCK; }
    public boolean m_82436_() { return inside; }
}
