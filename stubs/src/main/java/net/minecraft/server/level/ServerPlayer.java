// Stand-in for Minecraft's ServerPlayer: stats, game mode, and the menus it opens.
package net.minecraft.server.level;

import java.util.OptionalInt;

import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.stats.ServerStatsCounter;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;

public class ServerPlayer extends Player {
    private final ServerStatsCounter stats = new ServerStatsCounter();
    public int f_8940_;

    public ServerPlayer(MinecraftServer server, ServerLevel level) {
        super(level);
        server.players.add(this);
    }

    public ServerStatsCounter m_8951_() { return stats; }

    public void m_143403_(GameType type) { gameType = type; }

    public void m_9217_() { f_8940_ = f_8940_ % 100 + 1; }

    @Override
    public OptionalInt m_5893_(MenuProvider provider) {
        m_9217_();
        // The old menu is not closed, and a null menu still gets an id, unlike Minecraft.
        f_36096_ = provider.m_7208_(f_8940_, m_150109_(), this);
        return OptionalInt.of(f_8940_);
    }

    /** The sound goes to the player's client; no audio is played here. */
    public void m_6330_(SoundEvent sound, SoundSource source, float volume, float pitch) { }
}
