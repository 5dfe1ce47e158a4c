// Stand-in for net.minecraft.world.level.block.Mirror (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.world.level.block;

public enum Mirror {
    NONE,
    LEFT_RIGHT,
    FRONT_BACK;

    public int m_54843_(int rotation, int count) {
        int half = count / 2;
        int i = rotation > half ? rotation - count : rotation;
        return switch (this) {
            case LEFT_RIGHT -> (half - i + count) % count;
            case FRONT_BACK -> (count - i) % count;
            default -> rotation;
        };
    }
}
