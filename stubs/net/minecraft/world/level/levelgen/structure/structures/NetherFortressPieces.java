// Stand-in for net.minecraft.world.level.levelgen.structure.structures.NetherFortressPieces (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.world.level.levelgen.structure.structures;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.levelgen.structure.BoundingBox;
import net.minecraft.world.level.levelgen.structure.StructurePiece;

public class NetherFortressPieces {
    abstract static class NetherBridgePiece extends StructurePiece {
        protected NetherBridgePiece(int genDepth, BoundingBox box) { super(genDepth, box); }
    }


    public static class BridgeStraight extends NetherBridgePiece {
        public BridgeStraight(int genDepth, BoundingBox box) { super(genDepth, box); }

        @Override
        public void postProcess(WorldGenLevel level, ChunkGenerator generator, RandomSource random, BoundingBox box, ChunkPos chunkPos, BlockPos pivot) { }
    }

    public static class CastleCorridorStairsPiece extends NetherBridgePiece {
        public CastleCorridorStairsPiece(int genDepth, BoundingBox box) { super(genDepth, box); }

        @Override
        public void postProcess(WorldGenLevel level, ChunkGenerator generator, RandomSource random, BoundingBox box, ChunkPos chunkPos, BlockPos pivot) { }
    }

    public static class CastleEntrance extends NetherBridgePiece {
        public CastleEntrance(int genDepth, BoundingBox box) { super(genDepth, box); }

        @Override
        public void postProcess(WorldGenLevel level, ChunkGenerator generator, RandomSource random, BoundingBox box, ChunkPos chunkPos, BlockPos pivot) { }
    }

    public static class CastleSmallCorridorLeftTurnPiece extends NetherBridgePiece {
        public CastleSmallCorridorLeftTurnPiece(int genDepth, BoundingBox box) { super(genDepth, box); }

        @Override
        public void postProcess(WorldGenLevel level, ChunkGenerator generator, RandomSource random, BoundingBox box, ChunkPos chunkPos, BlockPos pivot) { }
    }

    public static class CastleSmallCorridorPiece extends NetherBridgePiece {
        public CastleSmallCorridorPiece(int genDepth, BoundingBox box) { super(genDepth, box); }

        @Override
        public void postProcess(WorldGenLevel level, ChunkGenerator generator, RandomSource random, BoundingBox box, ChunkPos chunkPos, BlockPos pivot) { }
    }

    public static class CastleSmallCorridorRightTurnPiece extends NetherBridgePiece {
        public CastleSmallCorridorRightTurnPiece(int genDepth, BoundingBox box) { super(genDepth, box); }

        @Override
        public void postProcess(WorldGenLevel level, ChunkGenerator generator, RandomSource random, BoundingBox box, ChunkPos chunkPos, BlockPos pivot) { }
    }

    public static class CastleStalkRoom extends NetherBridgePiece {
        public CastleStalkRoom(int genDepth, BoundingBox box) { super(genDepth, box); }

        @Override
        public void postProcess(WorldGenLevel level, ChunkGenerator generator, RandomSource random, BoundingBox box, ChunkPos chunkPos, BlockPos pivot) { }
    }

    public static class MonsterThrone extends NetherBridgePiece {
        public MonsterThrone(int genDepth, BoundingBox box) { super(genDepth, box); }

        @Override
        public void postProcess(WorldGenLevel level, ChunkGenerator generator, RandomSource random, BoundingBox box, ChunkPos chunkPos, BlockPos pivot) { }
    }

    public static class RoomCrossing extends NetherBridgePiece {
        public RoomCrossing(int genDepth, BoundingBox box) { super(genDepth, box); }

        @Override
        public void postProcess(WorldGenLevel level, ChunkGenerator generator, RandomSource random, BoundingBox box, ChunkPos chunkPos, BlockPos pivot) { }
    }

    public static class StairsRoom extends NetherBridgePiece {
        public StairsRoom(int genDepth, BoundingBox box) { super(genDepth, box); }

        @Override
        public void postProcess(WorldGenLevel level, ChunkGenerator generator, RandomSource random, BoundingBox box, ChunkPos chunkPos, BlockPos pivot) { }
    }

    public static class BridgeCrossing extends NetherBridgePiece {
        public BridgeCrossing(int genDepth, BoundingBox box) { super(genDepth, box); }

        @Override
        public void postProcess(WorldGenLevel level, ChunkGenerator generator, RandomSource random, BoundingBox box, ChunkPos chunkPos, BlockPos pivot) { }
    }
}
