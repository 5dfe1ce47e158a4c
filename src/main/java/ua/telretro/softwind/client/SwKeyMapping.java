/*
 * Declares three key mappings with default keys in one shared category and gives each a Forge
 * conflict context. The two helpers report whether a raw key code, or the key a mapping is bound
 * to, is held down right now, by asking the game window directly.
 */
package ua.telretro.softwind.client;

import com.mojang.blaze3d.platform.InputConstants;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraftforge.client.settings.KeyConflictContext;

import org.lwjgl.glfw.GLFW;

public class SwKeyMapping {
    public static final KeyMapping OPEN_BACKPACK = new KeyMapping("key.softwind.open_backpack", GLFW.GLFW_KEY_B, "key.categories.softwind");
    public static final KeyMapping RENDER_DISTANCE = new KeyMapping("key.softwind.render_distance", GLFW.GLFW_KEY_C, "key.categories.softwind");
    public static final KeyMapping SHOW_ITEM_DESCRIPTION = new KeyMapping("key.softwind.show_item_description", GLFW.GLFW_KEY_LEFT_SHIFT, "key.categories.softwind");

    static {
        // Forge treats IN_GAME bindings as active while no screen is open and GUI bindings while
        // one is, so the shift binding never competes with the backpack and render-distance
        // bindings.
        OPEN_BACKPACK.setKeyConflictContext(KeyConflictContext.IN_GAME);
        RENDER_DISTANCE.setKeyConflictContext(KeyConflictContext.IN_GAME);
        SHOW_ITEM_DESCRIPTION.setKeyConflictContext(KeyConflictContext.GUI);
    }

    /**
     * Reads the live key state from the window, so the answer does not depend on the mapping's own
     * pressed flag or its conflict context.
     */
    public static boolean isKeyDown(int key) {
        Minecraft minecraft = Minecraft.m_91087_();
        return InputConstants.m_84830_(minecraft.m_91268_().m_85439_(), key);
    }

    public static boolean isKeybindDown(KeyMapping keyMapping) {
        // Looks up the mapping's current key, so a rebind made in the controls screen takes effect
        // without restarting.
        return isKeyDown(keyMapping.getKey().m_84873_());
    }
}
