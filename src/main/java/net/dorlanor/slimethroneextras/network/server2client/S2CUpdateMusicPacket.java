/*
 * Carries a track index, a remix flag and an enabled flag from server to client. On arrival it
 * applies them to the client's MusicManager singleton.
 */
package net.dorlanor.slimethroneextras.network.server2client;

import java.util.function.Supplier;

import net.dorlanor.slimethroneextras.client.Music.MusicManager;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.network.NetworkEvent;

/**
 * Server -> Client packet to update the music settings.
 */
public record S2CUpdateMusicPacket(int trackIndex, boolean remix, boolean enabled) {

    /**
     * The fields are written in the same order decode reads them back; changing one side alone
     * would shift every field after it.
     */
    public static void encode(S2CUpdateMusicPacket msg, FriendlyByteBuf buf) {
        buf.m_130130_(msg.trackIndex);
        buf.writeBoolean(msg.remix);
        buf.writeBoolean(msg.enabled);
    }

    public static S2CUpdateMusicPacket decode(FriendlyByteBuf buf) {
        return new S2CUpdateMusicPacket(
                buf.m_130242_(),
                buf.readBoolean(),
                buf.readBoolean()
        );
    }

    /** Applies the settings on the client only (DistExecutor) */
    public static void handle(S2CUpdateMusicPacket msg, Supplier<NetworkEvent.Context> ctx) {
        NetworkEvent.Context c = ctx.get();
        c.enqueueWork(() -> {
            // DistExecutor runs the inner lambda only on the physical client, so a dedicated
            // server never runs this MusicManager code.
            DistExecutor.unsafeRunWhenOn(Dist.CLIENT, () -> () -> {
                // Apply the server-provided music settings to the music manager
                MusicManager mgr = MusicManager.instance();
                mgr.setRemix(msg.remix);
                mgr.setTrack(msg.trackIndex);
                mgr.setEnabled(msg.enabled);
            });
        });
        c.setPacketHandled(true);
    }
}
