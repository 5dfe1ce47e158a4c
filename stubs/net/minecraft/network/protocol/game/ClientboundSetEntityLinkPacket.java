// Stand-in for net.minecraft.network.protocol.game.ClientboundSetEntityLinkPacket (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.network.protocol.game;

import javax.annotation.Nullable;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.protocol.Packet;
import net.minecraft.world.entity.Entity;

public class ClientboundSetEntityLinkPacket implements Packet<ClientGamePacketListener> {
    private final int sourceId;
    private final int destId;

    public ClientboundSetEntityLinkPacket(Entity source, @Nullable Entity dest) {
        this.sourceId = source.m_19879_();
        this.destId = dest != null ? dest.m_19879_() : 0;
    }

    public int m_132280_() {
        return sourceId;
    }

    public int m_132283_() {
        return destId;
    }

    @Override
    public void m_5779_(FriendlyByteBuf buf) {
        buf.writeInt(sourceId);
        buf.writeInt(destId);
    }

    @Override
    public void m_5797_(ClientGamePacketListener listener) {
        listener.m_5599_(this);
    }
}
