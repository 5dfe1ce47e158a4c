/*
 * Carries a fuel value for a bubble gun held in one hand to the client, where it is written into
 * that gun's capability. encode writes the hand flag and then the fuel as an int, and decode reads
 * them back in that same order. handle applies the value on the main thread, and only when the
 * packet is received on the client side.
 */
package ua.telretro.softwind.server.network.packet;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.network.NetworkEvent;

import ua.telretro.softwind.client.ClientHooks;
import ua.telretro.softwind.item.BubblesGunItem;
import ua.telretro.softwind.item.ModItems;

public record BubbleGunSyncPacket(boolean mainHand, int fuel) {
    public static void encode(BubbleGunSyncPacket msg, FriendlyByteBuf buf) {
        buf.writeBoolean(msg.mainHand);
        buf.writeInt(msg.fuel);
    }
    public static BubbleGunSyncPacket decode(FriendlyByteBuf buf) {
        return new BubbleGunSyncPacket(buf.readBoolean(), buf.readInt());
    }
    public static void handle(BubbleGunSyncPacket msg, Supplier<NetworkEvent.Context> ctx) {
        ctx.get().enqueueWork(() -> {
            // A copy received on the server is acknowledged but changes nothing; only the client
            // updates its local copy of the fuel.
            if (ctx.get().getDirection().getReceptionSide().isServer()) return;
            Player player = ClientHooks.getLocalPlayer();
            if (player == null) return;
            ItemStack bubbleGun = player.m_21120_(msg.mainHand ? InteractionHand.MAIN_HAND : InteractionHand.OFF_HAND);
            // If the stack for that hand fails the check against the bubble gun item, the fuel is
            // not applied.
            if (!bubbleGun.m_150930_(ModItems.BUBBLE_GUN.get())) return;
            BubblesGunItem.getCapability(bubbleGun).setFuel(msg.fuel);
        });
        ctx.get().setPacketHandled(true);
    }
}
