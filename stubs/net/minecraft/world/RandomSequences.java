// Stand-in for net.minecraft.world.RandomSequences (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.world;

public class RandomSequences {
    private final long seed;

    public RandomSequences(long seed) {
        this.seed = seed;
    }

    public long seed() {
        return this.seed;
    }
}
