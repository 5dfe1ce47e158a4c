// Stand-in for net.minecraft.world.level.levelgen.structure.StructurePiece (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.world.level.levelgen.structure;

import javax.annotation.Nullable;
import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.chunk.ChunkGenerator;

public abstract class StructurePiece {
    protected BoundingBox f_73383_;
    protected int f_73384_;
    @Nullable
    private Rotation rotation;

    protected StructurePiece(int genDepth, BoundingBox boundingBox) {
        this.f_73384_ = genDepth;
        this.f_73383_ = boundingBox;
    }

    /**
     * Empty in this stub, so a piece that does not override it sets no blocks; in the game this
     * method is abstract and also takes a structure manager.
     */
    public void postProcess(WorldGenLevel level, ChunkGenerator generator, RandomSource random, BoundingBox box, ChunkPos chunkPos, BlockPos pivot) { }

    public BoundingBox m_73547_() { return this.f_73383_; }

    public int m_73548_() { return this.f_73384_; }

    public void m_6324_(int dx, int dy, int dz) { this.f_73383_.m_162367_(dx, dy, dz); }

    @Nullable
    public Rotation m_6830_() { return this.rotation; }

    public void m_73519_(@Nullable Rotation rotation) { this.rotation = rotation; }
}
