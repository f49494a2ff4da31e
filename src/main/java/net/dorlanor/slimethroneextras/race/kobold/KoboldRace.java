/*
 * Starting kobold race at intermediate difficulty, with low base stats and the Sage and Keen Nose
 * skills built in. By default it evolves into the Kobold Trader and on awakening into the Kobold
 * Chieftain. Its next-evolutions list names only the Trader.
 */
package net.dorlanor.slimethroneextras.race.kobold;

import com.github.manasmods.tensura.ability.TensuraSkill;
import com.github.manasmods.tensura.race.Race;
import com.github.manasmods.tensura.registry.race.TensuraRaces;
import com.github.manasmods.tensura.registry.skill.ExtraSkills;
import com.github.manasmods.tensura.util.JumpPowerHelper;
import com.mojang.datafixers.util.Pair;

import java.util.ArrayList;
import java.util.List;

import net.dorlanor.slimethroneextras.registry.race.STExtrasRaces;
import net.dorlanor.slimethroneextras.registry.skill.STExtrasExtraSkills;
import net.minecraft.world.entity.player.Player;

import org.jetbrains.annotations.Nullable;

public class KoboldRace extends Race {

    public KoboldRace() {
        super(Race.Difficulty.INTERMEDIATE);
    }

    public double getBaseHealth() {
        return 18.0;
    }

    public float getPlayerSize() {
        return 1.5f;
    }

    public double getBaseAttackDamage() {
        return 0.8;
    }

    public double getBaseAttackSpeed() {
        return 3.5;
    }

    public double getKnockbackResistance() {
        return 0.0D;
    }

    public double getJumpHeight() {
        // Uses the plain default player jump, where DivineKoboldRace passes 3 to the same helper.
        return JumpPowerHelper.defaultPlayer();
    }

    public double getMovementSpeed() {
        return 0.1;
    }

    public double getSprintSpeed() {
        return 0.13;
    }

    public Pair<Double, Double> getBaseAuraRange() {
        // The aura range runs from 500 to 800 and the magicule range from 300 to 500, far below
        // the fixed million-scale values of the divine stage.
        return Pair.of(500.0, 800.0);
    }

    public Pair<Double, Double> getBaseMagiculeRange() {
        return Pair.of(300.0, 500.0);
    }

    /**
     * A new list is built on each call, so callers may change it without affecting the race.
     */
    public List<TensuraSkill> getIntrinsicSkills(Player player) {
        List<TensuraSkill> list = new ArrayList<>();
        list.add(ExtraSkills.SAGE.get());
        list.add(STExtrasExtraSkills.KEEN_NOSE.get());
        return list;
    }

    @Nullable
    public Race getDefaultEvolution(Player player) {
        // The race registry is queried on each call. The result may be null, as the Nullable mark
        // allows.
        return TensuraRaces.RACE_REGISTRY.get().getValue(STExtrasRaces.KOBOLD_TRADER);
    }

    @Nullable
    public Race getAwakeningEvolution(Player player) {
        return TensuraRaces.RACE_REGISTRY.get().getValue(STExtrasRaces.KOBOLD_CHIEFTAIN);
    }

    @Override
    public List<Race> getNextEvolutions(Player player) {
        // Only the Trader appears here, even though getAwakeningEvolution returns the Chieftain.
        List<Race> list = new ArrayList<>();
        list.add(TensuraRaces.RACE_REGISTRY.get().getValue(STExtrasRaces.KOBOLD_TRADER));
        return list;
    }
}
