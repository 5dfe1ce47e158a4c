package ua.telretro.softwind.server.network.packet;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraftforge.network.NetworkEvent;

/**
 * Sent by the client while its spyglass zoom changes. The client plays the zoom sound for itself;
 * the server plays it to the players around, leaving out the sender.
 */
public record PlayerChangeSpyglassZoomPacket() {
    public static void encode(PlayerChangeSpyglassZoomPacket msg, FriendlyByteBuf buf) {
    }

    public static PlayerChangeSpyglassZoomPacket decode(FriendlyByteBuf buf) {
        return new PlayerChangeSpyglassZoomPacket();
    }

    public static void handle(PlayerChangeSpyglassZoomPacket msg, Supplier<NetworkEvent.Context> ctx) {
        // The work runs on the main thread. Packets with no sender player are ignored.
        ctx.get().enqueueWork(() -> {
            ServerPlayer player = ctx.get().getSender();
            if (player != null) {
                // The player is passed as the source so that player is left out; its client
                // already played the sound.
                player.m_9236_().m_6263_(player, player.m_20185_(), player.m_20186_(), player.m_20189_(),
                        SoundEvents.f_144231_, SoundSource.PLAYERS, 0.6F, 1.0F);
            }
        });
        ctx.get().setPacketHandled(true);
    }
}
