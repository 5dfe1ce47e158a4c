// Stand-in for KeyMapping (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.client;

import com.mojang.blaze3d.platform.InputConstants;
import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.network.chat.Component;
import net.minecraftforge.client.settings.KeyConflictContext;

public class KeyMapping implements Comparable<KeyMapping> {
    public static final Map<String, KeyMapping> ALL = new LinkedHashMap<>();
    private final String name;
    private final InputConstants.Key defaultKey;
    private final String category;
    private InputConstants.Key key;
    private boolean isDown;
    private int clickCount;
    /**
     * Stays null until it is set, whereas Forge starts every mapping with the UNIVERSAL context.
     */
    private KeyConflictContext keyConflictContext;

    public KeyMapping(String name, int keyCode, String category) {
        this(name, InputConstants.Type.KEYSYM, keyCode, category);
    }

    public KeyMapping(String name, InputConstants.Type type, int keyCode, String category) {
        this.name = name;
        this.key = type.m_84895_(keyCode);
        this.defaultKey = this.key;
        this.category = category;
        ALL.put(name, this);
    }

    public boolean m_90857_() { return this.isDown; }
    public boolean isDown() { return m_90857_(); }

    /**
     * Each change from up to down also counts a click here; in the game, setDown only stores the
     * flag and clicks are counted separately as key presses arrive.
     */
    public void m_7249_(boolean down) {
        if (down && !this.isDown) ++this.clickCount;
        this.isDown = down;
    }
    public void setDown(boolean down) { m_7249_(down); }

    public boolean m_90859_() {
        if (this.clickCount == 0) return false;
        --this.clickCount;
        return true;
    }
    public boolean consumeClick() { return m_90859_(); }

    public String m_90860_() { return this.name; }
    public String m_90858_() { return this.category; }
    public InputConstants.Key m_90861_() { return this.defaultKey; }
    public InputConstants.Key getKey() { return this.key; }
    public void m_90848_(InputConstants.Key key) { this.key = key; }
    public Component m_90863_() { return Component.m_237115_(this.key.m_84874_()); }

    public void setKeyConflictContext(KeyConflictContext context) { this.keyConflictContext = context; }
    public KeyConflictContext getKeyConflictContext() { return this.keyConflictContext; }

    @Override
    public int compareTo(KeyMapping other) { return this.name.compareTo(other.name); }

    @Override
    public String toString() { return "KeyMapping[" + name + ", " + key.m_84873_() + ", " + category + "]"; }
}
