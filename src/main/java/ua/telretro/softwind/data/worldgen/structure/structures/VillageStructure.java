package ua.telretro.softwind.data.worldgen.structure.structures;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.Optional;

import javax.annotation.ParametersAreNonnullByDefault;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.structure.Structure;
import net.minecraft.world.level.levelgen.structure.StructureType;
import net.minecraft.world.level.levelgen.structure.pools.StructureTemplatePool;

import org.jetbrains.annotations.NotNull;

import ua.telretro.softwind.data.worldgen.structure.SwStructureType;

/**
 * The mod's village: a jigsaw structure grown from the start pool by CustomJigsawPlacement, which
 * honours the place limits of LimitedPoolElement pieces.
 */
@ParametersAreNonnullByDefault
public class VillageStructure extends Structure {
    /**
     * size is the jigsaw depth (0 gives the start piece alone); max_distance_from_center bounds
     * the pieces horizontally and vertically around the start.
     */
    public static final Codec<VillageStructure> CODEC = RecordCodecBuilder.create(instance -> instance.group(
            m_226567_(instance),
            StructureTemplatePool.f_210555_.fieldOf("start_pool").forGetter(structure -> structure.startPool),
            Codec.intRange(0, 20).fieldOf("size").forGetter(structure -> structure.maxDepth),
            Codec.intRange(1, 128).fieldOf("max_distance_from_center").forGetter(structure -> structure.maxDistanceFromCenter)
    ).apply(instance, VillageStructure::new));

    /**
     * Depth and reach of a vanilla village, used when none are given.
     */
    public static final int DEFAULT_SIZE = 6;
    public static final int DEFAULT_MAX_DISTANCE_FROM_CENTER = 80;

    private final Holder<StructureTemplatePool> startPool;
    private final int maxDepth;
    private final int maxDistanceFromCenter;

    /**
     * Used for structures built in code. The 0..20 and 1..128 ranges hold only for values read
     * through CODEC, where a value outside them fails to load; this path does not check them.
     */
    public VillageStructure(StructureSettings settings, Holder<StructureTemplatePool> startPool) {
        this(settings, startPool, DEFAULT_SIZE, DEFAULT_MAX_DISTANCE_FROM_CENTER);
    }

    public VillageStructure(StructureSettings settings, Holder<StructureTemplatePool> startPool, int maxDepth, int maxDistanceFromCenter) {
        super(settings);
        this.startPool = startPool;
        this.maxDepth = maxDepth;
        this.maxDistanceFromCenter = maxDistanceFromCenter;
    }

    @Override
    public @NotNull Optional<GenerationStub> m_214086_(GenerationContext context) {
        ChunkPos chunkPos = context.f_226628_();
        // Starts at the chunk's corner; y 0 is taken relative to the surface, so the village
        // stands on the ground.
        BlockPos position = new BlockPos(chunkPos.m_45604_(), 0, chunkPos.m_45605_());
        // maxDepth and maxDistanceFromCenter are passed on unchanged. WORLD_SURFACE_WG is the
        // heightmap kept during world generation, so the surface can be found before the chunk is
        // finished.
        return CustomJigsawPlacement.addPieces(
                context,
                this.startPool,
                Optional.empty(),
                this.maxDepth,
                position,
                false,
                Optional.of(Heightmap.Types.WORLD_SURFACE_WG),
                this.maxDistanceFromCenter
        );
    }

    @Override
    public @NotNull StructureType<?> m_213658_() {
        return SwStructureType.VILLAGE;
    }
}
