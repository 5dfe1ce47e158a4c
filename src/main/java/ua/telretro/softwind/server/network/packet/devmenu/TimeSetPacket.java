/*
 * Carries one int from a client to the server, where it is passed to the sender's level through
 * m_8615_. Only server-side receipt acts, and only for a present sender that passes m_20310_(2).
 */
package ua.telretro.softwind.server.network.packet.devmenu;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkEvent;

public class TimeSetPacket {

    /**
     * Sent as a full int with no range check on either side.
     */
    private final int time;

    public TimeSetPacket(int time) {
        this.time = time;
    }

    public static void encode(TimeSetPacket msg, FriendlyByteBuf buf) {
        buf.writeInt(msg.time);
    }

    public static TimeSetPacket decode(FriendlyByteBuf buf) {
        int time = buf.readInt();
        return new TimeSetPacket(time);
    }

    public static void handle(TimeSetPacket msg, Supplier<NetworkEvent.Context> ctx) {
        ctx.get().enqueueWork(() -> {
            if (ctx.get().getDirection().getReceptionSide().isClient()) return;
            ServerPlayer serverPlayer = ctx.get().getSender();
            if (serverPlayer == null || !serverPlayer.m_20310_(2)) return;
            ServerLevel serverLevel = serverPlayer.m_284548_();
            serverLevel.m_8615_(msg.time);
        });
        ctx.get().setPacketHandled(true);
    }

}
