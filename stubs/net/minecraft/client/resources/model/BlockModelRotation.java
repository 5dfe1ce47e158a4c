// Stand-in for BlockModelRotation (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.client.resources.model;

public enum BlockModelRotation implements ModelState {
    X0_Y0(0, 0), X0_Y90(0, 90), X0_Y180(0, 180), X0_Y270(0, 270),
    X90_Y0(90, 0), X90_Y90(90, 90), X90_Y180(90, 180), X90_Y270(90, 270),
    X180_Y0(180, 0), X180_Y90(180, 90), X180_Y180(180, 180), X180_Y270(180, 270),
    X270_Y0(270, 0), X270_Y90(270, 90), X270_Y180(270, 180), X270_Y270(270, 270);

    private final int xRotation;
    private final int yRotation;

    BlockModelRotation(int x, int y) { this.xRotation = x; this.yRotation = y; }

    public static BlockModelRotation m_119153_(int x, int y) {
        for (BlockModelRotation rotation : values()) if (rotation.xRotation == Math.floorMod(x, 360) && rotation.yRotation == Math.floorMod(y, 360)) return rotation;
        // Angles that are not multiples of 90 fall back to X0_Y0, so (45, 0) gives X0_Y0, while
        // the game's lookup gives null.
        return X0_Y0;
    }
}
