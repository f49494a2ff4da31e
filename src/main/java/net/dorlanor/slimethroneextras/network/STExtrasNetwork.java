/*
 * Owns the mod's single network channel, registers its three packets and gives a helper for
 * sending to one player. init must run once, before any packet is sent, because the channel only
 * handles the classes it registers. Packet ids come from a counter in registration order, so both
 * sides agree only as long as they run the same init.
 */
package net.dorlanor.slimethroneextras.network;

import java.util.Optional;
import java.util.concurrent.atomic.AtomicInteger;

import net.dorlanor.slimethroneextras.network.client2server.C2SSetMusicPacket;
import net.dorlanor.slimethroneextras.network.client2server.RequestImitateEntityPacket;
import net.dorlanor.slimethroneextras.network.server2client.S2CUpdateMusicPacket;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.PacketDistributor;
import net.minecraftforge.network.simple.SimpleChannel;

public final class STExtrasNetwork {
    private STExtrasNetwork() {}

    private static final String PROTOCOL = "1";

    /**
     * Client and server each accept the other only if its protocol string is exactly 1.
     */
    public static final SimpleChannel CHANNEL = NetworkRegistry.newSimpleChannel(
            new ResourceLocation("stextras", "main"),
            () -> PROTOCOL,
            PROTOCOL::equals,
            PROTOCOL::equals
    );

    // Simple increasing ID for packet registration
    private static final AtomicInteger ID = new AtomicInteger(0);
    /**
     * getAndIncrement hands out 0, then 1, then 2: music update, imitation request, music
     * settings; reordering the registrations changes these ids.
     */
    private static int nextId() { return ID.getAndIncrement(); }

    /** Registers all packets; call once during setup. */
    public static void init() {
        // Server -> Client: music
        CHANNEL.registerMessage(
                nextId(),
                S2CUpdateMusicPacket.class,
                S2CUpdateMusicPacket::encode,
                S2CUpdateMusicPacket::decode,
                S2CUpdateMusicPacket::handle,
                Optional.of(NetworkDirection.PLAY_TO_CLIENT)
        );

        // Client -> Server: imitation request
        CHANNEL.messageBuilder(RequestImitateEntityPacket.class, nextId(), NetworkDirection.PLAY_TO_SERVER)
                .encoder(RequestImitateEntityPacket::toBytes)
                .decoder(RequestImitateEntityPacket::new)
                .consumerMainThread((pkt, ctx) -> pkt.handle(ctx))
                .add();

        // Client -> Server: music settings
        CHANNEL.registerMessage(
                nextId(),
                C2SSetMusicPacket.class,
                C2SSetMusicPacket::encode,
                C2SSetMusicPacket::decode,
                C2SSetMusicPacket::handle,
                Optional.of(NetworkDirection.PLAY_TO_SERVER)
        );
    }

    // --- Senders ---
    public static PacketDistributor.PacketTarget to(ServerPlayer p) {
        // The supplier returns the captured player, so the target is fixed to p when this is
        // called.
        return PacketDistributor.PLAYER.with(() -> p);
    }

    public static void sendTo(ServerPlayer player, Object msg) {
        // msg has to be an instance of one of the classes registered in init for the channel to
        // encode it.
        CHANNEL.send(to(player), msg);
    }
}
