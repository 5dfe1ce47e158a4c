// Stand-in for net.minecraft.core.Vec3i (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.core;

import com.mojang.serialization.Codec;

public class Vec3i implements Comparable<Vec3i> {
    public static final Codec<Vec3i> f_123287_ = Codec.of("vec3i");
    public static final Vec3i f_123288_ = new Vec3i(0, 0, 0);
    protected int x;
    protected int y;
    protected int z;

    public Vec3i(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public int m_123341_() {
        return x;
    }

    public int m_123342_() {
        return y;
    }

    public int m_123343_() {
        return z;
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    public int getZ() {
        return z;
    }

    protected Vec3i m_142451_(int x) {
        this.x = x;
        return this;
    }

    protected Vec3i m_142448_(int y) {
        this.y = y;
        return this;
    }

    protected Vec3i m_142443_(int z) {
        this.z = z;
        return this;
    }

    public Vec3i m_7918_(int dx, int dy, int dz) {
        return dx == 0 && dy == 0 && dz == 0 ? this : new Vec3i(x + dx, y + dy, z + dz);
    }

    public Vec3i m_121955_(Vec3i other) {
        return m_7918_(other.m_123341_(), other.m_123342_(), other.m_123343_());
    }

    public Vec3i m_121996_(Vec3i other) {
        return m_7918_(-other.m_123341_(), -other.m_123342_(), -other.m_123343_());
    }

    public Vec3i m_142393_(int factor) {
        return new Vec3i(x * factor, y * factor, z * factor);
    }

    public Vec3i m_7494_() {
        return m_6630_(1);
    }

    public Vec3i m_6630_(int n) {
        return m_5484_(Direction.UP, n);
    }

    public Vec3i m_7495_() {
        return m_6625_(1);
    }

    public Vec3i m_6625_(int n) {
        return m_5484_(Direction.DOWN, n);
    }

    public Vec3i m_5484_(Direction direction, int n) {
        return n == 0 ? this : new Vec3i(x + direction.m_122429_() * n, y + direction.m_122430_() * n, z + direction.m_122431_() * n);
    }

    public Vec3i m_119945_(Vec3i other) {
        return new Vec3i(y * other.z - z * other.y, z * other.x - x * other.z, x * other.y - y * other.x);
    }

    public double m_123331_(Vec3i other) {
        // Measures from this position's block centre (each coordinate plus 0.5) to the other's low
        // corner, unlike the game, where this method measures corner to corner. For example,
        // (0,0,0) against itself gives 0.75 here but 0 in the game.
        return m_203198_(other.m_123341_(), other.m_123342_(), other.m_123343_());
    }

    public double m_203193_(Position position) {
        return m_203198_(position.m_7096_(), position.m_7098_(), position.m_7094_());
    }

    public double m_203198_(double px, double py, double pz) {
        double dx = x + 0.5 - px;
        double dy = y + 0.5 - py;
        double dz = z + 0.5 - pz;
        return dx * dx + dy * dy + dz * dz;
    }

    public double m_203202_(double px, double py, double pz) {
        double dx = x - px;
        double dy = y - py;
        double dz = z - pz;
        return dx * dx + dy * dy + dz * dz;
    }

    public boolean m_203195_(Position position, double distance) {
        return m_203193_(position) < distance * distance;
    }

    public boolean m_123314_(Vec3i other, double distance) {
        return m_123331_(other) < distance * distance;
    }

    public int m_123333_(Vec3i other) {
        return Math.abs(other.m_123341_() - x) + Math.abs(other.m_123342_() - y) + Math.abs(other.m_123343_() - z);
    }

    public int m_123304_(Direction.Axis axis) {
        return axis.m_7863_(x, y, z);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Vec3i v && x == v.m_123341_() && y == v.m_123342_() && z == v.m_123343_();
    }

    @Override
    public int hashCode() {
        return (y + z * 31) * 31 + x;
    }

    @Override
    public int compareTo(Vec3i o) {
        if (y != o.m_123342_()) {
            return Integer.compare(y, o.m_123342_());
        }
        return z != o.m_123343_() ? Integer.compare(z, o.m_123343_()) : Integer.compare(x, o.m_123341_());
    }

    public String m_123344_() {
        return x + ", " + y + ", " + z;
    }

    @Override
    public String toString() {
        return "[" + x + ", " + y + ", " + z + "]";
    }
}
