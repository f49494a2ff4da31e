/*
 * Defines the last stage of the fox line as a subclass of NinetailRace. It overrides the stat
 * getters with fixed values and marks the race divine. Progress toward it is EP alone, measured
 * against the configured epToDivineFox value. Its evolution links point back to Ninetail only and
 * offer nothing forward. Each evolution query builds a new list and looks races up in the Tensura
 * race registry when it is called, so nothing is stored on the instance.
 */
package net.dorlanor.slimethroneextras.race.mystic_fox;

import com.github.manasmods.tensura.capability.race.TensuraPlayerCapability;
import com.github.manasmods.tensura.race.Race;
import com.github.manasmods.tensura.registry.race.TensuraRaces;
import com.github.manasmods.tensura.util.JumpPowerHelper;
import com.mojang.datafixers.util.Pair;

import java.util.ArrayList;
import java.util.List;

import net.dorlanor.slimethroneextras.config.STExtrasConfig;
import net.dorlanor.slimethroneextras.registry.race.STExtrasRaces;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;

public class DivineFoxRace extends NinetailRace {

    public double getBaseHealth() {
        return 6500.0;
    }

    public double getBaseAttackDamage() {
        return 7.0;
    }

    public double getBaseAttackSpeed() {
        return 5.50;
    }

    public double getKnockbackResistance() {
        return 0.5;
    }

    public double getJumpHeight() {
        return JumpPowerHelper.defaultPlayer(3.0);
    }

    public double getMovementSpeed() {
        return 0.2;
    }

    public double getSprintSpeed() {
        return 0.9;
    }

    public boolean isDivine() {
        return true;
    }

    public Pair<Double, Double> getBaseAuraRange() {
        // Both values are one million, the same pair used for magicules below and by
        // DivineWispRace.
        return Pair.of(1000000.0, 1000000.0);
    }

    public Pair<Double, Double> getBaseMagiculeRange() {
        return Pair.of(1000000.0, 1000000.0);
    }

    @Override
    public double getEvolutionPercentage(Player player) {
        double EP = TensuraPlayerCapability.getBaseEP(player);
        double requiredEP = STExtrasConfig.INSTANCE.racesConfig.epToDivineFox.get();
        // Progress is plain EP as a percentage of the configured requirement, with no cap: for
        // example, 500,000 EP against 1,000,000 gives 50, and 2,000,000 EP gives 200. A config
        // value of zero makes the double division return infinity, or NaN when EP is also zero,
        // rather than throw.
        return (EP * 100) / requiredEP;
    }

    @Override
    public List<Component> getRequirementsForRendering(Player player) {
        List<Component> list = new ArrayList<>();
        // Only the EP line is shown, which matches getEvolutionPercentage reading nothing but EP.
        list.add(Component.m_237115_("tensura.evolution_menu.ep_requirement"));
        return list;
    }

    @Override
    public List<Race> getNextEvolutions(Player player) { return new ArrayList<>(); }

    // Final stage: no default evolution, rather than Ninetail's (this race itself).
    @Override
    public Race getDefaultEvolution(Player player) { return null; }

    @Override
    public List<Race> getPreviousEvolutions(Player player) {
        List<Race> list = new ArrayList<>();
        // Ninetail is the only listed predecessor. It is looked up through the registry on each
        // call rather than held in a field.
        list.add(TensuraRaces.RACE_REGISTRY.get().getValue(STExtrasRaces.NINETAIL));
        return list;
    }

    @Override
    public double getSpiritualHealthMultiplier() {
        // The same multiplier as DivineWispRace, so the two final stages stay level on this stat.
        return 6.0;
    }
}
