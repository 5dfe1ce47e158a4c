// Stand-in for Forge (Forge 47 / Minecraft 1.20.1): plain, not Forge's code.
package net.minecraftforge.network.simple;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import io.netty.buffer.Unpooled;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.loading.FMLEnvironment;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

public class SimpleChannel {
    private final ResourceLocation channelName;
    private final String protocolVersion;
    private final Map<Class<?>, MessageHandler<?>> handlersByType = new LinkedHashMap<>();
    private final Map<Integer, MessageHandler<?>> handlersByIndex = new LinkedHashMap<>();
    private final List<Delivery> deliveries = new ArrayList<>();
    private Supplier<ServerPlayer> serverboundSender = () -> null;
    private Boolean clientPresent;

    public SimpleChannel(ResourceLocation channelName, String protocolVersion) {
        this.channelName = channelName;
        this.protocolVersion = protocolVersion;
    }

    public ResourceLocation getChannelName() {
        return channelName;
    }

    public String getProtocolVersion() {
        return protocolVersion;
    }

    public <MSG> void registerMessage(int index, Class<MSG> messageType, BiConsumer<MSG, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, MSG> decoder, BiConsumer<MSG, Supplier<NetworkEvent.Context>> messageConsumer) {
        registerMessage(index, messageType, encoder, decoder, messageConsumer, Optional.empty());
    }

    public <MSG> void registerMessage(int index, Class<MSG> messageType, BiConsumer<MSG, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, MSG> decoder, BiConsumer<MSG, Supplier<NetworkEvent.Context>> messageConsumer, Optional<NetworkDirection> networkDirection) {
        if (handlersByIndex.containsKey(index)) {
            throw new IllegalArgumentException("Duplicate message index " + index + " on channel " + channelName);
        }
        MessageHandler<MSG> handler = new MessageHandler<>(index, messageType, encoder, decoder, messageConsumer, networkDirection.orElse(null));
        handlersByIndex.put(index, handler);
        handlersByType.put(messageType, handler);
    }

    public <M> MessageBuilder<M> messageBuilder(Class<M> type, int id) {
        return new MessageBuilder<>(this, type, id, null);
    }

    public <M> MessageBuilder<M> messageBuilder(Class<M> type, int id, NetworkDirection direction) {
        return new MessageBuilder<>(this, type, id, direction);
    }

    public <MSG> void sendToServer(MSG message) {
        send(PacketDistributor.SERVER.noArg(), message);
    }

    /**
     * Forge sends over the connection, but here nothing leaves the process. The message is encoded
     * and decoded through a fresh buffer and recorded as a Delivery. If the receiving side counts
     * as present, it is passed to its handler at once on the calling thread.
     */
    public <MSG> void send(PacketDistributor.PacketTarget target, MSG message) {
        MessageHandler<MSG> handler = handlerFor(message);
        NetworkDirection direction = target.getDirection();
        if (handler.direction != null && handler.direction != direction) {
            throw new IllegalStateException("Message " + handler.type.getName() + " may only be sent " + handler.direction + ", not " + direction);
        }
        FriendlyByteBuf buffer = new FriendlyByteBuf(Unpooled.buffer());
        handler.encoder.accept(message, buffer);
        MSG decoded = handler.decoder.apply(buffer);
        // Forge gets the sending player from the connection. Here it comes from the supplier set
        // by setServerboundSender, which yields null until set, and messages sent to the client
        // never carry one.
        ServerPlayer sender = direction == NetworkDirection.PLAY_TO_SERVER ? serverboundSender.get() : null;
        // Messages bound for the client are only recorded, not handled, when isClientPresent is
        // false; it follows setClientPresent, or the dist when that was never called.
        boolean deliver = direction.getReceptionSide().isServer() || isClientPresent();
        Delivery delivery = new Delivery(target, direction, handler.index, decoded, sender, deliver);
        deliveries.add(delivery);
        if (deliver) {
            NetworkEvent.Context context = new NetworkEvent.Context(direction, sender);
            handler.consumer.accept(decoded, () -> context);
            delivery.handled = context.getPacketHandled();
        }
    }

    @SuppressWarnings("unchecked")
    private <MSG> MessageHandler<MSG> handlerFor(MSG message) {
        MessageHandler<MSG> handler = (MessageHandler<MSG>) handlersByType.get(message.getClass());
        if (handler == null) {
            throw new IllegalArgumentException("Unregistered message type " + message.getClass().getName() + " on channel " + channelName);
        }
        return handler;
    }

    public void setServerboundSender(Supplier<ServerPlayer> sender) {
        this.serverboundSender = sender;
    }

    public void setClientPresent(boolean clientPresent) {
        this.clientPresent = clientPresent;
    }

    public boolean isClientPresent() {
        return clientPresent != null ? clientPresent : FMLEnvironment.dist == Dist.CLIENT;
    }

    public List<Delivery> getDeliveries() {
        return Collections.unmodifiableList(deliveries);
    }

    public void clearDeliveries() {
        deliveries.clear();
    }

    public Map<Integer, MessageHandler<?>> getMessages() {
        return Collections.unmodifiableMap(handlersByIndex);
    }

    public static class MessageHandler<MSG> {
        public final int index;
        public final Class<MSG> type;
        private final BiConsumer<MSG, FriendlyByteBuf> encoder;
        private final Function<FriendlyByteBuf, MSG> decoder;
        private final BiConsumer<MSG, Supplier<NetworkEvent.Context>> consumer;
        public final NetworkDirection direction;

        MessageHandler(int index, Class<MSG> type, BiConsumer<MSG, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, MSG> decoder, BiConsumer<MSG, Supplier<NetworkEvent.Context>> consumer, NetworkDirection direction) {
            this.index = index;
            this.type = type;
            this.encoder = encoder;
            this.decoder = decoder;
            this.consumer = consumer;
            this.direction = direction;
        }
    }

    public static class Delivery {
        public final PacketDistributor.PacketTarget target;
        public final NetworkDirection direction;
        public final int index;
        public final Object message;
        public final ServerPlayer sender;
        public final boolean delivered;
        public boolean handled;

        Delivery(PacketDistributor.PacketTarget target, NetworkDirection direction, int index, Object message, ServerPlayer sender, boolean delivered) {
            this.target = target;
            this.direction = direction;
            this.index = index;
            this.message = message;
            this.sender = sender;
            this.delivered = delivered;
        }

        @Override
        public String toString() {
            return "Delivery[" + direction + " -> " + target + ": " + message + "]";
        }
    }

    public static class MessageBuilder<MSG> {
        private final SimpleChannel channel;
        private final Class<MSG> type;
        private final int id;
        private final NetworkDirection direction;
        private BiConsumer<MSG, FriendlyByteBuf> encoder = (msg, buf) -> {
        };
        private Function<FriendlyByteBuf, MSG> decoder;
        private BiConsumer<MSG, Supplier<NetworkEvent.Context>> consumer;

        MessageBuilder(SimpleChannel channel, Class<MSG> type, int id, NetworkDirection direction) {
            this.channel = channel;
            this.type = type;
            this.id = id;
            this.direction = direction;
        }

        public MessageBuilder<MSG> encoder(BiConsumer<MSG, FriendlyByteBuf> encoder) {
            this.encoder = encoder;
            return this;
        }

        public MessageBuilder<MSG> decoder(Function<FriendlyByteBuf, MSG> decoder) {
            this.decoder = decoder;
            return this;
        }

        public MessageBuilder<MSG> consumerMainThread(BiConsumer<MSG, Supplier<NetworkEvent.Context>> handler) {
            this.consumer = (msg, ctx) -> {
                // With this stub's Context the handler runs at once on the caller rather than
                // later on the main thread.
                ctx.get().enqueueWork(() -> handler.accept(msg, ctx));
                ctx.get().setPacketHandled(true);
            };
            return this;
        }

        public MessageBuilder<MSG> consumerNetworkThread(BiConsumer<MSG, Supplier<NetworkEvent.Context>> consumer) {
            this.consumer = consumer;
            return this;
        }

        public void add() {
            channel.registerMessage(id, type, encoder, decoder, consumer, Optional.ofNullable(direction));
        }
    }
}
