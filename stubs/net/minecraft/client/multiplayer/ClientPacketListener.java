// Stand-in for ClientPacketListener (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.client.multiplayer;

import net.minecraft.world.flag.FeatureFlagSet;

public class ClientPacketListener {
    private FeatureFlagSet enabledFeatures;

    public ClientPacketListener(FeatureFlagSet enabledFeatures) { this.enabledFeatures = enabledFeatures; }

    public FeatureFlagSet m_247016_() { return enabledFeatures; }
}
