// Stand-in for FrogAnimation (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.client.animation.definitions;

import net.minecraft.client.animation.AnimationDefinition;

public class FrogAnimation {
    public static final AnimationDefinition f_232335_ = new AnimationDefinition("frog_croak", 3.0F, false);
    public static final AnimationDefinition f_232336_ = new AnimationDefinition("frog_walk", 1.25F, true);
    public static final AnimationDefinition f_232337_ = new AnimationDefinition("frog_jump", 0.5F, false);
    public static final AnimationDefinition f_232338_ = new AnimationDefinition("frog_tongue", 0.5F, false);
    public static final AnimationDefinition f_232339_ = new AnimationDefinition("frog_swim", 1.04F, true);
    public static final AnimationDefinition f_232340_ = new AnimationDefinition("frog_idle_water", 3.0F, true);
}
