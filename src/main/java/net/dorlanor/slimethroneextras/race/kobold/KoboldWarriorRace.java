/*
 * Gives the third kobold tier its stat constants and ties it to Kobold Trader before it and Kobold
 * Chieftain after it by registry key. It overrides every method Kobold Trader declares, so the
 * awakening evolution is the main thing that still passes through from KoboldRace. Kobold
 * Chieftain in turn extends this class.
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
 * Third stage of the kobold line, after Kobold Trader; by default it evolves into Kobold
 * Chieftain.
 */
public class KoboldWarriorRace extends KoboldTraderRace {

    public KoboldWarriorRace() {
    }

    @Override
    public double getBaseHealth() {
        return 150.0;
    }

    @Override
    public double getBaseAttackDamage() {
        return 2.5;
    }

    @Override
    public double getBaseAttackSpeed() {
        // This is the first attack-speed override below Kobold, since Kobold Trader sets none.
        return 4.0;
    }

    @Override
    public double getSprintSpeed() {
        return 0.3;
    }

    @Override
    public Pair<Double, Double> getBaseAuraRange() {
        // Equal bounds fix the aura at 65,000, and the pair below fixes magicules at 35,000.
        return Pair.of(65000.0, 65000.0);
    }

    @Override
    public Pair<Double, Double> getBaseMagiculeRange() {
        return Pair.of(35000.0, 35000.0);
    }

    @Nullable
    @Override
    public Race getDefaultEvolution(Player player) {
        return TensuraRaces.RACE_REGISTRY.get().getValue(STExtrasRaces.KOBOLD_CHIEFTAIN);
    }

    @Override
    public List<Race> getNextEvolutions(Player player) {
        List<Race> list = new ArrayList<>();
        // A fresh single-entry list is made on each call.
        list.add(TensuraRaces.RACE_REGISTRY.get().getValue(STExtrasRaces.KOBOLD_CHIEFTAIN));
        return list;
    }

    @Override
    public List<Race> getPreviousEvolutions(Player player) {
        List<Race> list = new ArrayList<>();
        // Kobold Trader is the only previous stage.
        list.add(TensuraRaces.RACE_REGISTRY.get().getValue(STExtrasRaces.KOBOLD_TRADER));
        return list;
    }

    @Override
    public double getEvolutionPercentage(Player player) {
        double EP = TensuraPlayerCapability.getBaseEP(player);
        // Base EP as an uncapped percent of epToKoboldWarrior: 30,000 EP over a 60,000 setting
        // gives 50.0.
        return (EP * 100) / STExtrasConfig.INSTANCE.racesConfig.epToKoboldWarrior.get();
    }

    @Override
    public List<Component> getRequirementsForRendering(Player player) {
        List<Component> list = new ArrayList<>();
        // Holds only the EP line, as the percentage depends on EP alone.
        list.add(Component.m_237115_("tensura.evolution_menu.ep_requirement"));
        return list;
    }
}
