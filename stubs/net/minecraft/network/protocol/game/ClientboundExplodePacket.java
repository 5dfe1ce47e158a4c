// Stand-in for net.minecraft.network.protocol.game.ClientboundExplodePacket (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.network.protocol.game;

import java.util.ArrayList;
import java.util.List;
import javax.annotation.Nullable;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.protocol.Packet;
import net.minecraft.world.phys.Vec3;

public class ClientboundExplodePacket implements Packet<ClientGamePacketListener> {
    private final double x;
    private final double y;
    private final double z;
    private final float power;
    private final List<BlockPos> toBlow;
    private final float knockbackX;
    private final float knockbackY;
    private final float knockbackZ;

    public ClientboundExplodePacket(double x, double y, double z, float power, List<BlockPos> toBlow, @Nullable Vec3 knockback) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.power = power;
        this.toBlow = new ArrayList<>(toBlow);
        this.knockbackX = knockback == null ? 0.0F : (float) knockback.f_82479_;
        this.knockbackY = knockback == null ? 0.0F : (float) knockback.f_82480_;
        this.knockbackZ = knockback == null ? 0.0F : (float) knockback.f_82481_;
    }

    public double m_132115_() {
        return x;
    }

    public double m_132116_() {
        return y;
    }

    public double m_132117_() {
        return z;
    }

    public float m_132118_() {
        return power;
    }

    public List<BlockPos> m_132119_() {
        return toBlow;
    }

    @Override
    public void m_5779_(FriendlyByteBuf buf) {
        buf.writeDouble(x);
        buf.writeDouble(y);
        buf.writeDouble(z);
        buf.writeFloat(power);
        // Each block goes out as a full position here; the game's packet writes each one as three
        // signed bytes relative to the floored centre, so the layouts differ.
        buf.m_130130_(toBlow.size());
        for (BlockPos pos : toBlow) {
            buf.m_130064_(pos);
        }
        buf.writeFloat(knockbackX);
        buf.writeFloat(knockbackY);
        buf.writeFloat(knockbackZ);
    }

    @Override
    public void m_5797_(ClientGamePacketListener listener) {
        listener.m_7345_(this);
    }
}
