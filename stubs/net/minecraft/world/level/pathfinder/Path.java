// Stand-in for net.minecraft.world.level.pathfinder.Path (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.world.level.pathfinder;

import java.util.List;
import net.minecraft.core.BlockPos;

public class Path {
    private final List<Node> nodes;
    private final BlockPos target;
    private final boolean reached;
    private int nextNodeIndex;

    public Path(List<Node> nodes, BlockPos target, boolean reached) {
        this.nodes = nodes;
        this.target = target;
        this.reached = reached;
    }

    public int m_77398_() { return this.nodes.size(); }
    public Node m_77375_(int index) { return this.nodes.get(index); }
    public int m_77399_() { return this.nextNodeIndex; }
    public void m_77393_(int index) { this.nextNodeIndex = index; }
    public void m_77374_() { ++this.nextNodeIndex; }
    public boolean m_77392_() { return this.nextNodeIndex >= this.nodes.size(); }
    public BlockPos m_77406_() { return this.target; }
    public boolean m_77403_() { return this.reached; }
}
