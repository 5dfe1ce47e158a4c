// Stand-in for net.minecraft.world.level.levelgen.structure.structures.NetherFortressPieces (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.world.level.levelgen.structure.structures;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.levelgen.structure.BoundingBox;
import net.minecraft.world.level.levelgen.structure.StructurePiece;

/**
 * Unlike the game's fortress, where each piece builds its own room or bridge section out of many
 * blocks, every piece here places at most one block.
 */
public class NetherFortressPieces {
    abstract static class NetherBridgePiece extends StructurePiece {
        protected NetherBridgePiece(int genDepth, BoundingBox box) { super(genDepth, box); }

        // A piece sets just one block (a fence), at its lowest corner, where the chunk's box holds it.
        protected void standinPlace(WorldGenLevel level, BlockState state, BoundingBox box) {
            BlockPos pos = new BlockPos(this.f_73383_.m_162395_(), this.f_73383_.m_162396_(), this.f_73383_.m_162398_());
            if (box.m_71051_(pos)) level.m_7731_(pos, state, 2);
        }
    }


    /**
     * Every piece class below has this same body: it ignores the generator, random source, chunk
     * position and pivot, and sets only the one block from standinPlace. As a result, every shape
     * looks alike in the world and adds no child pieces.
     */
    public static class BridgeStraight extends NetherBridgePiece {
        public BridgeStraight(int genDepth, BoundingBox box) { super(genDepth, box); }

        @Override
        public void postProcess(WorldGenLevel level, ChunkGenerator generator, RandomSource random, BoundingBox box, ChunkPos chunkPos, BlockPos pivot) { this.standinPlace(level, Blocks.f_50198_.defaultBlockState(), box); }
    }

    public static class CastleCorridorStairsPiece extends NetherBridgePiece {
        public CastleCorridorStairsPiece(int genDepth, BoundingBox box) { super(genDepth, box); }

        @Override
        public void postProcess(WorldGenLevel level, ChunkGenerator generator, RandomSource random, BoundingBox box, ChunkPos chunkPos, BlockPos pivot) { this.standinPlace(level, Blocks.f_50198_.defaultBlockState(), box); }
    }

    public static class CastleEntrance extends NetherBridgePiece {
        public CastleEntrance(int genDepth, BoundingBox box) { super(genDepth, box); }

        @Override
        public void postProcess(WorldGenLevel level, ChunkGenerator generator, RandomSource random, BoundingBox box, ChunkPos chunkPos, BlockPos pivot) { this.standinPlace(level, Blocks.f_50198_.defaultBlockState(), box); }
    }

    public static class CastleSmallCorridorLeftTurnPiece extends NetherBridgePiece {
        public CastleSmallCorridorLeftTurnPiece(int genDepth, BoundingBox box) { super(genDepth, box); }

        @Override
        public void postProcess(WorldGenLevel level, ChunkGenerator generator, RandomSource random, BoundingBox box, ChunkPos chunkPos, BlockPos pivot) { this.standinPlace(level, Blocks.f_50198_.defaultBlockState(), box); }
    }

    public static class CastleSmallCorridorPiece extends NetherBridgePiece {
        public CastleSmallCorridorPiece(int genDepth, BoundingBox box) { super(genDepth, box); }

        @Override
        public void postProcess(WorldGenLevel level, ChunkGenerator generator, RandomSource random, BoundingBox box, ChunkPos chunkPos, BlockPos pivot) { this.standinPlace(level, Blocks.f_50198_.defaultBlockState(), box); }
    }

    public static class CastleSmallCorridorRightTurnPiece extends NetherBridgePiece {
        public CastleSmallCorridorRightTurnPiece(int genDepth, BoundingBox box) { super(genDepth, box); }

        @Override
        public void postProcess(WorldGenLevel level, ChunkGenerator generator, RandomSource random, BoundingBox box, ChunkPos chunkPos, BlockPos pivot) { this.standinPlace(level, Blocks.f_50198_.defaultBlockState(), box); }
    }

    public static class CastleStalkRoom extends NetherBridgePiece {
        public CastleStalkRoom(int genDepth, BoundingBox box) { super(genDepth, box); }

        @Override
        public void postProcess(WorldGenLevel level, ChunkGenerator generator, RandomSource random, BoundingBox box, ChunkPos chunkPos, BlockPos pivot) { this.standinPlace(level, Blocks.f_50198_.defaultBlockState(), box); }
    }

    public static class MonsterThrone extends NetherBridgePiece {
        public MonsterThrone(int genDepth, BoundingBox box) { super(genDepth, box); }

        @Override
        public void postProcess(WorldGenLevel level, ChunkGenerator generator, RandomSource random, BoundingBox box, ChunkPos chunkPos, BlockPos pivot) { this.standinPlace(level, Blocks.f_50198_.defaultBlockState(), box); }
    }

    public static class RoomCrossing extends NetherBridgePiece {
        public RoomCrossing(int genDepth, BoundingBox box) { super(genDepth, box); }

        @Override
        public void postProcess(WorldGenLevel level, ChunkGenerator generator, RandomSource random, BoundingBox box, ChunkPos chunkPos, BlockPos pivot) { this.standinPlace(level, Blocks.f_50198_.defaultBlockState(), box); }
    }

    public static class StairsRoom extends NetherBridgePiece {
        public StairsRoom(int genDepth, BoundingBox box) { super(genDepth, box); }

        @Override
        public void postProcess(WorldGenLevel level, ChunkGenerator generator, RandomSource random, BoundingBox box, ChunkPos chunkPos, BlockPos pivot) { this.standinPlace(level, Blocks.f_50198_.defaultBlockState(), box); }
    }

    public static class BridgeCrossing extends NetherBridgePiece {
        public BridgeCrossing(int genDepth, BoundingBox box) { super(genDepth, box); }

        @Override
        public void postProcess(WorldGenLevel level, ChunkGenerator generator, RandomSource random, BoundingBox box, ChunkPos chunkPos, BlockPos pivot) { this.standinPlace(level, Blocks.f_50198_.defaultBlockState(), box); }
    }
}
