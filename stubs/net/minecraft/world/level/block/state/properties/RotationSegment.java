// Stand-in for net.minecraft.world.level.block.state.properties.RotationSegment (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.world.level.block.state.properties;

import net.minecraft.core.Direction;

public class RotationSegment {
    private static final int SEGMENTS = 16;

    public static int m_247348_() {
        return SEGMENTS - 1;
    }

    public static int m_246374_(float degrees) {
        return Math.floorMod(Math.round(degrees / (360.0F / SEGMENTS)), SEGMENTS);
    }

    /**
     * The game maps north to 0, east to 4, south to 8 and west to 12, unlike this stub.
     */
    public static int m_245225_(Direction direction) {
        return switch (direction) {
            case SOUTH -> 0;
            case WEST -> 4;
            case NORTH -> 8;
            case EAST -> 12;
            default -> 0;
        };
    }

    public static float m_245107_(int segment) {
        return segment * (360.0F / SEGMENTS);
    }
}
