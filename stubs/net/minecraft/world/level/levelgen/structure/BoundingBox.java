// Stand-in for net.minecraft.world.level.levelgen.structure.BoundingBox (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.world.level.levelgen.structure;

import java.util.Iterator;
import java.util.Optional;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Vec3i;

public class BoundingBox {
    private int minX;
    private int minY;
    private int minZ;
    private int maxX;
    private int maxY;
    private int maxZ;

    public BoundingBox(BlockPos pos) { this(pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), pos.m_123341_(), pos.m_123342_(), pos.m_123343_()); }

    /**
     * Swaps inverted bounds silently; the game's constructor also swaps them but logs an error
     * first.
     */
    public BoundingBox(int minX, int minY, int minZ, int maxX, int maxY, int maxZ) {
        this.minX = Math.min(minX, maxX);
        this.minY = Math.min(minY, maxY);
        this.minZ = Math.min(minZ, maxZ);
        this.maxX = Math.max(minX, maxX);
        this.maxY = Math.max(minY, maxY);
        this.maxZ = Math.max(minZ, maxZ);
    }

    public static Optional<BoundingBox> m_162378_(Iterable<?> positions) {
        Iterator<?> it = positions.iterator();
        if (!it.hasNext()) {
            return Optional.empty();
        }
        BoundingBox box = new BoundingBox((BlockPos) it.next());
        it.forEachRemaining(pos -> box.m_162371_((BlockPos) pos));
        return Optional.of(box);
    }

    public int m_162395_() { return this.minX; }
    public int m_162396_() { return this.minY; }
    public int m_162398_() { return this.minZ; }
    public int m_162399_() { return this.maxX; }
    public int m_162400_() { return this.maxY; }
    public int m_162401_() { return this.maxZ; }
    public int m_71056_() { return this.maxX - this.minX + 1; }
    public int m_71057_() { return this.maxY - this.minY + 1; }
    public int m_71058_() { return this.maxZ - this.minZ + 1; }

    public boolean m_71051_(Vec3i pos) {
        return pos.m_123341_() >= this.minX && pos.m_123341_() <= this.maxX && pos.m_123343_() >= this.minZ
                && pos.m_123343_() <= this.maxZ && pos.m_123342_() >= this.minY && pos.m_123342_() <= this.maxY;
    }

    public boolean m_71049_(BoundingBox other) {
        return this.maxX >= other.minX && this.minX <= other.maxX && this.maxZ >= other.minZ && this.minZ <= other.maxZ
                && this.maxY >= other.minY && this.minY <= other.maxY;
    }

    public BoundingBox m_162371_(BlockPos pos) {
        this.minX = Math.min(this.minX, pos.m_123341_());
        this.minY = Math.min(this.minY, pos.m_123342_());
        this.minZ = Math.min(this.minZ, pos.m_123343_());
        this.maxX = Math.max(this.maxX, pos.m_123341_());
        this.maxY = Math.max(this.maxY, pos.m_123342_());
        this.maxZ = Math.max(this.maxZ, pos.m_123343_());
        return this;
    }

    public BoundingBox m_162367_(int dx, int dy, int dz) {
        this.minX += dx;
        this.minY += dy;
        this.minZ += dz;
        this.maxX += dx;
        this.maxY += dy;
        this.maxZ += dz;
        return this;
    }

    public BoundingBox m_71045_(int dx, int dy, int dz) {
        return new BoundingBox(this.minX + dx, this.minY + dy, this.minZ + dz, this.maxX + dx, this.maxY + dy, this.maxZ + dz);
    }

    public BlockPos m_162394_() {
        return new BlockPos(this.minX + (this.maxX - this.minX + 1) / 2, this.minY + (this.maxY - this.minY + 1) / 2, this.minZ + (this.maxZ - this.minZ + 1) / 2);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof BoundingBox b && b.minX == minX && b.minY == minY && b.minZ == minZ && b.maxX == maxX && b.maxY == maxY && b.maxZ == maxZ;
    }

    @Override
    public int hashCode() { return java.util.Objects.hash(minX, minY, minZ, maxX, maxY, maxZ); }

    @Override
    public String toString() { return "BoundingBox[" + minX + "," + minY + "," + minZ + " -> " + maxX + "," + maxY + "," + maxZ + "]"; }
}
