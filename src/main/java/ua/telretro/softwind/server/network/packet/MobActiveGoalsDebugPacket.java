/*
 * Carries a list of goal names to the client, where DebugOverlayRenderer receives them for its
 * overlay. The list is framed as an int count followed by that many strings. decode rebuilds it
 * into a new ArrayList in the same order.
 */
package ua.telretro.softwind.server.network.packet;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.NetworkEvent;

import ua.telretro.softwind.client.render.DebugOverlayRenderer;

public record MobActiveGoalsDebugPacket(List<String> goalsName) {

    public static void encode(MobActiveGoalsDebugPacket msg, FriendlyByteBuf buf) {
        buf.writeInt(msg.goalsName.size());
        msg.goalsName.forEach(buf::m_130070_);
    }

    public static MobActiveGoalsDebugPacket decode(FriendlyByteBuf buf) {
        int size = buf.readInt();
        List<String> goals = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            goals.add(buf.m_130277_());
        }
        return new MobActiveGoalsDebugPacket(goals);
    }

    public static void handle(MobActiveGoalsDebugPacket msg, Supplier<NetworkEvent.Context> ctx) {
        ctx.get().enqueueWork(() -> {
            // Only the client-side handler touches the renderer; a copy received on the server is
            // marked handled and otherwise ignored.
            if (ctx.get().getDirection().getReceptionSide().isClient()) {
                DebugOverlayRenderer.setMobActiveGoals(msg.goalsName);
            }
        });
        ctx.get().setPacketHandled(true);
    }
}
