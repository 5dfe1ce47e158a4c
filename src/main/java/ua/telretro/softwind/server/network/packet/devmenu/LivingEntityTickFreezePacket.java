/*
 * Lets a client toggle the server-wide freeze of living entity ticks that is held in ServerData.
 * The single boolean is sent as is. The server applies it only for a present sender that passes
 * m_20310_(2), and only once ServerData has an instance.
 */
package ua.telretro.softwind.server.network.packet.devmenu;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkEvent;

import ua.telretro.softwind.server.ServerData;

public class LivingEntityTickFreezePacket {
    private final boolean enable;
    public LivingEntityTickFreezePacket(boolean enable) {
        this.enable = enable;
    }
    public static void encode(LivingEntityTickFreezePacket msg, FriendlyByteBuf buf) {
        buf.writeBoolean(msg.enable);
    }
    public static LivingEntityTickFreezePacket decode(FriendlyByteBuf buf) {
        boolean enable = buf.readBoolean();
        return new LivingEntityTickFreezePacket(enable);
    }
    public static void handle(LivingEntityTickFreezePacket msg, Supplier<NetworkEvent.Context> ctx) {
        ctx.get().enqueueWork(() -> {
            // A copy received on the client does nothing.
            if (ctx.get().getDirection().getReceptionSide().isServer()) {
                ServerPlayer serverPlayer = ctx.get().getSender();
                if (serverPlayer == null || !serverPlayer.m_20310_(2)) return;
                // If ServerData has no instance yet, the request is dropped rather than throwing.
                if (ServerData.getInstance() == null) return;
                ServerData.getInstance().setFreezeLivingEntityTick(msg.enable);
            }
        });
        ctx.get().setPacketHandled(true);
    }
}
