// Stand-in for net.minecraft.world.phys.shapes.DiscreteVoxelShape (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.world.phys.shapes;

public abstract class DiscreteVoxelShape {
    public interface IntLineConsumer { void m_82758_(int x1, int y1, int z1, int x2, int y2, int z2); }
}
