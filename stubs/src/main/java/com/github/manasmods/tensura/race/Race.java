// Stand-in for Tensura's Race base class: the stats and evolution hooks a race overrides, with plain defaults.
package com.github.manasmods.tensura.race;

import com.github.manasmods.tensura.ability.TensuraSkill;
import com.github.manasmods.tensura.ability.magic.MagicElemental;
import com.github.manasmods.tensura.ability.magic.spiritual.SpiritualMagic;
import com.github.manasmods.tensura.util.JumpPowerHelper;
import com.mojang.datafixers.util.Pair;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public abstract class Race {
    public enum Difficulty { EASY, INTERMEDIATE, HARD, EXTREME }

    private final Difficulty difficulty;

    protected Race(Difficulty difficulty) { this.difficulty = difficulty; }

    public double getBaseHealth() { return 20; }
    public float getPlayerSize() { return 2.0f; }
    public double getBaseAttackDamage() { return 1; }
    public double getBaseAttackSpeed() { return 4; }
    public double getKnockbackResistance() { return 0; }
    public double getJumpHeight() { return JumpPowerHelper.defaultPlayer(); }
    public double getMovementSpeed() { return 0.1; }
    public double getSprintSpeed() { return 0.13; }
    public Pair<Double, Double> getBaseAuraRange() { return Pair.of(0.0, 0.0); }
    public Pair<Double, Double> getBaseMagiculeRange() { return Pair.of(0.0, 0.0); }
    public double getAuraEvolutionReward() { return 0; }
    public double getManaEvolutionReward() { return 0; }
    public double getSpiritualHealthMultiplier() { return 1; }
    public boolean isDivine() { return false; }
    public boolean isSpiritual() { return false; }
    public boolean isMajin() { return false; }
    public List<TensuraSkill> getIntrinsicSkills(Player player) { return new ArrayList<>(); }
    public Race getDefaultEvolution(Player player) { return null; }
    public Race getAwakeningEvolution(Player player) { return null; }
    public List<Race> getNextEvolutions(Player player) { return new ArrayList<>(); }
    public List<Race> getPreviousEvolutions(Player player) { return new ArrayList<>(); }
    public double getEvolutionPercentage(Player player) { return 0; }
    public List<Component> getRequirementsForRendering(Player player) { return new ArrayList<>(); }
    public double getElementalSpiritsChance(MagicElemental elemental, SpiritualMagic.SpiritLevel level) { return 5; }
    public ResourceKey<Level> getRespawnDimension() { return Level.f_46428_; }
    public void raceAbility(Player player) { }
}
