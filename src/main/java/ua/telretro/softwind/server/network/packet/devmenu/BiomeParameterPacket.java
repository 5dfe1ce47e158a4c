/*
 * Serves a request-and-reply exchange for six climate values at a player's position. The sender
 * constructs the all-zero form. On the server, the handler samples the level's Climate.Sampler at
 * the sender's position and replies through ModNetwork. On the client, the reply is handed whole
 * to the climate overlay renderer. All six floats travel in the fixed order temperature, humidity,
 * continentalness, erosion, depth, weirdness.
 */
package ua.telretro.softwind.server.network.packet.devmenu;

import java.util.function.Supplier;

import net.minecraft.core.QuartPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.Mth;
import net.minecraft.world.level.biome.Climate;
import net.minecraft.world.level.levelgen.RandomState;
import net.minecraftforge.network.NetworkEvent;

import ua.telretro.softwind.client.render.ModOverlayRenderer;
import ua.telretro.softwind.server.network.ModNetwork;

public record BiomeParameterPacket(
        float temperature, float humidity,
        float continentalness, float erosion, float depth, float weirdness
) {

    /**
     * The all-zero form serves as the request; the server branch never reads its fields and uses
     * only the sender.
     */
    public BiomeParameterPacket() {
        this(0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f);
    }

    public static void encode(BiomeParameterPacket msg, FriendlyByteBuf buf) {
        buf.writeFloat(msg.temperature);
        buf.writeFloat(msg.humidity);
        buf.writeFloat(msg.continentalness);
        buf.writeFloat(msg.erosion);
        buf.writeFloat(msg.depth);
        buf.writeFloat(msg.weirdness);
    }

    public static BiomeParameterPacket decode(FriendlyByteBuf buf) {
        // Reads the six floats in the record's component order, which matches the order encode
        // writes them.
        return new BiomeParameterPacket(
                buf.readFloat(), buf.readFloat(),
                buf.readFloat(), buf.readFloat(),
                buf.readFloat(), buf.readFloat()
        );
    }

    public static void handle(BiomeParameterPacket msg, Supplier<NetworkEvent.Context> ctx) {
        ctx.get().enqueueWork(() -> {
            if (ctx.get().getDirection().getReceptionSide().isClient()) {
                // On the client this packet is the reply, so the whole record is passed on rather
                // than individual values.
                ModOverlayRenderer.getInstance().climateRenderer.setBiomeClimateParameters(msg);
            } else {
                ServerPlayer serverPlayer = ctx.get().getSender();
                // Without a sender there is no position to sample, so no reply is sent.
                if (serverPlayer == null) return;
                ServerLevel serverLevel = serverPlayer.m_284548_();
                RandomState randomState = serverLevel.m_7726_().m_214994_();
                Climate.Sampler sampler = randomState.m_224579_();
                // Each axis of the sender's position passes through the same two conversions
                // before sampling, so the three results share one grid for the sampler.
                int qx = QuartPos.m_175400_(Mth.m_14107_(serverPlayer.m_20185_()));
                int qy = QuartPos.m_175400_(Mth.m_14107_(serverPlayer.m_20186_()));
                int qz = QuartPos.m_175400_(Mth.m_14107_(serverPlayer.m_20189_()));
                Climate.TargetPoint point = sampler.m_183445_(qx, qy, qz);
                // All six sampled components go through the same Climate conversion to float, so
                // the reply carries them on one scale.
                float temperature = Climate.m_186796_(point.f_187003_());
                float humidity = Climate.m_186796_(point.f_187004_());
                float continentalness = Climate.m_186796_(point.f_187005_());
                float erosion = Climate.m_186796_(point.f_187006_());
                float depth = Climate.m_186796_(point.f_187007_());
                float weirdness = Climate.m_186796_(point.f_187008_());
                // send packet
                ModNetwork.sendBiomeParameterReplyPacket(
                        serverPlayer, temperature, humidity,
                        continentalness, erosion, depth, weirdness
                );
            }
        });
        ctx.get().setPacketHandled(true);
    }

}
