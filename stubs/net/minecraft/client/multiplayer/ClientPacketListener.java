// Stand-in for ClientPacketListener (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.client.multiplayer;

import net.minecraft.client.Minecraft;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.protocol.game.ClientboundAddEntityPacket;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.flag.FeatureFlagSet;

public class ClientPacketListener implements ClientGamePacketListener {
    private FeatureFlagSet enabledFeatures;

    public ClientPacketListener(FeatureFlagSet enabledFeatures) { this.enabledFeatures = enabledFeatures; }

    public FeatureFlagSet m_247016_() { return enabledFeatures; }

    /** The client's copy of an entity the server started tracking joins the client level. */
    @Override
    public void m_5620_(ClientboundAddEntityPacket packet) {
        ClientLevel level = Minecraft.m_91087_().f_91073_;
        Entity entity = packet.m_131508_().m_20615_(level);
        if (entity == null) return;
        entity.m_141965_(packet);
        level.m_7967_(entity);
    }
}
