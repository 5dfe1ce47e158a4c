// Stand-in for net.minecraft.world.level.pathfinder.Node (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.world.level.pathfinder;

import net.minecraft.core.BlockPos;

public class Node {
    public final int f_77271_;
    public final int f_77272_;
    public final int f_77273_;

    public Node(int x, int y, int z) {
        this.f_77271_ = x;
        this.f_77272_ = y;
        this.f_77273_ = z;
    }

    public BlockPos m_77288_() { return new BlockPos(this.f_77271_, this.f_77272_, this.f_77273_); }
}
