/*
 * Gives the second fox tier fixed stats and ties it to Mystic Fox before it and Ninetail after it
 * through registry lookups. Progress is based on base EP alone. Ninetail extends this class and
 * replaces every method declared here.
 */
package net.dorlanor.slimethroneextras.race.mystic_fox;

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
 * Second stage of the fox line, after Mystic Fox; by default it evolves into Ninetail.
 */
public class SoulBeastRace extends MysticFoxRace {

    @Override
    public double getBaseHealth() {
        return 200.0;
    }

    @Override
    public double getBaseAttackDamage() {
        return 2.5;
    }

    @Override
    public double getSprintSpeed() {
        return 0.3;
    }

    @Override
    public Pair<Double, Double> getBaseAuraRange() {
        // Both pairs have equal bounds, so aura is always 40,000 and magicules always 60,000.
        return Pair.of(40000.0, 40000.0);
    }

    @Override
    public Pair<Double, Double> getBaseMagiculeRange() {
        return Pair.of(60000.0, 60000.0);
    }

    @Nullable
    @Override
    public Race getDefaultEvolution(Player player) {
        return TensuraRaces.RACE_REGISTRY.get().getValue(STExtrasRaces.NINETAIL);
    }

    @Override
    public List<Race> getNextEvolutions(Player player) {
        List<Race> list = new ArrayList<>();
        // A fresh single-entry list holding Ninetail is made on each call.
        list.add(TensuraRaces.RACE_REGISTRY.get().getValue(STExtrasRaces.NINETAIL));
        return list;
    }

    @Override
    public List<Race> getPreviousEvolutions(Player player) {
        List<Race> list = new ArrayList<>();
        // Mystic Fox is the only previous stage.
        list.add(TensuraRaces.RACE_REGISTRY.get().getValue(STExtrasRaces.MYSTIC_FOX));
        return list;
    }

    @Override
    public double getEvolutionPercentage(Player player) {
        double EP = TensuraPlayerCapability.getBaseEP(player);
        // Percent of epToSoulBeast, with no cap: 45,000 EP over 90,000 gives 50.0, and EP above
        // the setting pushes the result past 100.
        return (EP * 100) / STExtrasConfig.INSTANCE.racesConfig.epToSoulBeast.get();
    }

    @Override
    public List<Component> getRequirementsForRendering(Player player) {
        List<Component> list = new ArrayList<>();
        // Holds one EP line; the boss-kill line is added only at Ninetail.
        list.add(Component.m_237115_("tensura.evolution_menu.ep_requirement"));
        return list;
    }
}
