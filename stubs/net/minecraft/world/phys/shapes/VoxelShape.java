// Stand-in for net.minecraft.world.phys.shapes.VoxelShape (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.world.phys.shapes;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.core.Direction;
import net.minecraft.world.phys.AABB;

public class VoxelShape {
    final List<AABB> boxes;

    public VoxelShape(List<AABB> boxes) { this.boxes = List.copyOf(boxes); }

    public boolean m_83281_() { return boxes.isEmpty(); }
    public double m_83288_(Direction.Axis axis) { return boxes.stream().mapToDouble(b -> b.m_82340_(axis)).min().orElse(Double.POSITIVE_INFINITY); }
    public double m_83297_(Direction.Axis axis) { return boxes.stream().mapToDouble(b -> b.m_82374_(axis)).max().orElse(Double.NEGATIVE_INFINITY); }
    public AABB m_83215_() {
        if (boxes.isEmpty()) throw new UnsupportedOperationException("No bounds for empty shape.");
        AABB r = boxes.get(0);
        for (AABB b : boxes) r = r.m_82367_(b);
        return r;
    }
    public VoxelShape m_83216_(double x, double y, double z) {
        List<AABB> out = new ArrayList<>();
        for (AABB b : boxes) out.add(b.m_82386_(x, y, z));
        return new VoxelShape(out);
    }
    public List<AABB> m_83299_() { return boxes; }
    public void m_83286_(Shapes.DoubleLineConsumer consumer) { for (AABB b : boxes) consumer.m_83161_(b.f_82288_, b.f_82289_, b.f_82290_, b.f_82291_, b.f_82292_, b.f_82293_); }
    /**
     * Returns the same shape unchanged; the game's version rebuilds it with merged boxes.
     */
    public VoxelShape m_83296_() { return this; }
    @Override public String toString() { return "VoxelShape" + boxes; }
}
