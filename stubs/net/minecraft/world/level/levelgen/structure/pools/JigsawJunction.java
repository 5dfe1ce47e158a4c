// Stand-in for net.minecraft.world.level.levelgen.structure.pools.JigsawJunction (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.world.level.levelgen.structure.pools;

public class JigsawJunction {
    private final int sourceX;
    private final int sourceGroundY;
    private final int sourceZ;
    private final int deltaY;
    private final StructureTemplatePool.Projection destProjection;

    public JigsawJunction(int sourceX, int sourceGroundY, int sourceZ, int deltaY, StructureTemplatePool.Projection destProjection) {
        this.sourceX = sourceX;
        this.sourceGroundY = sourceGroundY;
        this.sourceZ = sourceZ;
        this.deltaY = deltaY;
        this.destProjection = destProjection;
    }

    public int m_210246_() { return this.sourceX; }
    public int m_210255_() { return this.sourceGroundY; }
    public int m_210258_() { return this.sourceZ; }
    public int m_210259_() { return this.deltaY; }
    public StructureTemplatePool.Projection m_210260_() { return this.destProjection; }
}
