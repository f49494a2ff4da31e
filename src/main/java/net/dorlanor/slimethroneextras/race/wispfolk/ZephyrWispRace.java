/*
 * Defines the middle wisp stage above GaleWispRace with higher fixed stats. Evolution progress is
 * built from two halves: up to 50 points from EP against the configured epToZephyrWisp, and a flat
 * 50 once Wind Transform is mastered. It awards 300,000 each of aura and mana on evolution. It
 * points forward to Divine Wisp and back to Gale Wisp. Its respawn is a fixed vanilla level key.
 * DivineWispRace extends this class and inherits any getter it does not override, such as
 * knockback resistance and the respawn dimension.
 */
package net.dorlanor.slimethroneextras.race.wispfolk;

import com.github.manasmods.tensura.ability.SkillUtils;
import com.github.manasmods.tensura.capability.race.TensuraPlayerCapability;
import com.github.manasmods.tensura.race.Race;
import com.github.manasmods.tensura.registry.race.TensuraRaces;
import com.github.manasmods.tensura.registry.skill.IntrinsicSkills;
import com.github.manasmods.tensura.util.JumpPowerHelper;
import com.mojang.datafixers.util.Pair;

import java.util.ArrayList;
import java.util.List;

import net.dorlanor.slimethroneextras.config.STExtrasConfig;
import net.dorlanor.slimethroneextras.registry.race.STExtrasRaces;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

public class ZephyrWispRace extends GaleWispRace {

    @Override
    public double getBaseHealth() {
        return 1200.0;
    }

    @Override
    public float getPlayerSize() {
        return 0.7F;
    }

    @Override
    public double getBaseAttackDamage() {
        return 5.0D;
    }

    @Override
    public double getBaseAttackSpeed() {
        return 4.5;
    }

    @Override
    public double getKnockbackResistance() {
        // A value of 1 is the top of the usual 0 to 1 knockback resistance scale. DivineWispRace
        // inherits it unchanged.
        return 1;
    }

    @Override
    public double getJumpHeight() {
        return JumpPowerHelper.defaultPlayer(1.0);
    }

    @Override
    public double getSprintSpeed() {
        return 0.5D;
    }

    @Override
    public Pair<Double, Double> getBaseAuraRange() {
        return Pair.of(150000.0, 150000.0);
    }

    @Override
    public Pair<Double, Double> getBaseMagiculeRange() {
        return Pair.of(250000.0, 250000.0);
    }

    @Override
    public double getAuraEvolutionReward() { return 300000.0; }
    @Override
    public double getManaEvolutionReward() { return 300000.0; }

    @Override
    public List<Component> getRequirementsForRendering(Player player) {
        // The requirement lines are fixed keys, with the skill name passed in as an argument.
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237115_("tensura.evolution_menu.ep_requirement"));
        // The skill name is a literal string, so renaming the skill means updating this text by
        // hand.
        list.add(Component.m_237110_("stextras.evolution_menu.master_skill", "Wind Transform"));
        return list;
    }

    // Half of the progress comes from EP, the other half from mastering Wind Transform
    @Override
    public double getEvolutionPercentage(Player player) {
        double EP = TensuraPlayerCapability.getBaseEP(player);
        double requiredEP = STExtrasConfig.INSTANCE.racesConfig.epToZephyrWisp.get();
        // The EP half is capped at 50: 125,000 EP against 250,000 gives 25, and 400,000 EP still
        // gives 50. A configured value of zero makes the ratio infinite, and Math.min then caps it
        // at 50.
        double percentage = Math.min(EP / requiredEP * 50, 50);
        // Mastery adds a flat 50, so a mastered skill with 25 from EP totals 75. The total can
        // never exceed 100.
        if(SkillUtils.isSkillMastered(player, IntrinsicSkills.WIND_TRANSFORM.get())) percentage += 50;
        return percentage;
    }

    @Override
    public ResourceKey<Level> getRespawnDimension() {
        // A fixed vanilla level key is returned, so unlike WispfolkRace the answer does not depend
        // on which mods are loaded.
        return Level.f_46428_;
    }

    @Override
    public List<Race> getNextEvolutions(Player player) {
        List<Race> list = new ArrayList<>();
        // Divine Wisp is the only next evolution, matching getDefaultEvolution below.
        list.add(TensuraRaces.RACE_REGISTRY.get().getValue(STExtrasRaces.DIVINE_WISP));

        return list;
    }

    @Override
    public List<Race> getPreviousEvolutions(Player player) {
        List<Race> list = new ArrayList<>();
        list.add(TensuraRaces.RACE_REGISTRY.get().getValue(STExtrasRaces.GALE_WISP));
        return list;
    }

    @Nullable
    public Race getDefaultEvolution(Player player) { return TensuraRaces.RACE_REGISTRY.get().getValue(STExtrasRaces.DIVINE_WISP); }
}
