/*
 * Delivers a world seed as one long to the client and hands it to the client's LevelRenderer as
 * its star seed. The handler ignores copies received on the server. It acts only when the renderer
 * implements IStarRender.
 */
package ua.telretro.softwind.server.network.packet;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.LevelRenderer;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.NetworkEvent;

import ua.telretro.softwind.interfaces.IStarRender;

public record WorldSeedPacked(long seed){

    public static void encode(WorldSeedPacked msg, FriendlyByteBuf buf){
        buf.writeLong(msg.seed);
    }

    public static WorldSeedPacked decode(FriendlyByteBuf buf){
        return new WorldSeedPacked(buf.readLong());
    }

    public static void handle(WorldSeedPacked msg, Supplier<NetworkEvent.Context> ctx) {
        ctx.get().enqueueWork(() -> {
            if (ctx.get().getDirection().getReceptionSide().isServer()) return;
            LevelRenderer levelRenderer = Minecraft.m_91087_().f_91060_;
            // If the renderer field is null or does not implement IStarRender, the instanceof test
            // fails and the seed is dropped without error.
            if (levelRenderer instanceof IStarRender iStarRender){
                iStarRender.sw$setStarSeed(msg.seed());
            }
        });
        ctx.get().setPacketHandled(true);
    }
}
