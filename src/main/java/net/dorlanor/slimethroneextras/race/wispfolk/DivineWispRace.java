/*
 * Defines the last wisp stage by extending ZephyrWispRace and replacing most of its stats with
 * larger fixed values. It sets the race divine and grants one million each of aura and mana as
 * evolution rewards. Progress toward it is EP only, unlike Zephyr Wisp's split between EP and
 * skill mastery. It leads to no further race and names Zephyr Wisp as its predecessor. It does not
 * override the knockback resistance of 1 or the fixed respawn level key, so both are inherited
 * from ZephyrWispRace.
 */
package net.dorlanor.slimethroneextras.race.wispfolk;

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

import org.jetbrains.annotations.Nullable;

public class DivineWispRace extends ZephyrWispRace {

    @Override
    public double getBaseHealth() {
        return 5000;
    }

    @Override
    public float getPlayerSize() {
        return 0.7F;
    }

    @Override
    public double getBaseAttackDamage() {
        return 7.0D;
    }

    @Override
    public double getBaseAttackSpeed() {
        return 5.0;
    }

    @Override
    public double getJumpHeight() {
        return JumpPowerHelper.defaultPlayer(2.0);
    }

    @Override
    public double getMovementSpeed() {
        return 0.2D;
    }

    @Override
    public double getSprintSpeed() {
        return 1.2D;
    }

    public boolean isDivine() {
        return true;
    }

    @Override
    public Pair<Double, Double> getBaseAuraRange() {
        return Pair.of(1000000.0, 1000000.0);
    }

    @Override
    public Pair<Double, Double> getBaseMagiculeRange() {
        return Pair.of(1000000.0, 1000000.0);
    }

    @Override
    public double getAuraEvolutionReward() { return 1000000.0; }
    @Override
    public double getManaEvolutionReward() { return 1000000.0; }

    @Override
    public double getEvolutionPercentage(Player player) {
        double EP = TensuraPlayerCapability.getBaseEP(player);
        double requiredEP = STExtrasConfig.INSTANCE.racesConfig.epToDivineWisp.get();
        // Progress is an uncapped percentage of the configured requirement: for example, 750,000
        // EP against 1,500,000 gives 50. A configured value of zero gives infinity, or NaN when EP
        // is also zero.
        return (EP * 100) / requiredEP;
    }

    @Override
    public List<Component> getRequirementsForRendering(Player player) {
        List<Component> list = new ArrayList<>();
        // The requirement line is a fixed translation key.
        list.add(Component.m_237115_("tensura.evolution_menu.ep_requirement"));
        return list;
    }

    @Override
    public List<Race> getNextEvolutions(Player player) { return new ArrayList<>(); }

    @Override
    public List<Race> getPreviousEvolutions(Player player) {
        List<Race> list = new ArrayList<>();
        // Zephyr Wisp, the superclass, is the only previous evolution listed.
        list.add(TensuraRaces.RACE_REGISTRY.get().getValue(STExtrasRaces.ZEPHYR_WISP));

        return list;
    }

    @Nullable
    @Override
    public Race getDefaultEvolution(Player player) { return null; }

    // Final stage: no awakening evolution, rather than Gale Wisp's (this race itself).
    @Nullable
    @Override
    public Race getAwakeningEvolution(Player player) { return null; }

    @Override
    public double getSpiritualHealthMultiplier() {
        return 6.0;
    }
}
