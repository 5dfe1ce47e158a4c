/*
 * Sends a typed game event with one float parameter to the client, which passes it to
 * ClientPacketHandler. Each Type registers itself by id in a shared map when it is constructed.
 * Because of this, the constants below fill that map as the class initialises, and decode can turn
 * the received byte back into the same instance.
 */
package ua.telretro.softwind.server.network.packet;

import it.unimi.dsi.fastutil.ints.Int2ObjectMap;
import it.unimi.dsi.fastutil.ints.Int2ObjectOpenHashMap;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.NetworkEvent;

import ua.telretro.softwind.client.ClientPacketHandler;

public record SWClientboundGameEventPacket(
        SWClientboundGameEventPacket.Type eventType, float param
) {
    public static final Type BLOOD_MOON_LEVEL_CHANGE = new SWClientboundGameEventPacket.Type(0);
    public static final Type BLOOD_MOON_SKY_COLOR = new SWClientboundGameEventPacket.Type(1);
    public static final Type BLOOD_MOON_CLOUD_COLOR = new SWClientboundGameEventPacket.Type(2);
    public static final Type BLOOD_MOON_COLOR = new SWClientboundGameEventPacket.Type(3);
    public static final Type BETA_KNOCKBACK = new SWClientboundGameEventPacket.Type(4);

    public static void encode(SWClientboundGameEventPacket msg, FriendlyByteBuf buf) {
        // The id is written as one byte and read back unsigned, so ids must stay within 0 to 255
        // to survive the round trip; for example, BETA_KNOCKBACK's 4 is sent as byte 4.
        buf.writeByte(msg.eventType.id);
        buf.writeFloat(msg.param);
    }

    public static SWClientboundGameEventPacket decode(FriendlyByteBuf buf) {
        // An id with no registered Type yields null here, and that null reaches
        // handleGameEventsPacket unchanged.
        SWClientboundGameEventPacket.Type eventType = SWClientboundGameEventPacket.Type.TYPES.get(buf.readUnsignedByte());
        float param = buf.readFloat();
        return new SWClientboundGameEventPacket(eventType, param);
    }

    public static void handle(SWClientboundGameEventPacket msg, Supplier<NetworkEvent.Context> ctx) {
        ctx.get().enqueueWork(() -> {
            if (ctx.get().getDirection().getReceptionSide().isClient()) {
                ClientPacketHandler.getInstance().handleGameEventsPacket(msg);
            }
        });
        ctx.get().setPacketHandled(true);
    }

    public static class Type {
        static final Int2ObjectMap<Type> TYPES = new Int2ObjectOpenHashMap<>();
        final int id;

        public Type(int id) {
            this.id = id;
            // Constructing a second Type with an id already in use replaces the earlier entry in
            // TYPES, so ids must be unique for decode to return the expected constant.
            TYPES.put(id, this);
        }
    }
}
