/*
 * Gives the second wisp tier fixed stats and ties it by registry key to Wispfolk before it. It
 * keeps two separate targets after it: a default successor that also fills the next-evolution
 * list, and an awakening target that does not appear in that list. Progress is base EP measured
 * against the tier's own config setting.
 */
package net.dorlanor.slimethroneextras.race.wispfolk;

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
 * Second wisp stage, after Wispfolk; by default it evolves into Zephyr Wisp, and its awakening
 * evolution is Divine Wisp.
 */
public class GaleWispRace extends WispfolkRace {

    @Override
    public double getBaseHealth() {
        return 200.0;
    }

    @Override
    public float getPlayerSize() {
        // Of the races in this document, only this one overrides player size and walking speed.
        return 0.6F;
    }

    @Override
    public double getBaseAttackDamage() {
        return 2.0D;
    }

    @Override
    public double getMovementSpeed() {
        // Walking speed is 0.16, against the sprint speed of 0.3 below.
        return 0.16D;
    }

    @Override
    public double getSprintSpeed() {
        return 0.3D;
    }

    @Override
    public Pair<Double, Double> getBaseAuraRange() {
        // Equal bounds keep aura at 37,500, and the pair below keeps magicules at 62,500.
        return Pair.of(37500.0, 37500.0);
    }

    @Override
    public Pair<Double, Double> getBaseMagiculeRange() {
        return Pair.of(62500.0, 62500.0);
    }

    @Nullable
    @Override
    public Race getDefaultEvolution(Player player) {
        return TensuraRaces.RACE_REGISTRY.get().getValue(STExtrasRaces.ZEPHYR_WISP);
    }

    @Nullable
    @Override
    public Race getAwakeningEvolution(Player player) {
        // Replaces Wispfolk's awakening into Zephyr Wisp, which Zephyr itself would inherit.
        return TensuraRaces.RACE_REGISTRY.get().getValue(STExtrasRaces.DIVINE_WISP);
    }

    @Override
    public List<Race> getNextEvolutions(Player player) {
        List<Race> list = new ArrayList<>();
        // Holds Zephyr Wisp only; Divine Wisp is reached through awakening, not through this list.
        list.add(TensuraRaces.RACE_REGISTRY.get().getValue(STExtrasRaces.ZEPHYR_WISP));
        return list;
    }

    @Override
    public List<Race> getPreviousEvolutions(Player player) {
        List<Race> list = new ArrayList<>();
        // Wispfolk is the only previous stage.
        list.add(TensuraRaces.RACE_REGISTRY.get().getValue(STExtrasRaces.WISPFOLK));
        return list;
    }

    @Override
    public double getEvolutionPercentage(Player player) {
        double EP = TensuraPlayerCapability.getBaseEP(player);
        // Uncapped percent of epToGaleWisp: 25,000 EP over 50,000 gives 50.0.
        return (EP * 100) / STExtrasConfig.INSTANCE.racesConfig.epToGaleWisp.get();
    }

    @Override
    public List<Component> getRequirementsForRendering(Player player) {
        List<Component> list = new ArrayList<>();
        // Only EP is listed, matching the percentage.
        list.add(Component.m_237115_("tensura.evolution_menu.ep_requirement"));
        return list;
    }
}
