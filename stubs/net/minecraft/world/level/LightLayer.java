// Stand-in for net.minecraft.world.level.LightLayer (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.world.level;

public enum LightLayer {
    SKY(15),
    BLOCK(0);

    public final int f_45146_;

    LightLayer(int surrounding) { this.f_45146_ = surrounding; }
}
