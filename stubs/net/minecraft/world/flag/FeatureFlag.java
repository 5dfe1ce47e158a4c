// Stand-in for net.minecraft.world.flag.FeatureFlag (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.world.flag;

public class FeatureFlag {
    final String name;
    final int bit;

    public FeatureFlag(String name, int bit) {
        this.name = name;
        this.bit = bit;
    }

    public String name() {
        return this.name;
    }

    @Override
    public String toString() {
        return this.name;
    }
}
