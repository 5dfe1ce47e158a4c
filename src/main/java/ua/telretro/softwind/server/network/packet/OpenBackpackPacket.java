/*
 * Carries no data: encode writes nothing and decode makes a fresh empty record. handle queues the
 * open as work for the game thread and marks the packet handled at once; a null sender is ignored.
 */
package ua.telretro.softwind.server.network.packet;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkEvent;

import ua.telretro.softwind.item.BackpackItem;

/**
 * Sent by the client when the backpack key is pressed; the server opens the sender's worn backpack.
 */
public record OpenBackpackPacket() {
    public static void encode(OpenBackpackPacket msg, FriendlyByteBuf buf) {
    }

    public static OpenBackpackPacket decode(FriendlyByteBuf buf) {
        return new OpenBackpackPacket();
    }

    public static void handle(OpenBackpackPacket msg, Supplier<NetworkEvent.Context> ctx) {
        ctx.get().enqueueWork(() -> {
            ServerPlayer player = ctx.get().getSender();
            if (player != null) {
                BackpackItem.openMenu(player);
            }
        });
        ctx.get().setPacketHandled(true);
    }
}
