// Stand-in for MultiPlayerGameMode (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.client.multiplayer;

import java.util.ArrayList;
import java.util.List;

public class MultiPlayerGameMode {
    public final List<int[]> buttonClicks = new ArrayList<>();
    private boolean infiniteItems;

    public boolean m_105290_() { return infiniteItems; }
    public void setInfiniteItems(boolean infiniteItems) { this.infiniteItems = infiniteItems; }
    /**
     * Only records the click; the game sends it to the server.
     */
    public void m_105208_(int containerId, int buttonId) { buttonClicks.add(new int[]{containerId, buttonId}); }
}
