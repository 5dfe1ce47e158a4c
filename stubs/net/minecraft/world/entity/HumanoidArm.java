// Stand-in for net.minecraft.world.entity.HumanoidArm (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.world.entity;

public enum HumanoidArm {
    LEFT, RIGHT;

    public HumanoidArm m_20828_() { return this == LEFT ? RIGHT : LEFT; }
}
