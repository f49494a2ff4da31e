// Stand-in for Forge's SimpleChannel as a loopback between the one client and the integrated server: a message
// is encoded with its id, the id picks the decoder, and the handler runs with the receiving side's context.
package net.minecraftforge.network.simple;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

public class SimpleChannel {
    private final ResourceLocation name;
    private final List<Message<?>> messages = new ArrayList<>();

    private record Message<M>(int id, Class<M> type, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder,
                              BiConsumer<M, Supplier<NetworkEvent.Context>> handler, Optional<NetworkDirection> direction) { }

    public SimpleChannel(ResourceLocation name) { this.name = name; }

    public <M> void registerMessage(int id, Class<M> type, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder,
                                    BiConsumer<M, Supplier<NetworkEvent.Context>> handler, Optional<NetworkDirection> direction) {
        messages.add(new Message<>(id, type, encoder, decoder, handler, direction));
    }

    public <M> MessageBuilder<M> messageBuilder(Class<M> type, int id, NetworkDirection direction) {
        return new MessageBuilder<>(this, type, id, direction);
    }

    /** The message types in registration order. */
    public List<Class<?>> messageTypes() { return messages.stream().<Class<?>>map(Message::type).toList(); }

    public <M> void sendToServer(M message) {
        Minecraft mc = Minecraft.m_91087_();
        ServerPlayer sender = mc.m_91092_().players.stream()
                .filter(p -> p.m_20148_().equals(mc.f_91074_.m_20148_())).findFirst().orElse(null);
        // The message is handled at once in this process, before this call returns; Forge's
        // sendToServer writes it to the connection instead.
        deliver(message, NetworkDirection.PLAY_TO_SERVER, sender);
    }

    /** The only client here is the one player's; a message for another player goes nowhere. */
    public <M> void send(PacketDistributor.PacketTarget target, M message) {
        Minecraft mc = Minecraft.m_91087_();
        // A target that is not a ServerPlayer, or a call made with no local player, drops the
        // message without an error, where Forge would send it over that player's connection.
        if (target.target() instanceof ServerPlayer p && mc.f_91074_ != null && p.m_20148_().equals(mc.f_91074_.m_20148_()))
            deliver(message, NetworkDirection.PLAY_TO_CLIENT, null);
    }

    @SuppressWarnings("unchecked")
    private <M> void deliver(M message, NetworkDirection direction, ServerPlayer sender) {
        Message<M> sent = (Message<M>) messages.stream().filter(m -> m.type == message.getClass()).findFirst()
                .orElseThrow(() -> new IllegalArgumentException("Invalid message " + message.getClass().getName() + " on channel " + name));
        FriendlyByteBuf buf = new FriendlyByteBuf();
        buf.m_130130_(sent.id);
        sent.encoder.accept(message, buf);
        int id = buf.m_130242_();
        Message<Object> received = (Message<Object>) messages.stream().filter(m -> m.id == id).findFirst().orElseThrow();
        if (received.direction.isPresent() && received.direction.get() != direction)
            throw new IllegalStateException("Message " + received.type.getName() + " received in the wrong direction " + direction);
        NetworkEvent.Context context = new NetworkEvent.Context(direction, sender);
        received.handler.accept(received.decoder.apply(buf), () -> context);
    }

    public static class MessageBuilder<M> {
        private final SimpleChannel channel;
        private final Class<M> type;
        private final int id;
        private final NetworkDirection direction;
        private BiConsumer<M, FriendlyByteBuf> encoder;
        private Function<FriendlyByteBuf, M> decoder;
        private BiConsumer<M, Supplier<NetworkEvent.Context>> consumer;

        private MessageBuilder(SimpleChannel channel, Class<M> type, int id, NetworkDirection direction) {
            this.channel = channel;
            this.type = type;
            this.id = id;
            this.direction = direction;
        }

        public MessageBuilder<M> encoder(BiConsumer<M, FriendlyByteBuf> encoder) {
            this.encoder = encoder;
            return this;
        }

        public MessageBuilder<M> decoder(Function<FriendlyByteBuf, M> decoder) {
            this.decoder = decoder;
            return this;
        }

        /** The handler runs as queued work, and the packet is marked handled. */
        public MessageBuilder<M> consumerMainThread(BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
            this.consumer = (message, context) -> {
                // enqueueWork runs the handler at once here, so the handler finishes before the
                // packet is marked handled; in Forge it runs later on the main thread.
                context.get().enqueueWork(() -> handler.accept(message, context));
                context.get().setPacketHandled(true);
            };
            return this;
        }

        public void add() { channel.registerMessage(id, type, encoder, decoder, consumer, Optional.of(direction)); }
    }
}
