// Stand-in for Minecraft's ServerStatsCounter: a player's stat values.
package net.minecraft.stats;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.entity.player.Player;

public class ServerStatsCounter {
    private final Map<Stat<?>, Integer> values = new HashMap<>();

    public int m_13015_(Stat<?> stat) { return values.getOrDefault(stat, 0); }

    /**
     * Stored only; Minecraft also marks the stat for sending.
     */
    public void m_13020_(Player player, Stat<?> stat, int value) { values.put(stat, value); }
}
