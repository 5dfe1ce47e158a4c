// Stand-in for net.minecraft.core.BlockPos (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.core;

import com.mojang.serialization.Codec;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.function.Predicate;
import java.util.stream.Stream;
import java.util.stream.StreamSupport;
import net.minecraft.util.Mth;
import net.minecraft.world.phys.Vec3;

public class BlockPos extends Vec3i {
    public static final Codec<BlockPos> f_121852_ = Codec.of("block_pos");
    public static final BlockPos f_121853_ = new BlockPos(0, 0, 0);
    private static final int PACKED_XZ = 26;
    private static final int PACKED_Y = 12;
    private static final long MASK_X = (1L << PACKED_XZ) - 1L;
    private static final long MASK_Y = (1L << PACKED_Y) - 1L;
    private static final long MASK_Z = (1L << PACKED_XZ) - 1L;
    private static final int Z_OFFSET = PACKED_Y;
    private static final int X_OFFSET = PACKED_Y + PACKED_XZ;

    public BlockPos(int x, int y, int z) {
        super(x, y, z);
    }

    public BlockPos(Vec3i v) {
        this(v.m_123341_(), v.m_123342_(), v.m_123343_());
    }

    public static BlockPos m_274561_(double x, double y, double z) {
        return new BlockPos(Mth.m_14107_(x), Mth.m_14107_(y), Mth.m_14107_(z));
    }

    public static BlockPos m_274446_(Position position) {
        return m_274561_(position.m_7096_(), position.m_7098_(), position.m_7094_());
    }

    public static long m_121910_(long packed, int dx, int dy, int dz) {
        return m_121882_(m_121983_(packed) + dx, m_122008_(packed) + dy, m_122015_(packed) + dz);
    }

    public static long m_121915_(long packed, Direction direction) {
        return m_121910_(packed, direction.m_122429_(), direction.m_122430_(), direction.m_122431_());
    }

    public static int m_121983_(long packed) {
        return (int) (packed << (64 - X_OFFSET - PACKED_XZ) >> (64 - PACKED_XZ));
    }

    public static int m_122008_(long packed) {
        return (int) (packed << (64 - PACKED_Y) >> (64 - PACKED_Y));
    }

    public static int m_122015_(long packed) {
        return (int) (packed << (64 - Z_OFFSET - PACKED_XZ) >> (64 - PACKED_XZ));
    }

    public static BlockPos m_122022_(long packed) {
        return new BlockPos(m_121983_(packed), m_122008_(packed), m_122015_(packed));
    }

    public static long m_121882_(int x, int y, int z) {
        long l = 0L;
        l |= ((long) x & MASK_X) << X_OFFSET;
        l |= ((long) y & MASK_Y);
        l |= ((long) z & MASK_Z) << Z_OFFSET;
        return l;
    }

    public static long m_122027_(long packed) {
        return packed & -16L;
    }

    public long m_121878_() {
        return m_121882_(m_123341_(), m_123342_(), m_123343_());
    }

    public Vec3 m_252807_() {
        return new Vec3(m_123341_() + 0.5, m_123342_() + 0.5, m_123343_() + 0.5);
    }

    @Override
    public BlockPos m_7918_(int dx, int dy, int dz) {
        // On a MutableBlockPos, a zero offset returns that mutable object itself, because the
        // subclass does not override this method. In the game, MutableBlockPos overrides the
        // offset methods so they return an immutable copy.
        return dx == 0 && dy == 0 && dz == 0 ? this : new BlockPos(m_123341_() + dx, m_123342_() + dy, m_123343_() + dz);
    }

    public BlockPos m_7918_(double dx, double dy, double dz) {
        return m_274561_(m_123341_() + dx, m_123342_() + dy, m_123343_() + dz);
    }

    @Override
    public BlockPos m_121955_(Vec3i v) {
        return m_7918_(v.m_123341_(), v.m_123342_(), v.m_123343_());
    }

    @Override
    public BlockPos m_121996_(Vec3i v) {
        return m_7918_(-v.m_123341_(), -v.m_123342_(), -v.m_123343_());
    }

    @Override
    public BlockPos m_142393_(int factor) {
        return new BlockPos(m_123341_() * factor, m_123342_() * factor, m_123343_() * factor);
    }

    @Override
    public BlockPos m_7494_() {
        return m_121945_(Direction.UP);
    }

    @Override
    public BlockPos m_6630_(int n) {
        return m_5484_(Direction.UP, n);
    }

    @Override
    public BlockPos m_7495_() {
        return m_121945_(Direction.DOWN);
    }

    @Override
    public BlockPos m_6625_(int n) {
        return m_5484_(Direction.DOWN, n);
    }

    public BlockPos m_122012_() {
        return m_121945_(Direction.NORTH);
    }

    public BlockPos m_122013_(int n) {
        return m_5484_(Direction.NORTH, n);
    }

    public BlockPos m_122019_() {
        return m_121945_(Direction.SOUTH);
    }

    public BlockPos m_122020_(int n) {
        return m_5484_(Direction.SOUTH, n);
    }

    public BlockPos m_122024_() {
        return m_121945_(Direction.WEST);
    }

    public BlockPos m_122025_(int n) {
        return m_5484_(Direction.WEST, n);
    }

    public BlockPos m_122029_() {
        return m_121945_(Direction.EAST);
    }

    public BlockPos m_122030_(int n) {
        return m_5484_(Direction.EAST, n);
    }

    public BlockPos m_121945_(Direction direction) {
        return new BlockPos(m_123341_() + direction.m_122429_(), m_123342_() + direction.m_122430_(), m_123343_() + direction.m_122431_());
    }

    @Override
    public BlockPos m_5484_(Direction direction, int n) {
        // With n of 0, a MutableBlockPos gets itself back here. The game's MutableBlockPos returns
        // an immutable copy instead.
        return n == 0 ? this : new BlockPos(m_123341_() + direction.m_122429_() * n, m_123342_() + direction.m_122430_() * n, m_123343_() + direction.m_122431_() * n);
    }

    @Override
    public BlockPos m_119945_(Vec3i v) {
        return new BlockPos(m_123342_() * v.m_123343_() - m_123343_() * v.m_123342_(), m_123343_() * v.m_123341_() - m_123341_() * v.m_123343_(), m_123341_() * v.m_123342_() - m_123342_() * v.m_123341_());
    }

    public BlockPos m_175288_(int y) {
        return new BlockPos(m_123341_(), y, m_123343_());
    }

    public BlockPos m_7949_() {
        return this;
    }

    public BlockPos immutable() {
        return m_7949_();
    }

    public MutableBlockPos m_122032_() {
        return new MutableBlockPos(m_123341_(), m_123342_(), m_123343_());
    }

    public static Iterable<BlockPos> m_121940_(BlockPos a, BlockPos b) {
        return m_121976_(Math.min(a.m_123341_(), b.m_123341_()), Math.min(a.m_123342_(), b.m_123342_()), Math.min(a.m_123343_(), b.m_123343_()),
                Math.max(a.m_123341_(), b.m_123341_()), Math.max(a.m_123342_(), b.m_123342_()), Math.max(a.m_123343_(), b.m_123343_()));
    }

    public static Stream<BlockPos> m_121990_(BlockPos a, BlockPos b) {
        return StreamSupport.stream(m_121940_(a, b).spliterator(), false);
    }

    public static Stream<BlockPos> m_121886_(int x0, int y0, int z0, int x1, int y1, int z1) {
        return StreamSupport.stream(m_121976_(x0, y0, z0, x1, y1, z1).spliterator(), false);
    }

    /**
     * Builds every position up front as its own immutable BlockPos, with z changing fastest and x
     * slowest. The game's version is lazy, lets x change fastest, and hands out one
     * MutableBlockPos that it moves on each step.
     */
    public static Iterable<BlockPos> m_121976_(int x0, int y0, int z0, int x1, int y1, int z1) {
        List<BlockPos> list = new ArrayList<>();
        for (int x = x0; x <= x1; x++) {
            for (int y = y0; y <= y1; y++) {
                for (int z = z0; z <= z1; z++) {
                    list.add(new BlockPos(x, y, z));
                }
            }
        }
        return list;
    }

    public static Stream<BlockPos> m_121925_(BlockPos center, int rx, int ry, int rz) {
        // Streams the box in the loop order of m_121976_, not sorted by Manhattan distance as the
        // game's stream is.
        return m_121886_(center.m_123341_() - rx, center.m_123342_() - ry, center.m_123343_() - rz, center.m_123341_() + rx, center.m_123342_() + ry, center.m_123343_() + rz);
    }

    public static Iterable<BlockPos> m_121935_(BlockPos center, int rx, int ry, int rz) {
        List<BlockPos> list = new ArrayList<>(m_121925_(center, rx, ry, rz).toList());
        // Orders by increasing Manhattan distance as the game does, but builds every position
        // eagerly instead of reusing one MutableBlockPos.
        list.sort((a, b) -> Integer.compare(a.m_123333_(center), b.m_123333_(center)));
        return list;
    }

    public static Optional<BlockPos> m_121930_(BlockPos center, int rh, int rv, Predicate<BlockPos> predicate) {
        for (BlockPos pos : m_121935_(center, rh, rv, rh)) {
            if (predicate.test(pos)) {
                return Optional.of(pos);
            }
        }
        return Optional.empty();
    }

    public static class MutableBlockPos extends BlockPos {
        public MutableBlockPos() {
            this(0, 0, 0);
        }

        public MutableBlockPos(int x, int y, int z) {
            super(x, y, z);
        }

        public MutableBlockPos(double x, double y, double z) {
            this(Mth.m_14107_(x), Mth.m_14107_(y), Mth.m_14107_(z));
        }

        public MutableBlockPos m_122178_(int x, int y, int z) {
            this.x = x;
            this.y = y;
            this.z = z;
            return this;
        }

        public MutableBlockPos m_122169_(double x, double y, double z) {
            return m_122178_(Mth.m_14107_(x), Mth.m_14107_(y), Mth.m_14107_(z));
        }

        public MutableBlockPos m_122190_(Vec3i v) {
            return m_122178_(v.m_123341_(), v.m_123342_(), v.m_123343_());
        }

        public MutableBlockPos m_122188_(long packed) {
            return m_122178_(m_121983_(packed), m_122008_(packed), m_122015_(packed));
        }

        public MutableBlockPos m_122159_(Vec3i v, Direction direction) {
            return m_122178_(v.m_123341_() + direction.m_122429_(), v.m_123342_() + direction.m_122430_(), v.m_123343_() + direction.m_122431_());
        }

        public MutableBlockPos m_122154_(Vec3i v, int dx, int dy, int dz) {
            return m_122178_(v.m_123341_() + dx, v.m_123342_() + dy, v.m_123343_() + dz);
        }

        public MutableBlockPos m_122193_(Vec3i a, Vec3i b) {
            return m_122178_(a.m_123341_() + b.m_123341_(), a.m_123342_() + b.m_123342_(), a.m_123343_() + b.m_123343_());
        }

        public MutableBlockPos m_122173_(Direction direction) {
            return m_122175_(direction, 1);
        }

        public MutableBlockPos m_122175_(Direction direction, int n) {
            return m_122178_(x + direction.m_122429_() * n, y + direction.m_122430_() * n, z + direction.m_122431_() * n);
        }

        public MutableBlockPos m_122184_(int dx, int dy, int dz) {
            return m_122178_(x + dx, y + dy, z + dz);
        }

        public MutableBlockPos m_142451_(int x) {
            this.x = x;
            return this;
        }

        public MutableBlockPos m_142448_(int y) {
            this.y = y;
            return this;
        }

        public MutableBlockPos m_142443_(int z) {
            this.z = z;
            return this;
        }

        @Override
        public BlockPos m_7949_() {
            return new BlockPos(x, y, z);
        }
    }
}
