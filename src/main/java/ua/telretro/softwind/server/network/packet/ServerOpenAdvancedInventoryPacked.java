/*
 * Asks the server to open AdvancedInventoryMenu for the sending player, under a window id chosen
 * by the sender. The id travels as one int. On the server, the handler builds the menu from values
 * taken from the player, that id and the flag true, and installs it on the player. A copy arriving
 * on the client does nothing.
 */
package ua.telretro.softwind.server.network.packet;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkEvent;

import ua.telretro.softwind.integrations.screen.AdvancedInventoryMenu;

public record ServerOpenAdvancedInventoryPacked(int windowId) {
    public static void encode(ServerOpenAdvancedInventoryPacked msg, FriendlyByteBuf buf) {
        buf.writeInt(msg.windowId());
    }

    public static ServerOpenAdvancedInventoryPacked decode(FriendlyByteBuf buf) {
        return new ServerOpenAdvancedInventoryPacked(buf.readInt());
    }

    public static void handle(ServerOpenAdvancedInventoryPacked msg, Supplier<NetworkEvent.Context> ctx) {
        ctx.get().enqueueWork(() -> {
            if (ctx.get().getDirection().getReceptionSide().isServer()) {
                ServerPlayer player = ctx.get().getSender();
                // With no sender there is no player to attach a menu to, so a message is printed
                // and the request is dropped.
                if (player == null) {
                    System.out.println("[ServerOpenAdvancedInventoryPacked] Помилка відкриття AdvancedInventory");
                    return;
                }
                // Формуємо контейнер (AdvancedInventoryMenu)
                AdvancedInventoryMenu menu = new AdvancedInventoryMenu(player.m_150109_(), msg.windowId(), true, player);
                // Встановлюємо нове вікно для гравця
                player.f_36096_ = menu;
                player.m_143399_(menu);
            }
        });
        ctx.get().setPacketHandled(true);
    }
}
