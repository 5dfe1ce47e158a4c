/*
 * Builds a jigsaw structure at a given position and returns it as a lazily expanded generation
 * stub. The public addPieces picks a start element, aligns the chosen start jigsaw with the
 * position and shifts the first piece vertically; the stub's lambda later grows the rest of the
 * structure. Growth is breadth-first: the private addPieces seeds a Placer's deque with the start
 * piece and a shared free-space shape, and Placer.tryPlacingChildren pops pieces, tries to attach
 * one child per jigsaw and queues each accepted child until maxDepth. Accepted pieces are appended
 * to one shared list and merged into the shared mutable VoxelShape, so later candidates are tested
 * against them. A StructureLimiter, created fresh for each expansion, counts LimitedPoolElement
 * placements and drops elements that reached their limit from later candidate lists.
 */
package ua.telretro.softwind.data.worldgen.structure.structures;

import com.google.common.collect.Lists;
import com.google.common.collect.Queues;
import com.mojang.logging.LogUtils;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import java.util.Deque;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import net.minecraft.Util;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.Vec3i;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.Pools;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.LevelHeightAccessor;
import net.minecraft.world.level.block.JigsawBlock;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.RandomState;
import net.minecraft.world.level.levelgen.WorldgenRandom;
import net.minecraft.world.level.levelgen.structure.BoundingBox;
import net.minecraft.world.level.levelgen.structure.PoolElementStructurePiece;
import net.minecraft.world.level.levelgen.structure.Structure;
import net.minecraft.world.level.levelgen.structure.pools.EmptyPoolElement;
import net.minecraft.world.level.levelgen.structure.pools.JigsawJunction;
import net.minecraft.world.level.levelgen.structure.pools.StructurePoolElement;
import net.minecraft.world.level.levelgen.structure.pools.StructureTemplatePool;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplateManager;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.shapes.BooleanOp;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

import org.apache.commons.lang3.mutable.MutableObject;
import org.slf4j.Logger;

import ua.telretro.softwind.mixin.minecraft.StructureTemplatePoolAccessor;
import ua.telretro.softwind.server.levelgen.pools.LimitedPoolElement;

public class CustomJigsawPlacement {

    static final Logger LOGGER = LogUtils.getLogger();

    /**
     * Returns empty when the start pool yields the empty element or a requested start jigsaw name
     * is not found. Otherwise the stub is centred on the start piece's box centre in X/Z at
     * destinyY. Child pieces are only built when the stub's lambda runs, so the placement work
     * waits until the stub is expanded.
     */
    public static Optional<Structure.GenerationStub> addPieces(
            Structure.GenerationContext context,
            Holder<StructureTemplatePool> startPool,
            Optional<ResourceLocation> startJigsawName,
            int maxDepth,
            BlockPos position,
            boolean useExpansionHack,
            Optional<Heightmap.Types> projectStartToHeightmap,
            int maxDistanceFromCenter
    ) {
        RegistryAccess registryAccess = context.f_226621_();
        ChunkGenerator chunkGenerator = context.f_226622_();
        StructureTemplateManager structureTemplateManager = context.f_226625_();
        LevelHeightAccessor heightAccessor = context.f_226629_();
        WorldgenRandom worldgenRandom = context.f_226626_();
        Registry<StructureTemplatePool> templatePoolRegistry = registryAccess.m_175515_(Registries.f_256948_);
        Rotation rotation = Rotation.m_221990_(worldgenRandom);
        StructureTemplatePool startTemplatePool = startPool.m_203334_();
        StructurePoolElement startPoolElement = startTemplatePool.m_227355_(worldgenRandom);
        // The empty element is matched by identity; drawing it means no structure is generated
        // here.
        if (startPoolElement == EmptyPoolElement.f_210175_) {
            return Optional.empty();
        }

        BlockPos startJigsawPosition;
        if (startJigsawName.isPresent()) {
            ResourceLocation startJigsawResourceLocation = startJigsawName.get();
            Optional<BlockPos> randomNamedJigsaw = getRandomNamedJigsaw(startPoolElement, startJigsawResourceLocation, position, rotation, structureTemplateManager, worldgenRandom);
            if (randomNamedJigsaw.isEmpty()) {
                LOGGER.error("No starting jigsaw {} found in start pool {}", startJigsawResourceLocation, startPool.m_203543_().map((poolResourceKey) -> poolResourceKey.m_135782_().toString()).orElse("<unregistered>"));
                return Optional.empty();
            }

            startJigsawPosition = randomNamedJigsaw.get();
        } else startJigsawPosition = position;

        // Offset from the position to the chosen jigsaw; subtracting it puts the start jigsaw on
        // the position. For example, position (100,64,100) and jigsaw (103,64,98) give offset
        // (3,0,-2), so the piece is placed at (97,64,102). Without a jigsaw name the offset is
        // zero.
        Vec3i blockPos = startJigsawPosition.m_121996_(position);
        BlockPos startPiecePos = position.m_121996_(blockPos);
        PoolElementStructurePiece poolElementStructurePiece = new PoolElementStructurePiece(structureTemplateManager, startPoolElement, startPiecePos, startPoolElement.m_210540_(), rotation, startPoolElement.m_214015_(structureTemplateManager, startPiecePos, rotation));
        BoundingBox boundingbox = poolElementStructurePiece.m_73547_();
        // Integer centre of the box, e.g. X from 10 to 25 gives 17.
        int boundingboxCenterX = (boundingbox.m_162399_() + boundingbox.m_162395_()) / 2;
        int boundingboxCenterZ = (boundingbox.m_162401_() + boundingbox.m_162398_()) / 2;
        // With a heightmap, the position's Y is added to the sampled height at the centre column,
        // so it acts as an offset above the terrain; without one, the start piece keeps its own Y.
        int structureGenerationY =
                projectStartToHeightmap.map((heightmapType) -> position.m_123342_() + chunkGenerator.m_223221_(boundingboxCenterX, boundingboxCenterZ, heightmapType, heightAccessor, context.f_226624_())).orElseGet(startPiecePos::m_123342_);
        // Moves the piece so its bottom plus its ground-level delta lands on structureGenerationY,
        // e.g. bottom 60 and delta 1 give 61, and a target of 70 moves it up by 9.
        int createdBoudinBoxBottomY = boundingbox.m_162396_() + poolElementStructurePiece.m_72647_();
        poolElementStructurePiece.m_6324_(0, structureGenerationY - createdBoudinBoxBottomY, 0);
        // Adds the jigsaw's vertical offset so the stub centre follows the start jigsaw rather
        // than the piece base.
        int destinyY = structureGenerationY + blockPos.m_123342_();
        return Optional.of(new Structure.GenerationStub(new BlockPos(boundingboxCenterX, destinyY, boundingboxCenterZ), (piecesBuilder) -> {
            List<PoolElementStructurePiece> list = Lists.newArrayList();
            list.add(poolElementStructurePiece);
            // With maxDepth 0 only the start piece is emitted.
            if (maxDepth > 0) {
                // Cube of side 2*maxDistanceFromCenter+1 around the centre; the +1 on the upper
                // bounds includes the last block, e.g. 80 spans 161 blocks.
                AABB aabb = new AABB(boundingboxCenterX - maxDistanceFromCenter, destinyY - maxDistanceFromCenter, boundingboxCenterZ - maxDistanceFromCenter, boundingboxCenterX + maxDistanceFromCenter + 1, destinyY + maxDistanceFromCenter + 1, boundingboxCenterZ + maxDistanceFromCenter + 1);
                // The free-space shape that children are tested against, built from the search
                // cube and the start piece's box.
                VoxelShape voxelshape = Shapes.m_83113_(Shapes.m_83064_(aabb), Shapes.m_83064_(AABB.m_82321_(boundingbox)), BooleanOp.f_82685_);
                addPieces(context.f_226624_(), maxDepth, useExpansionHack, chunkGenerator, structureTemplateManager, heightAccessor, worldgenRandom, templatePoolRegistry, poolElementStructurePiece, list, voxelshape);
            }
            // Pieces go to the builder in list order: start piece first, then children in
            // acceptance order.
            list.forEach(piecesBuilder::m_142679_);
        }));
    }

    /**
     * Returns the position of the first jigsaw whose "name" tag matches, in the order the element
     * lists its jigsaws for this random, already placed at the given position and rotation; empty
     * when none match.
     */
    private static Optional<BlockPos> getRandomNamedJigsaw(
            StructurePoolElement startPoolElement,
            ResourceLocation startJigsawResourceLocation,
            BlockPos position,
            Rotation rotation,
            StructureTemplateManager structureTemplateManager,
            WorldgenRandom worldgenRandom
    ) {
        List<StructureTemplate.StructureBlockInfo> structureBlockInfos = startPoolElement.m_213638_(structureTemplateManager, position, rotation, worldgenRandom);
        Optional<BlockPos> result = Optional.empty();
        for (StructureTemplate.StructureBlockInfo structureBlockInfo : structureBlockInfos) {
            ResourceLocation blockJigsawModel = ResourceLocation.m_135820_(structureBlockInfo.f_74677_().m_128461_("name"));
            if (startJigsawResourceLocation.equals(blockJigsawModel)) {
                result = Optional.of(structureBlockInfo.f_74675_());
                break;
            }
        }
        return result;
    }

    /**
     * Runs the breadth-first loop: addLast plus removeFirst processes pieces level by level,
     * starting with the start piece at depth 0. The loop ends once tryPlacingChildren stops
     * queueing children, which it does past maxDepth.
     */
    private static void addPieces(
            RandomState randomState,
            int maxDepth,
            boolean differentNextLayer,
            ChunkGenerator chunkGenerator,
            StructureTemplateManager structureTemplateManager,
            LevelHeightAccessor heightAccessor,
            RandomSource randomSource,
            Registry<StructureTemplatePool> templatePoolRegistry,
            PoolElementStructurePiece poolElementStructurePiece,
            List<PoolElementStructurePiece> list,
            VoxelShape voxelShape
    ) {
        // A new limiter per call, so placement counts apply to one structure only.
        StructureLimiter structureLimiter = new StructureLimiter();
        Placer placer = new Placer(templatePoolRegistry, structureLimiter, maxDepth, chunkGenerator, structureTemplateManager, list, randomSource);
        placer.placing.addLast(new PieceState(poolElementStructurePiece, new MutableObject<>(voxelShape), 0));
        while (!placer.placing.isEmpty()) {
            PieceState pieceState = placer.placing.removeFirst();
            placer.tryPlacingChildren(pieceState.piece, pieceState.free, pieceState.depth, differentNextLayer, heightAccessor, randomState);
        }
    }

    /**
     * Counts how often each limited pool element has been placed and hides elements that reached their limit.
     */
    public static final class StructureLimiter {
        private final Map<ResourceLocation, Integer> structureCount = new HashMap<>();

        public int getCount(ResourceLocation resourceLocation) {
            // Unseen elements report -1, not 0, and the first increment jumps to 1. With a limit
            // of 2 the counts seen are -1, 1, 2, which allows two placements.
            return structureCount.getOrDefault(resourceLocation, -1);
        }

        public void increment(ResourceLocation resourceLocation) {
            structureCount.put(resourceLocation, structureCount.getOrDefault(resourceLocation, 0) + 1);
        }

        /**
         * Falls back to the pool's own randomized list while nothing has been counted yet or the
         * pool cannot be read through the accessor; only then is no filtering applied.
         */
        public List<StructurePoolElement> getShuffledTemplates(
                Holder<StructureTemplatePool> structureTemplatePoolHolder,
                RandomSource randomSource,
                int maxDepth
        ) {
            if (structureCount.isEmpty() || !(structureTemplatePoolHolder.m_203334_() instanceof StructureTemplatePoolAccessor pool))
                return structureTemplatePoolHolder.m_203334_().m_227362_(randomSource);

            // Limited elements stay only while their count is below their limit; all other
            // elements always stay.
            List<StructurePoolElement> templates = pool.getTemplates().stream().filter(structurePoolElement -> {
                if (structurePoolElement instanceof LimitedPoolElement limitedPoolElement)
                    return getCount(limitedPoolElement.getLocation()) < limitedPoolElement.getPlaceLimit();
                return true;
            }).toList();
            // Copies into a mutable list so it can be shuffled with the given random.
            return Util.m_214611_(new ObjectArrayList<>(templates), randomSource);
        }
    }

    /**
     * A queued piece, the mutable shape its children are checked against, and its depth. Children
     * share the parent's shape object, so a piece accepted from one branch also affects its
     * siblings.
     */
    record PieceState(
            PoolElementStructurePiece piece,
            MutableObject<VoxelShape> free,
            int depth
    ) {
    }

    public static final class Placer {
        private final Registry<StructureTemplatePool> pools;
        private final int maxDepth;
        private final ChunkGenerator chunkGenerator;
        private final StructureTemplateManager structureTemplateManager;
        /**
         * The same list the stub lambda later emits; every accepted child is appended here.
         */
        private final List<? super PoolElementStructurePiece> pieces;
        private final RandomSource random;
        /**
         * Filled and drained by the outer addPieces loop, and appended to by tryPlacingChildren.
         */
        final Deque<PieceState> placing = Queues.newArrayDeque();
        private final StructureLimiter structureLimiter;

        Placer(
                Registry<StructureTemplatePool> pools,
                StructureLimiter structureLimiter,
                int maxDepth,
                ChunkGenerator chunkGenerator,
                StructureTemplateManager structureTemplateManager,
                List<? super PoolElementStructurePiece> pieces,
                RandomSource random
        ) {
            this.pools = pools;
            this.maxDepth = maxDepth;
            this.chunkGenerator = chunkGenerator;
            this.structureTemplateManager = structureTemplateManager;
            this.pieces = pieces;
            this.random = random;
            this.structureLimiter = structureLimiter;
        }

        /**
         * For each jigsaw on the piece, tries to attach a single child; the first candidate that
         * fits wins and control moves to the next jigsaw through labelEnd.
         */
        void tryPlacingChildren(
                PoolElementStructurePiece piece,
                MutableObject<VoxelShape> free,
                int depth,
                boolean useExpansionHack,
                LevelHeightAccessor heightAccessor,
                RandomState randomState
        ) {
            StructurePoolElement structurePoolElement = piece.m_209918_();
            BlockPos blockPos = piece.m_72646_();
            Rotation rotation = piece.m_6830_();
            StructureTemplatePool.Projection pieceProjection = structurePoolElement.m_210539_();
            boolean rigidInitial = pieceProjection == StructureTemplatePool.Projection.RIGID;
            // Created lazily from the piece's own box and shared by all of this piece's jigsaws
            // that point back inside it; outward jigsaws use the inherited free shape.
            MutableObject<VoxelShape> insideShape = new MutableObject<>();
            BoundingBox boundingBox = piece.m_73547_();
            int pieceMinY = boundingBox.m_162396_();

            labelEnd:
            for (StructureTemplate.StructureBlockInfo structureBlockInfoStart : structurePoolElement.m_213638_(structureTemplateManager, blockPos, rotation, this.random)) {
                Direction direction = JigsawBlock.m_54250_(structureBlockInfoStart.f_74676_());
                BlockPos blockPosHouseOccupancyStart = structureBlockInfoStart.f_74675_();
                // The block just in front of the jigsaw, where the child's matching jigsaw must
                // sit.
                BlockPos blockPosHouseOccupancyEnd = blockPosHouseOccupancyStart.m_121945_(direction);
                int jigsawRelativeY = blockPosHouseOccupancyStart.m_123342_() - pieceMinY;
                // -1 means the terrain height has not been sampled yet; it is sampled at most once
                // per jigsaw and then reused.
                int surfaceHeight = -1;
                ResourceKey<StructureTemplatePool> resourceKey = readPoolName(structureBlockInfoStart);
                Optional<? extends Holder<StructureTemplatePool>> holderOptional = this.pools.m_203636_(resourceKey);
                // Skips a jigsaw whose pool is missing, or empty unless it is the Pools.f_127186_
                // key; the jigsaw is left unconnected.
                if (holderOptional.isEmpty() || holderOptional.get().m_203334_().m_210590_() == 0 && !holderOptional.get().m_203565_(Pools.f_127186_)) {
                    LOGGER.warn("Empty or non-existent pool: {}", resourceKey.m_135782_());
                    continue;
                }

                Holder<StructureTemplatePool> templatePoolHolder = holderOptional.get().m_203334_().m_254935_();
                if (templatePoolHolder.m_203334_().m_210590_() == 0 && !templatePoolHolder.m_203565_(Pools.f_127186_)) {
                    LOGGER.warn("Empty or non-existent fallback pool: {}", templatePoolHolder.m_203543_().map((poolResourceKey) -> poolResourceKey.m_135782_().toString()).orElse("<unregistered>"));
                    continue;
                }

                MutableObject<VoxelShape> targetShape;
                boolean inside = boundingBox.m_71051_(blockPosHouseOccupancyEnd);
                if (inside) {
                    targetShape = insideShape;
                    if (insideShape.getValue() == null)
                        insideShape.setValue(Shapes.m_83064_(AABB.m_82321_(boundingBox)));
                } else targetShape = free;

                // At maxDepth only fallback elements are tried. Below it, main-pool elements
                // (filtered by the limiter) come first, then the fallback elements.
                List<StructurePoolElement> templates = Lists.newArrayList();
                if (depth != this.maxDepth)
                    templates.addAll(structureLimiter.getShuffledTemplates(holderOptional.get(), this.random, maxDepth));
                templates.addAll(templatePoolHolder.m_203334_().m_227362_(this.random));

                for (StructurePoolElement candidateElement : templates) {
                    // Reaching the empty element stops the whole candidate search for this jigsaw.
                    if (candidateElement == EmptyPoolElement.f_210175_) break;

                    for (Rotation candidateRotation : Rotation.m_221992_(this.random)) {
                        // Jigsaws and box are computed at the origin, so their positions are
                        // relative offsets for this rotation.
                        List<StructureTemplate.StructureBlockInfo> candidateJigsaws = candidateElement.m_213638_(this.structureTemplateManager, BlockPos.f_121853_, candidateRotation, this.random);
                        BoundingBox candidateBoundingBox = candidateElement.m_214015_(this.structureTemplateManager, BlockPos.f_121853_, candidateRotation);
                        int maxSize;
                        // For small candidates with the flag set, maxSize is the largest template
                        // size among the pools, or their fallbacks, of the candidate's jigsaws
                        // that point back into its own box. Missing pools count 0.
                        if (useExpansionHack && candidateBoundingBox.m_71057_() <= 16)
                            maxSize = candidateJigsaws.stream().mapToInt((blockInfo) -> {
                                        if (!candidateBoundingBox.m_71051_(blockInfo.f_74675_().m_121945_(JigsawBlock.m_54250_(blockInfo.f_74676_()))))
                                            return 0;
                                        else {
                                            ResourceKey<StructureTemplatePool> poolKey = readPoolName(blockInfo);
                                            Optional<? extends Holder<StructureTemplatePool>> pool = this.pools.m_203636_(poolKey);
                                            Optional<Holder<StructureTemplatePool>> fallbackPool = pool.map((holder) -> holder.m_203334_().m_254935_());
                                            int poolMaxSize = pool.map((holder) -> holder.m_203334_().m_227357_(this.structureTemplateManager)).orElse(0);
                                            int fallbackMaxSize = fallbackPool.map((holder) -> holder.m_203334_().m_227357_(this.structureTemplateManager)).orElse(0);
                                            return Math.max(poolMaxSize, fallbackMaxSize);
                                        }
                                    }
                            ).max().orElse(0);
                        else maxSize = 0;

                        for (StructureTemplate.StructureBlockInfo candidateJigsaw : candidateJigsaws) {
                            if (!JigsawBlock.m_54245_(structureBlockInfoStart, candidateJigsaw))
                                continue;
                            BlockPos candidateJigsawPos = candidateJigsaw.f_74675_();
                            // Places the candidate so its matching jigsaw lands on the parent's
                            // end block.
                            BlockPos candidatePos = blockPosHouseOccupancyEnd.m_121996_(candidateJigsawPos);
                            BoundingBox candidateBox = candidateElement.m_214015_(this.structureTemplateManager, candidatePos, candidateRotation);
                            int candidateMinY = candidateBox.m_162396_();
                            StructureTemplatePool.Projection candidateProjection = candidateElement.m_210539_();
                            boolean rigidFinal = candidateProjection == StructureTemplatePool.Projection.RIGID;
                            int candidateJigsawY = candidateJigsawPos.m_123342_();
                            // Vertical offset between the parent jigsaw and the child jigsaw, plus
                            // the facing's Y step. For example, parent jigsaw 3 above the piece
                            // bottom, child jigsaw at 0, facing sideways, gives 3; facing up adds
                            // 1.
                            int jigsawYOffset = jigsawRelativeY - candidateJigsawY + JigsawBlock.m_54250_(structureBlockInfoStart.f_74676_()).m_122430_();
                            int targetY;
                            // Two rigid pieces stack relative to the parent; otherwise the child
                            // follows terrain, sitting so its jigsaw is at the surface height of
                            // the start jigsaw's column.
                            if (rigidInitial && rigidFinal) targetY = pieceMinY + jigsawYOffset;
                            else {
                                if (surfaceHeight == -1)
                                    surfaceHeight = this.chunkGenerator.m_223221_(blockPosHouseOccupancyStart.m_123341_(), blockPosHouseOccupancyStart.m_123343_(), Heightmap.Types.WORLD_SURFACE_WG, heightAccessor, randomState);
                                targetY = surfaceHeight - candidateJigsawY;
                            }

                            // For example, targetY 67 and candidateMinY 64 shift the box and
                            // position up by 3.
                            int yOffset = targetY - candidateMinY;
                            BoundingBox placedBox = candidateBox.m_71045_(0, yOffset, 0);
                            BlockPos placedPos = candidatePos.m_7918_(0, yOffset, 0);
                            // Raises the box top to at least maxSize+1 above its bottom, keeping
                            // the taller height. For example, bottom 64, height 5 and maxSize 10
                            // give a top of 75.
                            if (maxSize > 0) {
                                int maxY = Math.max(maxSize + 1, placedBox.m_162400_() - placedBox.m_162396_());
                                placedBox.m_162371_(new BlockPos(placedBox.m_162395_(), placedBox.m_162396_() + maxY, placedBox.m_162398_()));
                            }

                            // Grow the collision box along the jigsaw's axis so touching neighbours still count as overlapping
                            AABB houseAABB = AABB.m_82321_(placedBox);
                            Direction jigsawDirection = JigsawBlock.m_54250_(structureBlockInfoStart.f_74676_());
                            switch (jigsawDirection) {
                                case NORTH, SOUTH -> houseAABB = houseAABB.m_165897_(0.0d, 0.0d, 1.01d);
                                case WEST, EAST -> houseAABB = houseAABB.m_165897_(1.01d, 0.0d, 0.0d);
                                // Vertical jigsaws grow the box by 0.25 on every side instead.
                                default -> houseAABB = houseAABB.m_82406_(0.25d);
                            }

                            // Accepts the candidate when the shape test against the enlarged box
                            // returns false. The un-enlarged box is then merged into the target
                            // shape so later candidates are tested against this piece.
                            if (!Shapes.m_83157_(targetShape.getValue(), Shapes.m_83064_(houseAABB), BooleanOp.f_82683_)) {
                                targetShape.setValue(Shapes.m_83148_(targetShape.getValue(), Shapes.m_83064_(AABB.m_82321_(placedBox)), BooleanOp.f_82685_));
                                int groundLevelDelta = piece.m_72647_();
                                int childGroundLevelDelta;
                                // A rigid child inherits the parent's ground-level delta minus the
                                // vertical offset; a terrain-following child uses its own
                                // element's delta.
                                if (rigidFinal) childGroundLevelDelta = groundLevelDelta - jigsawYOffset;
                                else childGroundLevelDelta = candidateElement.m_210540_();

                                PoolElementStructurePiece poolElementStructurePiece = new PoolElementStructurePiece(this.structureTemplateManager, candidateElement, placedPos, childGroundLevelDelta, candidateRotation, placedBox);
                                int junctionY;
                                // Junction height: a rigid parent uses its jigsaw's height, a
                                // rigid child its placed jigsaw's height, and two
                                // terrain-following pieces use the surface plus half the offset
                                // (truncated toward zero, e.g. -3 gives -1).
                                if (rigidInitial) junctionY = pieceMinY + jigsawRelativeY;
                                else if (rigidFinal) junctionY = targetY + candidateJigsawY;
                                else {
                                    if (surfaceHeight == -1)
                                        surfaceHeight = this.chunkGenerator.m_223221_(blockPosHouseOccupancyStart.m_123341_(), blockPosHouseOccupancyStart.m_123343_(), Heightmap.Types.WORLD_SURFACE_WG, heightAccessor, randomState);
                                    junctionY = surfaceHeight + jigsawYOffset / 2;
                                }

                                // Records mirrored junctions on both pieces: the parent's at the
                                // end block, the child's at the start block, with opposite offsets
                                // and each side's projection.
                                piece.m_209916_(new JigsawJunction(blockPosHouseOccupancyEnd.m_123341_(), junctionY - jigsawRelativeY + groundLevelDelta, blockPosHouseOccupancyEnd.m_123343_(), jigsawYOffset, candidateProjection));
                                poolElementStructurePiece.m_209916_(new JigsawJunction(blockPosHouseOccupancyStart.m_123341_(), junctionY - candidateJigsawY + childGroundLevelDelta, blockPosHouseOccupancyStart.m_123343_(), -jigsawYOffset, pieceProjection));
                                this.pieces.add(poolElementStructurePiece);
                                // Children at maxDepth are still placed but are not expanded
                                // further.
                                if (depth + 1 <= this.maxDepth)
                                    this.placing.addLast(new PieceState(poolElementStructurePiece, targetShape, depth + 1));
                                // The limit count rises only after a candidate is actually placed.
                                if (candidateElement instanceof LimitedPoolElement limitedPoolElement)
                                    structureLimiter.increment(limitedPoolElement.getLocation());
                                continue labelEnd;
                            }
                        }
                    }
                }
            }
        }

        /**
         * Builds the template-pool registry key from the jigsaw's "pool" tag.
         */
        private static ResourceKey<StructureTemplatePool> readPoolName(StructureTemplate.StructureBlockInfo structureBlockInfo) {
            return ResourceKey.m_135785_(Registries.f_256948_, ResourceLocation.parse(structureBlockInfo.f_74677_().m_128461_("pool")));
        }
    }
}
