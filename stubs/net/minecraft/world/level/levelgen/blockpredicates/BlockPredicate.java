// Stand-in for net.minecraft.world.level.levelgen.blockpredicates.BlockPredicate (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.world.level.levelgen.blockpredicates;

import java.util.Arrays;
import java.util.List;
import java.util.function.BiPredicate;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Vec3i;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Fluid;

/**
 * These predicates are plain lambdas with no type or codec, unlike the game's serialisable
 * predicate records, though the tests combine the same way.
 */
public interface BlockPredicate extends BiPredicate<WorldGenLevel, BlockPos> {
    BlockPredicate f_190393_ = m_190423_(Vec3i.f_123288_);
    BlockPredicate f_190394_ = (level, pos) -> true;

    private static BlockPredicate of(BiPredicate<WorldGenLevel, BlockPos> test) { return test::test; }

    static BlockPredicate m_190404_(BlockPredicate a, BlockPredicate b) { return of((l, p) -> a.test(l, p) && b.test(l, p)); }

    static BlockPredicate m_190417_(BlockPredicate... predicates) { return m_190412_(Arrays.asList(predicates)); }

    static BlockPredicate m_190412_(List<BlockPredicate> predicates) {
        return of((l, p) -> predicates.stream().allMatch(pred -> pred.test(l, p)));
    }

    static BlockPredicate m_190420_(BlockPredicate a, BlockPredicate b) { return of((l, p) -> a.test(l, p) || b.test(l, p)); }

    static BlockPredicate m_190430_(BlockPredicate... predicates) {
        return of((l, p) -> Arrays.stream(predicates).anyMatch(pred -> pred.test(l, p)));
    }

    static BlockPredicate m_190402_(BlockPredicate predicate) { return of((l, p) -> !predicate.test(l, p)); }

    static BlockPredicate m_224774_(Vec3i offset, Block... blocks) {
        List<Block> list = Arrays.asList(blocks);
        return of((l, p) -> list.contains(l.m_8055_(p.m_121955_(offset)).m_60734_()));
    }

    static BlockPredicate m_224771_(Block... blocks) { return m_224774_(Vec3i.f_123288_, blocks); }

    static BlockPredicate m_224777_(Vec3i offset, Fluid... fluids) {
        List<Fluid> list = Arrays.asList(fluids);
        return of((l, p) -> list.contains(l.m_6425_(p.m_121955_(offset)).m_76152_()));
    }

    static BlockPredicate m_224782_(Fluid... fluids) { return m_224777_(Vec3i.f_123288_, fluids); }

    static BlockPredicate m_190423_(Vec3i offset) {
        return of((l, p) -> l.m_8055_(p.m_121955_(offset)).m_60795_());
    }

    static BlockPredicate m_190399_(BlockState state, Vec3i offset) {
        return of((l, p) -> state.m_60710_(l, p.m_121955_(offset)));
    }

    static BlockPredicate m_190433_() { return f_190394_; }
}
