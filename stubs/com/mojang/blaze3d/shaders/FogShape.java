// Stand-in for FogShape (Minecraft 1.20.1 / Blaze3D): plain, not the game's code.
package com.mojang.blaze3d.shaders;

public enum FogShape {
    SPHERE, CYLINDER
}
