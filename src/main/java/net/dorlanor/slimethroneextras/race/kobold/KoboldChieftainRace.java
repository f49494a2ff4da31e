/*
 * Gives the last kobold tier its stat constants and ties it to Kobold Warrior before it and Divine
 * Kobold after it. Each of those links is a registry lookup by key, made again on every call.
 * Getters not overridden here come down through the Warrior, Trader and Kobold superclasses.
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
 * Fourth stage of the kobold line, after Kobold Warrior; both its default and its awakening
 * evolution are Divine Kobold.
 */
public class KoboldChieftainRace extends KoboldWarriorRace {

    public KoboldChieftainRace() {
    }

    @Override
    public double getBaseHealth() {
        return 600.0;
    }

    @Override
    public double getBaseAttackDamage() {
        return 3.0;
    }

    @Override
    public double getBaseAttackSpeed() {
        // Replaces the 4.0 this class would otherwise inherit from Kobold Warrior.
        return 5.0;
    }

    @Override
    public double getSprintSpeed() {
        return 0.8;
    }

    @Override
    public Pair<Double, Double> getBaseAuraRange() {
        // Minimum and maximum are equal, so the base aura has no spread and is 260,000 either way;
        // the magicule pair below works the same way at 140,000.
        return Pair.of(260000.0, 260000.0);
    }

    @Override
    public Pair<Double, Double> getBaseMagiculeRange() {
        return Pair.of(140000.0, 140000.0);
    }

    @Nullable
    @Override
    public Race getDefaultEvolution(Player player) {
        return TensuraRaces.RACE_REGISTRY.get().getValue(STExtrasRaces.DIVINE_KOBOLD);
    }

    @Nullable
    @Override
    public Race getAwakeningEvolution(Player player) {
        // Overrides Kobold's awakening into Chieftain, which this race would otherwise inherit.
        return TensuraRaces.RACE_REGISTRY.get().getValue(STExtrasRaces.DIVINE_KOBOLD);
    }

    @Override
    public List<Race> getNextEvolutions(Player player) {
        // The list is built anew on each call, so a caller can change it without affecting later
        // calls; Divine Kobold is its only entry.
        List<Race> list = new ArrayList<>();
        list.add(TensuraRaces.RACE_REGISTRY.get().getValue(STExtrasRaces.DIVINE_KOBOLD));
        return list;
    }

    @Override
    public List<Race> getPreviousEvolutions(Player player) {
        List<Race> list = new ArrayList<>();
        // Kobold Warrior is the only previous stage, the same class this race extends.
        list.add(TensuraRaces.RACE_REGISTRY.get().getValue(STExtrasRaces.KOBOLD_WARRIOR));
        return list;
    }

    @Override
    public double getEvolutionPercentage(Player player) {
        double EP = TensuraPlayerCapability.getBaseEP(player);
        // Percent of the epToKoboldChieftain setting, with no cap: 90,000 base EP against a
        // 120,000 threshold gives 75.0, and 240,000 gives 200.0.
        return (EP * 100) / STExtrasConfig.INSTANCE.racesConfig.epToKoboldChieftain.get();
    }

    @Override
    public List<Component> getRequirementsForRendering(Player player) {
        List<Component> list = new ArrayList<>();
        // Holds a single requirement line, for EP, because the percentage above reads nothing
        // else.
        list.add(Component.m_237115_("tensura.evolution_menu.ep_requirement"));
        return list;
    }
}
