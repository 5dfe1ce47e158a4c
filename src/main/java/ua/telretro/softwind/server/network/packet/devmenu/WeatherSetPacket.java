/*
 * Asks the server to set the weather of the sender's level to clear, rain or thunder, with the
 * choice carried as an enum constant. The handler runs inside enqueueWork and ignores any copy
 * that arrives on a client. It also requires a sender player that passes m_20310_(2). Each case
 * calls m_8606_ with -1 and 0 as its first two arguments, and the cases differ only in the two
 * trailing booleans.
 */
package ua.telretro.softwind.server.network.packet.devmenu;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.StringRepresentable;
import net.minecraftforge.network.NetworkEvent;

import org.jetbrains.annotations.NotNull;

public class WeatherSetPacket {
    public enum Weather implements StringRepresentable {
        CLEAR("clear"),
        RAIN("rain"),
        THUNDER("thunder");

        private final String name;

        Weather(String name) {
            this.name = name;
        }

        /**
         * Returns the lowercase name, the same text that toString gives.
         */
        @Override public @NotNull String m_7912_() {return name;}
        @Override public String toString() {return name;}
    }

    private final Weather weather;

    public WeatherSetPacket(Weather weather) {
        this.weather = weather;
    }

    public static void encode(WeatherSetPacket msg, FriendlyByteBuf buf) {
        buf.m_130068_(msg.weather);
    }
    public static WeatherSetPacket decode(FriendlyByteBuf buf) {
        return new WeatherSetPacket(buf.m_130066_(Weather.class));
    }

    public static void handle(WeatherSetPacket msg, Supplier<NetworkEvent.Context> ctx) {
        ctx.get().enqueueWork(() -> {
            if (ctx.get().getDirection().getReceptionSide().isClient()) return;

            ServerPlayer serverPlayer = ctx.get().getSender();
            if (serverPlayer == null || !serverPlayer.m_20310_(2)) return;

            ServerLevel serverLevel = serverPlayer.m_284548_();
            // RAIN and THUNDER both pass true as the third argument, only THUNDER sets the fourth,
            // and CLEAR passes false for both.
            switch (msg.weather) {
                case RAIN -> serverLevel.m_8606_(-1, 0, true, false);
                case THUNDER -> serverLevel.m_8606_(-1, 0, true, true);
                case CLEAR -> serverLevel.m_8606_(-1, 0,  false, false);
            }
        });
        ctx.get().setPacketHandled(true);
    }


}
