/*
 * Carries one boolean for the weather-cycle toggle in both directions. A client sends it to ask
 * the server to flip the game rule f_46150_, and the server replies with the rule's new value,
 * which the client copies into DevScreen.WEATHER_CYCLE. The server never reads the boolean sent to
 * it, so the no-argument constructor's false is enough for a request.
 */
package ua.telretro.softwind.server.network.packet.devmenu;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.GameRules;
import net.minecraftforge.network.NetworkEvent;

import ua.telretro.softwind.client.screen.DevScreen;
import ua.telretro.softwind.server.network.ModNetwork;

public class WeatherLockPacket {
    private final boolean state;

    public WeatherLockPacket() {
        this.state = false;
    }
    public WeatherLockPacket(boolean state) {
        this.state = state;
    }

    public static void encode(WeatherLockPacket msg, FriendlyByteBuf buf) {
        buf.writeBoolean(msg.state);
    }
    public static WeatherLockPacket decode(FriendlyByteBuf buf) {
        return new WeatherLockPacket(buf.readBoolean());
    }

    public static void handle(WeatherLockPacket msg, Supplier<NetworkEvent.Context> ctx) {
        ctx.get().enqueueWork(() -> {
            if (ctx.get().getDirection().getReceptionSide().isClient()) {
                DevScreen.WEATHER_CYCLE = msg.state;
            } else {
                ServerPlayer serverPlayer = ctx.get().getSender();
                // A request with no sender player, or one failing m_20310_(2), is dropped without
                // a reply, so the client's stored value stays as it was.
                if (serverPlayer == null || !serverPlayer.m_20310_(2)) {
                    return;
                }
                ServerLevel serverLevel = serverPlayer.m_284548_();
                boolean current =
                        serverLevel.m_46469_().m_46170_(GameRules.f_46150_).m_46223_();
                serverLevel.m_46469_().m_46170_(GameRules.f_46150_)
                        .m_46246_(!current, serverLevel.m_7654_());

                // The reply carries !current, the value just written, so the client ends up
                // matching the server's rule.
                ModNetwork.sendClientWeatherCycleStatePacket(serverPlayer, !current);
            }
        });
        ctx.get().setPacketHandled(true);
    }


}
