// Stand-in for net.minecraft.world.level.levelgen.structure.pools.EmptyPoolElement (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.world.level.levelgen.structure.pools;

public class EmptyPoolElement extends StructurePoolElement {
    public static final EmptyPoolElement f_210175_ = new EmptyPoolElement();

    private EmptyPoolElement() { super(StructureTemplatePool.Projection.TERRAIN_MATCHING); }

    @Override
    public String toString() { return "Empty"; }
}
