package net.dorlanor.slimethroneextras.network.client2server;

import java.util.function.Supplier;

import net.dorlanor.slimethroneextras.network.STExtrasNetwork;
import net.dorlanor.slimethroneextras.network.server2client.S2CUpdateMusicPacket;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkEvent;

/**
 * Client -> Server packet to set the music track and remix toggle.
 * Server will echo back a S2CUpdateMusicPacket to the same player.
 */
public record C2SSetMusicPacket(int trackIndex, boolean remix, boolean enabled) {

    /**
     * Field order here must match decode exactly: a var-int track index, then remix, then enabled.
     * Reordering either side misreads the stream.
     */
    public static void encode(C2SSetMusicPacket msg, FriendlyByteBuf buf) {
        buf.m_130130_(msg.trackIndex);
        buf.writeBoolean(msg.remix);
        buf.writeBoolean(msg.enabled);
    }

    public static C2SSetMusicPacket decode(FriendlyByteBuf buf) {
        return new C2SSetMusicPacket(
                buf.m_130242_(),
                buf.readBoolean(),
                buf.readBoolean()
        );
    }

    /**
     * Work is queued onto the server thread before touching the player. The packet is marked
     * handled at once so Forge doesn't treat it as unhandled.
     */
    public static void handle(C2SSetMusicPacket msg, Supplier<NetworkEvent.Context> ctx) {
        NetworkEvent.Context c = ctx.get();
        c.enqueueWork(() -> {
            ServerPlayer sp = c.getSender();
            // The sender is null when the packet didn't come from a connected player. Nothing is
            // echoed in that case.
            if (sp != null) {
                // Reply back to the sender so their client applies the settings
                STExtrasNetwork.sendTo(sp, new S2CUpdateMusicPacket(msg.trackIndex, msg.remix, msg.enabled));
            }
        });
        c.setPacketHandled(true);
    }
}
