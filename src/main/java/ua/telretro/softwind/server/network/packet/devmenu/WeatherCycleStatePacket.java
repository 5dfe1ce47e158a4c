/*
 * Runs a query and answer about the game rule GameRules.f_46150_. The no-argument form is the
 * query: the server reads the rule for the sender's level and replies through ModNetwork with its
 * value. On the client, the answer is stored in the static DevScreen.WEATHER_CYCLE. If Minecraft's
 * screen field holds a DevScreen, that screen's button is also updated at once.
 */
package ua.telretro.softwind.server.network.packet.devmenu;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.GameRules;
import net.minecraftforge.network.NetworkEvent;

import ua.telretro.softwind.client.screen.DevScreen;
import ua.telretro.softwind.server.network.ModNetwork;

public class WeatherCycleStatePacket {

    private final boolean state;

    /**
     * This is the query form; its false is never read, because the server branch only uses the
     * sender.
     */
    public WeatherCycleStatePacket() {
        this.state = false;
    }

    public WeatherCycleStatePacket(boolean state) {
        this.state = state;
    }

    public static void encode(WeatherCycleStatePacket msg, FriendlyByteBuf buf) {
        buf.writeBoolean(msg.state);
    }

    public static WeatherCycleStatePacket decode(FriendlyByteBuf buf) {
        return new WeatherCycleStatePacket(buf.readBoolean());
    }

    public static void handle(WeatherCycleStatePacket msg, Supplier<NetworkEvent.Context> ctx) {
        ctx.get().enqueueWork(() -> {
            if (ctx.get().getDirection().getReceptionSide().isClient()) {
                // The static field is set first so that a DevScreen opened later can see the
                // value, since only a screen already open is refreshed below.
                DevScreen.WEATHER_CYCLE = msg.state;
                Screen screen = Minecraft.m_91087_().f_91080_;
                if (screen instanceof DevScreen devScreen) devScreen.updateWeatherLockButton(msg.state);
            } else {
                ServerPlayer serverPlayer = ctx.get().getSender();
                if (serverPlayer == null) return;
                ServerLevel serverLevel = serverPlayer.m_284548_();
                boolean current = serverLevel.m_46469_().m_46170_(GameRules.f_46150_).m_46223_();
                // Replies to the same player with the rule's current value; the server only reads
                // the rule here and never changes it.
                ModNetwork.sendClientWeatherCycleStatePacket(serverPlayer, current);
            }
        });
        ctx.get().setPacketHandled(true);
    }

}
