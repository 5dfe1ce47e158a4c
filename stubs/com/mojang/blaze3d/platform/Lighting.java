// Stand-in for Lighting (Minecraft 1.20.1 / Blaze3D): plain, not the game's code.
package com.mojang.blaze3d.platform;

public class Lighting {
    public static void m_84931_() {}
    public static void m_166384_() {}
}
