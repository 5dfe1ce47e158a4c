/*
 * Scatters up to count trees of a configured PlacedFeature over a lake's ground positions and
 * keeps them apart by radius. Each chosen position removes its neighbours from a private copy of
 * the ground list. The tree is then placed only if ensureCanWrite finds the radius box inside the
 * chunks next to the region's centre chunk; otherwise a message is printed to standard output.
 */
package ua.telretro.softwind.data.worldgen.features.lakedecorators;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.SectionPos;
import net.minecraft.server.level.ServerChunkCache;
import net.minecraft.server.level.WorldGenRegion;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;

import ua.telretro.softwind.registries.LakeDecoratorType;

public class TreeLakeDecorator extends LakeDecorator {

    public static final Codec<TreeLakeDecorator> CODEC = RecordCodecBuilder.create(
            treeLakeDecorator -> treeLakeDecorator.group(
                    PlacedFeature.f_191773_.fieldOf("tree").forGetter(instance -> instance.treeHolder),
                    Codec.intRange(0, 16).fieldOf("tree_radius").forGetter(instance -> instance.radius),
                    Codec.intRange(0, 16).fieldOf("count").forGetter(instance -> instance.count)
            ).apply(treeLakeDecorator, TreeLakeDecorator::new)
    );

    public final Holder<PlacedFeature> treeHolder;
    public final int radius;
    public final int count;

    public TreeLakeDecorator(Holder<PlacedFeature> treeHolder, int radius, int count) {
        this.treeHolder = treeHolder;
        this.radius = radius;
        this.count = count;
    }

    @Override
    protected LakeDecoratorType<?> type() {
        return LakeDecoratorType.TREES_ON_LAKE.get();
    }

    @Override
    public void place(Context context) {
        // Cloned because Context hands out its shared list, and removeIf below changes this copy.
        ObjectArrayList<BlockPos> ground = context.ground().clone();
        if (ground.isEmpty()) return;

        // count is only an upper bound: the pool can run out first, and picks rejected by
        // ensureCanWrite still count toward it.
        for (int x = 0; x < count; x++) {
            if (ground.isEmpty()) break;
            BlockPos treePos = ground.get(context.random().m_188503_(ground.size()));
            // Drops every position that m_123314_ accepts against treePos and radius, so later
            // picks stay away from this one even if its tree is not placed.
            ground.removeIf(pos -> pos.m_123314_(treePos, radius));
            // context.level() must be a WorldGenRegion and its m_7726_ must be a ServerChunkCache,
            // or these casts throw ClassCastException.
            if (ensureCanWrite((WorldGenRegion) context.level(), treePos, radius)) {
                treeHolder.get().m_226357_(context.level(), ((ServerChunkCache) context.level().m_7726_()).m_8481_(), context.random(), treePos);
            } else {
                System.out.printf("[lake tree gen] this position is not loaded: pos %s %s %s radius %s \n", treePos.m_123341_(), treePos.m_123342_(), treePos.m_123343_(),  radius);
            }
        }
    }

    /**
     * Converts the x and z bounds origin ± radius to section coordinates with m_123171_ and
     * requires each one to lie within 1 of the chunk from m_143488_ on its axis. With that chunk
     * at 5 on an axis, bounds at 4 and 6 pass, while a bound at 7 differs by 2 and fails.
     */
    public static boolean ensureCanWrite(WorldGenRegion level, BlockPos origin, int radius) {
        int x1 = SectionPos.m_123171_(origin.m_123341_() + radius);
        int z1 = SectionPos.m_123171_(origin.m_123343_() + radius);
        int x2 = SectionPos.m_123171_(origin.m_123341_() - radius);
        int z2 = SectionPos.m_123171_(origin.m_123343_() - radius);
        ChunkPos chunkPos = level.m_143488_();
        int dx1 = Math.abs(chunkPos.f_45578_ - x1);
        int dz1 = Math.abs(chunkPos.f_45579_ - z1);
        int dx2 = Math.abs(chunkPos.f_45578_ - x2);
        int dz2 = Math.abs(chunkPos.f_45579_ - z2);
        return (dx1 <= 1) && (dz1 <= 1) && (dx2 <= 1) && (dz2 <= 1);
    }
}
