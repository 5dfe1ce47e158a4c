// Stand-in for net.minecraft.world.level.levelgen.structure.PoolElementStructurePiece (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.world.level.levelgen.structure;

import com.google.common.collect.Lists;
import java.util.List;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.levelgen.structure.pools.JigsawJunction;
import net.minecraft.world.level.levelgen.structure.pools.StructurePoolElement;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplateManager;

/**
 * Unlike the game's class, this stub gives no piece type to its parent and has no postProcess
 * override, so the inherited empty postProcess places none of the element's blocks.
 */
public class PoolElementStructurePiece extends StructurePiece {
    protected final StructurePoolElement f_72598_;
    protected BlockPos f_72599_;
    private final int groundLevelDelta;
    protected final Rotation f_72600_;
    private final List<JigsawJunction> junctions = Lists.newArrayList();
    private final StructureTemplateManager structureTemplateManager;

    public PoolElementStructurePiece(StructureTemplateManager structureTemplateManager, StructurePoolElement element, BlockPos position,
                                     int groundLevelDelta, Rotation rotation, BoundingBox boundingBox) {
        super(0, boundingBox);
        this.structureTemplateManager = structureTemplateManager;
        this.f_72598_ = element;
        this.f_72599_ = position;
        this.groundLevelDelta = groundLevelDelta;
        this.f_72600_ = rotation;
    }

    @Override
    public void m_6324_(int dx, int dy, int dz) {
        super.m_6324_(dx, dy, dz);
        this.f_72599_ = this.f_72599_.m_7918_(dx, dy, dz);
    }

    @Override
    public Rotation m_6830_() { return this.f_72600_; }

    public StructurePoolElement m_209918_() { return this.f_72598_; }

    public BlockPos m_72646_() { return this.f_72599_; }

    public int m_72647_() { return this.groundLevelDelta; }

    public void m_209916_(JigsawJunction junction) { this.junctions.add(junction); }

    public List<JigsawJunction> m_209919_() { return this.junctions; }
}
