// Stand-in for InputConstants (Minecraft 1.20.1 / Blaze3D): plain, not the game's code.
package com.mojang.blaze3d.platform;

import java.util.HashSet;
import java.util.Set;

public class InputConstants {
    /**
     * Stub-only set of key codes that replaces the live key state the game reads through GLFW; the
     * window argument is ignored.
     */
    public static final Set<Integer> PRESSED = new HashSet<>();

    public static boolean m_84830_(long window, int key) { return PRESSED.contains(key); }

    public static Key m_84851_(String name) { return new Key(name, Type.KEYSYM, -1); }

    public enum Type {
        KEYSYM, SCANCODE, MOUSE;
        public Key m_84895_(int value) { return new Key("key." + name().toLowerCase() + "." + value, this, value); }
    }

    public static final class Key {
        private final String name;
        private final Type type;
        private final int value;
        public Key(String name, Type type, int value) { this.name = name; this.type = type; this.value = value; }
        public int m_84873_() { return value; }
        public Type m_84868_() { return type; }
        public String m_84874_() { return name; }
        @Override public String toString() { return name; }
    }
}
