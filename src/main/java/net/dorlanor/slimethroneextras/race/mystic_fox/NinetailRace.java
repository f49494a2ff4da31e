/*
 * Gives the third fox tier fixed stats and ties it to Soul Beast before it and Divine Fox after it
 * by registry key. Unlike the fox tier before it, its progress mixes base EP with the boss-kill
 * count from TensuraStats. The requirement list shows one line for each of those two parts.
 */
package net.dorlanor.slimethroneextras.race.mystic_fox;

import com.github.manasmods.tensura.capability.race.TensuraPlayerCapability;
import com.github.manasmods.tensura.race.Race;
import com.github.manasmods.tensura.registry.race.TensuraRaces;
import com.github.manasmods.tensura.stats.TensuraStats;
import com.mojang.datafixers.util.Pair;

import java.util.ArrayList;
import java.util.List;

import net.dorlanor.slimethroneextras.config.STExtrasConfig;
import net.dorlanor.slimethroneextras.registry.race.STExtrasRaces;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;

import org.jetbrains.annotations.Nullable;

/**
 * Third stage of the fox line, after Soul Beast; by default it evolves into Divine Fox.
 */
public class NinetailRace extends SoulBeastRace {

    @Override
    public double getBaseHealth() {
        return 1200.0;
    }

    @Override
    public double getBaseAttackDamage() {
        return 5.0;
    }

    @Override
    public double getSprintSpeed() {
        return 0.6;
    }

    @Override
    public Pair<Double, Double> getBaseAuraRange() {
        return Pair.of(160000.0, 160000.0);
    }

    @Override
    public Pair<Double, Double> getBaseMagiculeRange() {
        // Magicules (240,000) are set above aura (160,000) for this tier; both are fixed because
        // each pair's bounds are equal.
        return Pair.of(240000.0, 240000.0);
    }

    @Nullable
    @Override
    public Race getDefaultEvolution(Player player) {
        return TensuraRaces.RACE_REGISTRY.get().getValue(STExtrasRaces.DIVINE_FOX);
    }

    @Override
    public List<Race> getNextEvolutions(Player player) {
        List<Race> list = new ArrayList<>();
        // A new one-entry list is made on each call; Divine Fox is the sole successor.
        list.add(TensuraRaces.RACE_REGISTRY.get().getValue(STExtrasRaces.DIVINE_FOX));
        return list;
    }

    @Override
    public List<Race> getPreviousEvolutions(Player player) {
        List<Race> list = new ArrayList<>();
        // Soul Beast is the only previous stage.
        list.add(TensuraRaces.RACE_REGISTRY.get().getValue(STExtrasRaces.SOUL_BEAST));
        return list;
    }

    // Half of the progress comes from EP, the other half from boss kills, each capped at 50
    @Override
    public double getEvolutionPercentage(Player player) {
        double EP = TensuraPlayerCapability.getBaseEP(player);
        double requiredEP = STExtrasConfig.INSTANCE.racesConfig.epToNinetail.get();
        // Only the total kill count is read, not which bosses were killed.
        int bossKills = TensuraStats.getBossKilled(player);
        int requiredKills = STExtrasConfig.INSTANCE.racesConfig.bossforNinetail.get();
        // The 50.0 literal makes the kill half use double division, so 1 of 3 kills gives 16.67
        // rather than 16. Example: 150,000 of 300,000 EP gives 25, and 3 of 5 kills adds 30, for
        // 55 in total; 10 of 5 kills is still capped at 50.
        return Math.min(EP / requiredEP * 50, 50) + Math.min(bossKills * 50.0 / requiredKills, 50);
    }

    @Override
    public List<Component> getRequirementsForRendering(Player player) {
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237115_("tensura.evolution_menu.ep_requirement"));
        // Second line, for the boss-kill half, under this mod's own translation key.
        list.add(Component.m_237115_("stextras.evolution_menu.boss_kill_requirement"));
        return list;
    }
}
