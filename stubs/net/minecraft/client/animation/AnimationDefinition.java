// Stand-in for AnimationDefinition (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.client.animation;

public class AnimationDefinition {
    private final String name;
    private final float lengthInSeconds;
    private final boolean looping;

    public AnimationDefinition(String name, float lengthInSeconds, boolean looping) {
        this.name = name;
        this.lengthInSeconds = lengthInSeconds;
        this.looping = looping;
    }

    /**
     * Holds no bone keyframes, which the game's definition carries; only the length and the
     * looping flag.
     */
    public float f_232255_() { return lengthInSeconds; }
    public boolean f_232256_() { return looping; }
    @Override public String toString() { return name; }
}
