// Stand-in for net.minecraft.util.FastColor (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.util;

public class FastColor {
    public static class ARGB32 {
        public static int m_13655_(int color) {
            return color >>> 24;
        }

        public static int m_13665_(int color) {
            return color >> 16 & 255;
        }

        public static int m_13667_(int color) {
            return color >> 8 & 255;
        }

        public static int m_13669_(int color) {
            return color & 255;
        }

        public static int m_13660_(int alpha, int red, int green, int blue) {
            return alpha << 24 | red << 16 | green << 8 | blue;
        }

        public static int m_13657_(int first, int second) {
            return m_13660_(m_13655_(first) * m_13655_(second) / 255, m_13665_(first) * m_13665_(second) / 255,
                    m_13667_(first) * m_13667_(second) / 255, m_13669_(first) * m_13669_(second) / 255);
        }
    }
}
