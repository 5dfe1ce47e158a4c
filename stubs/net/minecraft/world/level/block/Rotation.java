// Stand-in for net.minecraft.world.level.block.Rotation (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.world.level.block;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.util.RandomSource;

public enum Rotation {
    NONE,
    CLOCKWISE_90,
    CLOCKWISE_180,
    COUNTERCLOCKWISE_90;

    public Rotation getRotated(Rotation other) {
        return values()[(this.ordinal() + other.ordinal()) % 4];
    }

    public int m_55949_(int rotation, int count) {
        return switch (this) {
            case CLOCKWISE_90 -> (rotation + count / 4) % count;
            case CLOCKWISE_180 -> (rotation + count / 2) % count;
            case COUNTERCLOCKWISE_90 -> (rotation + count * 3 / 4) % count;
            default -> rotation;
        };
    }

    public static Rotation m_221990_(RandomSource random) {
        return values()[random.m_188503_(values().length)];
    }

    public static List<Rotation> m_221992_(RandomSource random) {
        List<Rotation> list = new ArrayList<>(List.of(values()));
        for (int i = list.size() - 1; i > 0; i--) {
            int j = random.m_188503_(i + 1);
            Rotation t = list.get(i);
            list.set(i, list.get(j));
            list.set(j, t);
        }
        return list;
    }
}
