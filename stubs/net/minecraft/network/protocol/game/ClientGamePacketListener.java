// Stand-in for net.minecraft.network.protocol.game.ClientGamePacketListener (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.network.protocol.game;

import net.minecraft.network.PacketListener;

public interface ClientGamePacketListener extends PacketListener {
    /**
     * Empty defaults here; the game's handlers are abstract.
     */
    default void m_7345_(ClientboundExplodePacket packet) {
    }

    default void m_5599_(ClientboundSetEntityLinkPacket packet) {
    }

    default void m_5647_(ClientboundBlockEntityDataPacket packet) {
    }

    default void m_5620_(ClientboundAddEntityPacket packet) {
    }
}
