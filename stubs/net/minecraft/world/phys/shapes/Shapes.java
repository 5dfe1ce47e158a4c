// Stand-in for net.minecraft.world.phys.shapes.Shapes (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.world.phys.shapes;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.world.phys.AABB;

public final class Shapes {
    private static final VoxelShape EMPTY = new VoxelShape(List.of());
    private static final VoxelShape BLOCK = new VoxelShape(List.of(new AABB(0, 0, 0, 1, 1, 1)));
    public static final double f_166025_ = 1.0E-7;

    private Shapes() {}

    public static VoxelShape m_83040_() { return EMPTY; }
    public static VoxelShape m_83144_() { return BLOCK; }
    public static VoxelShape m_166049_(double x1, double y1, double z1, double x2, double y2, double z2) { return m_83048_(x1, y1, z1, x2, y2, z2); }
    public static VoxelShape m_83048_(double x1, double y1, double z1, double x2, double y2, double z2) { return m_83064_(new AABB(x1, y1, z1, x2, y2, z2)); }
    public static VoxelShape m_83064_(AABB box) { return new VoxelShape(List.of(box)); }
    public static VoxelShape m_83110_(VoxelShape a, VoxelShape b) { return m_83113_(a, b, BooleanOp.f_82690_); }
    public static VoxelShape m_83124_(VoxelShape first, VoxelShape... rest) {
        VoxelShape r = first;
        for (VoxelShape s : rest) r = m_83110_(r, s);
        return r;
    }
    public static VoxelShape m_83113_(VoxelShape a, VoxelShape b, BooleanOp op) { return m_83148_(a, b, op); }
    /**
     * Works on box lists, not voxel grids: an op that keeps one side, such as a-and-not-b, returns
     * that side's boxes whole with nothing cut away, and ops true on (false, false) do not throw
     * here as they do in the game.
     */
    public static VoxelShape m_83148_(VoxelShape a, VoxelShape b, BooleanOp op) {
        boolean keepA = op.m_82701_(true, false), keepB = op.m_82701_(false, true), keepBoth = op.m_82701_(true, true);
        List<AABB> out = new ArrayList<>();
        if (keepA) out.addAll(a.boxes);
        if (keepB) out.addAll(b.boxes);
        if (keepBoth && !keepA && !keepB) {
            for (AABB x : a.boxes) for (AABB y : b.boxes) if (x.m_82381_(y)) out.add(x.m_82323_(y));
        }
        return out.isEmpty() ? EMPTY : new VoxelShape(out);
    }
    /**
     * Judges only by box overlap and emptiness, so a-and-not-b reports true even when b covers a,
     * unlike the game's exact test.
     */
    public static boolean m_83157_(VoxelShape a, VoxelShape b, BooleanOp op) {
        if (op.m_82701_(true, true)) {
            for (AABB x : a.boxes) for (AABB y : b.boxes) if (x.m_82381_(y)) return true;
        }
        if (op.m_82701_(true, false) && !a.m_83281_()) return true;
        return op.m_82701_(false, true) && !b.m_83281_();
    }

    public interface DoubleLineConsumer { void m_83161_(double x1, double y1, double z1, double x2, double y2, double z2); }
}
