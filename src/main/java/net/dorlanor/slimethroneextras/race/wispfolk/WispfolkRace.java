/*
 * Defines the starting wisp race: an extreme-difficulty, spiritual majin race with tiny physical
 * stats and three intrinsic skills. Its respawn dimension depends on whether the Mysticism mod is
 * loaded. Its evolutions branch two ways: the default and listed next evolution is Gale Wisp,
 * while the awakening evolution jumps straight to Zephyr Wisp. It favours Wind elemental spirits.
 * Its race ability toggles the mod's own wisp-mode effect.
 */
package net.dorlanor.slimethroneextras.race.wispfolk;

import com.github.manasmods.tensura.ability.TensuraSkill;
import com.github.manasmods.tensura.ability.magic.MagicElemental;
import com.github.manasmods.tensura.ability.magic.spiritual.SpiritualMagic;
import com.github.manasmods.tensura.race.Race;
import com.github.manasmods.tensura.registry.dimensions.TensuraDimensions;
import com.github.manasmods.tensura.registry.race.TensuraRaces;
import com.github.manasmods.tensura.registry.skill.IntrinsicSkills;
import com.github.manasmods.tensura.registry.skill.ResistanceSkills;
import com.mojang.datafixers.util.Pair;

import io.github.Memoires.trmysticism.registry.dimensions.MysticismDimensions;

import java.util.ArrayList;
import java.util.List;

import net.dorlanor.slimethroneextras.SlimeThroneExtras;
import net.dorlanor.slimethroneextras.registry.effects.STextrasMobEffects;
import net.dorlanor.slimethroneextras.registry.race.STExtrasRaces;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

public class WispfolkRace extends Race {

    public WispfolkRace() {
        // The difficulty tier is set once here through the Race constructor.
        super(Race.Difficulty.EXTREME);
    }

    public double getBaseHealth() {
        return 20.0;
    }

    public float getPlayerSize() { return 0.5F; }

    public double getBaseAttackDamage() {
        return 0.3;
    }

    public double getBaseAttackSpeed() {
        return 4.0;
    }

    public double getKnockbackResistance() {
        return 0.0;
    }

    @Override
    public double getJumpHeight() { return 0.5D; }

    public double getMovementSpeed() {
        return 0.13;
    }

    public double getSprintSpeed() {
        return 0.15D;
    }

    /**
     * Aura and magicule pairs each hold equal first and second values, 1000 and 3000.
     */
    public Pair<Double, Double> getBaseAuraRange() { return Pair.of(1000.0, 1000.0); }

    public Pair<Double, Double> getBaseMagiculeRange() {
        return Pair.of(3000.0, 3000.0);
    }

    public List<TensuraSkill> getIntrinsicSkills(Player player) {
        // A new list is built on each call, in this order: Wind Transform, Magic Resistance,
        // Possession.
        List<TensuraSkill> list = new ArrayList<>();
        list.add(IntrinsicSkills.WIND_TRANSFORM.get());
        list.add(ResistanceSkills.MAGIC_RESISTANCE.get());
        list.add(IntrinsicSkills.POSSESSION.get());
        return list;
    }

    // Respawns in the Mysticism elemental realm when that mod is present
    @Override
    public ResourceKey<Level> getRespawnDimension() {
        // Without the Mysticism mod, the respawn falls back to Tensura's Labyrinth dimension.
        if(SlimeThroneExtras.isMysticismLoaded())
            return MysticismDimensions.ELEMENTAL_REALM;
        else
            return TensuraDimensions.LABYRINTH;
    }

    @Nullable
    public Race getDefaultEvolution(Player player) {
        // Gale Wisp is both the default and the only listed next evolution, so both places must
        // change together.
        return TensuraRaces.RACE_REGISTRY.get().getValue(STExtrasRaces.GALE_WISP);
    }

    @Nullable
    public Race getAwakeningEvolution(Player player) { return TensuraRaces.RACE_REGISTRY.get().getValue(STExtrasRaces.ZEPHYR_WISP); }

    public List<Race> getNextEvolutions(Player player) {
        List<Race> list = new ArrayList<>();
        list.add(TensuraRaces.RACE_REGISTRY.get().getValue(STExtrasRaces.GALE_WISP));
        return list;
    }

    @Override
    public double getElementalSpiritsChance(MagicElemental elemental, SpiritualMagic.SpiritLevel level) {
        // For Wind, a MEDIUM spirit is fixed at 100. Any other Wind level gets double the
        // inherited chance, so 20 becomes 40. Other elements fall through to the superclass value.
        if (elemental.equals(MagicElemental.WIND)) return level.equals(SpiritualMagic.SpiritLevel.MEDIUM) ? 100 : super.getElementalSpiritsChance(elemental, level) * 2;
        return super.getElementalSpiritsChance(elemental, level);
    }

    public boolean isMajin() {
        return true;
    }

    public boolean isSpiritual() {
        return true;
    }

    // Toggles wisp mode on the player
    public void raceAbility(Player player) {
        // If the wisp-mode effect is present it is removed. Otherwise it is added for 1,728,000
        // ticks, or 24 hours at 20 ticks a second, at amplifier 0 with no ambient flag, particles
        // or icon.
        if (player.m_21023_(STextrasMobEffects.WISP_MODE.get())) {
            player.m_21195_(STextrasMobEffects.WISP_MODE.get());
        } else
            player.m_7292_(new MobEffectInstance(STextrasMobEffects.WISP_MODE.get(), 1728000, 0, false, false, false));
    }
}
