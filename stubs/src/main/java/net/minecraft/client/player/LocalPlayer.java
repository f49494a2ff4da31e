// Stand-in for Minecraft's LocalPlayer: the client twin of a server player, reporting its position and effects.
package net.minecraft.client.player;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;

public class LocalPlayer extends Player {
    private final ServerPlayer serverPlayer;

    public LocalPlayer(ClientLevel level, ServerPlayer serverPlayer) {
        super(level);
        this.serverPlayer = serverPlayer;
        this.uuid = serverPlayer.m_20148_();
        shareEffectsWith(serverPlayer);
    }

    /**
     * Reads the server player directly, where Minecraft's client copy follows packets.
     */
    @Override public double m_20185_() { return serverPlayer.m_20185_(); }
    @Override public double m_20186_() { return serverPlayer.m_20186_(); }
    @Override public double m_20189_() { return serverPlayer.m_20189_(); }

    /** Closing on the client closes the server's menu too. */
    @Override
    public void m_6915_() {
        super.m_6915_();
        serverPlayer.m_6915_();
    }
}
