// Stand-in for Blaze3D (Minecraft 1.20.1 / Blaze3D): plain, not the game's code.
package com.mojang.blaze3d;

public class Blaze3D {
    public static double m_83640_() { return System.nanoTime() / 1.0E9D; }
}
