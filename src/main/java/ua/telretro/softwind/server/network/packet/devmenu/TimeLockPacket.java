/*
 * Asks the server to flip the boolean game rule GameRules.f_46140_ for the sender's level. The
 * packet has no body, so encode writes nothing and decode builds a fresh instance. The server
 * reads the rule's current value and writes back its negation, so each packet toggles the rule
 * rather than setting it.
 */
package ua.telretro.softwind.server.network.packet.devmenu;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.GameRules;
import net.minecraftforge.network.NetworkEvent;

public class TimeLockPacket {

    public static void encode(TimeLockPacket msg, FriendlyByteBuf buf) {}

    public static TimeLockPacket decode(FriendlyByteBuf buf) {
        return new TimeLockPacket();
    }

    public static void handle(TimeLockPacket msg, Supplier<NetworkEvent.Context> ctx) {
        ctx.get().enqueueWork(() -> {
            if (ctx.get().getDirection().getReceptionSide().isClient()) return;
            ServerPlayer serverPlayer = ctx.get().getSender();
            // Requests with no sender, or from a sender failing m_20310_(2), are ignored.
            if (serverPlayer == null || !serverPlayer.m_20310_(2)) return;
            ServerLevel serverLevel = serverPlayer.m_284548_();
            boolean current = serverLevel.m_46469_().m_46170_(GameRules.f_46140_).m_46223_();
            // Writes the negation of the value just read, so true becomes false and false becomes
            // true, and two packets in a row restore the original value.
            serverLevel.m_46469_().m_46170_(GameRules.f_46140_).m_46246_(!current, serverLevel.m_7654_());
        });
        ctx.get().setPacketHandled(true);
    }

}
