// Stand-in for net.minecraft.network.protocol.game.ClientboundAddEntityPacket (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.network.protocol.game;

import java.util.UUID;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.protocol.Packet;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;

/**
 * Unlike the game's packet, no rotations, head yaw or velocity are carried or written, only id,
 * UUID, type, position and data.
 */
public class ClientboundAddEntityPacket implements Packet<ClientGamePacketListener> {
    private final int id;
    private final UUID uuid;
    private final EntityType<?> type;
    private final double x;
    private final double y;
    private final double z;
    private final int data;

    public ClientboundAddEntityPacket(Entity entity) {
        this(entity, 0, entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
    }

    public ClientboundAddEntityPacket(Entity entity, int data, BlockPos pos) {
        this(entity, data, pos.m_123341_(), pos.m_123342_(), pos.m_123343_());
    }

    private ClientboundAddEntityPacket(Entity entity, int data, double x, double y, double z) {
        this.id = entity.m_19879_();
        this.uuid = entity.m_20148_();
        this.type = entity.m_6095_();
        this.x = x;
        this.y = y;
        this.z = z;
        this.data = data;
    }

    public int m_131496_() { return id; }
    public UUID m_131497_() { return uuid; }
    public EntityType<?> m_131508_() { return type; }
    public double m_131500_() { return x; }
    public double m_131501_() { return y; }
    public double m_131502_() { return z; }
    public int m_131509_() { return data; }

    @Override
    public void m_5779_(FriendlyByteBuf buf) {
        buf.m_130130_(id);
        buf.m_130077_(uuid);
        buf.m_130085_(EntityType.m_20613_(type));
        buf.writeDouble(x);
        buf.writeDouble(y);
        buf.writeDouble(z);
        buf.m_130130_(data);
    }

    @Override
    public void m_5797_(ClientGamePacketListener listener) {
        listener.m_5620_(this);
    }
}
