/*
 * Gives the second kobold tier its stat constants and ties it to Kobold before it and Kobold
 * Warrior after it through registry lookups by key. Attack speed and the awakening evolution are
 * not overridden here, so both come from KoboldRace. Kobold Warrior extends this class but
 * overrides every method declared in it.
 */
package net.dorlanor.slimethroneextras.race.kobold;

import com.github.manasmods.tensura.capability.race.TensuraPlayerCapability;
import com.github.manasmods.tensura.race.Race;
import com.github.manasmods.tensura.registry.race.TensuraRaces;
import com.mojang.datafixers.util.Pair;

import java.util.ArrayList;
import java.util.List;

import net.dorlanor.slimethroneextras.config.STExtrasConfig;
import net.dorlanor.slimethroneextras.registry.race.STExtrasRaces;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;

import org.jetbrains.annotations.Nullable;

/**
 * Second stage of the kobold line, after Kobold; by default it evolves into Kobold Warrior.
 */
public class KoboldTraderRace extends KoboldRace {

    public KoboldTraderRace() {
    }

    @Override
    public double getBaseHealth() {
        return 40.0;
    }

    @Override
    public double getBaseAttackDamage() {
        return 1.5;
    }

    @Override
    public double getSprintSpeed() {
        // Only sprint speed is set here; walking speed comes from the superclass.
        return 0.16;
    }

    @Override
    public Pair<Double, Double> getBaseAuraRange() {
        // Minimum equals maximum, so the base aura is always 13,000.
        return Pair.of(13000.0, 13000.0);
    }

    @Override
    public Pair<Double, Double> getBaseMagiculeRange() {
        // Fixed at 7,000, the same way the aura above is fixed.
        return Pair.of(7000.0, 7000.0);
    }

    @Nullable
    @Override
    public Race getDefaultEvolution(Player player) {
        return TensuraRaces.RACE_REGISTRY.get().getValue(STExtrasRaces.KOBOLD_WARRIOR);
    }

    @Override
    public List<Race> getNextEvolutions(Player player) {
        List<Race> list = new ArrayList<>();
        // A fresh one-entry list is made on each call, so callers may modify it.
        list.add(TensuraRaces.RACE_REGISTRY.get().getValue(STExtrasRaces.KOBOLD_WARRIOR));
        return list;
    }

    @Override
    public List<Race> getPreviousEvolutions(Player player) {
        List<Race> list = new ArrayList<>();
        // Kobold is the only previous stage.
        list.add(TensuraRaces.RACE_REGISTRY.get().getValue(STExtrasRaces.KOBOLD));
        return list;
    }

    @Override
    public double getEvolutionPercentage(Player player) {
        // Base EP as a percent of the configured threshold; not capped at 100.
        double EP = TensuraPlayerCapability.getBaseEP(player);
        // With the 20,000 default that the config test expects, 5,000 base EP gives 25.0 and
        // 30,000 gives 150.0.
        return (EP * 100) / STExtrasConfig.INSTANCE.racesConfig.epToKoboldTrader.get();
    }

    @Override
    public List<Component> getRequirementsForRendering(Player player) {
        List<Component> list = new ArrayList<>();
        // Only the EP requirement is listed, matching the EP-only percentage.
        list.add(Component.m_237115_("tensura.evolution_menu.ep_requirement"));
        return list;
    }
}
