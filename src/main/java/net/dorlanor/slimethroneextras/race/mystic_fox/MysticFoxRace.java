/*
 * Defines the entry race of the fox line: an easy, spiritual majin race with small physical stats
 * and two intrinsic skills. Its one evolution path leads to Soul Beast, which is both the default
 * evolution and the only entry in the next-evolution list. It has no awakening route. It raises
 * its chances with Earth elemental spirits. Its race ability switches a vanilla mob effect on or
 * off, depending on whether the player already has it.
 */
package net.dorlanor.slimethroneextras.race.mystic_fox;

import com.github.manasmods.tensura.ability.TensuraSkill;
import com.github.manasmods.tensura.ability.magic.MagicElemental;
import com.github.manasmods.tensura.ability.magic.spiritual.SpiritualMagic;
import com.github.manasmods.tensura.race.Race;
import com.github.manasmods.tensura.registry.race.TensuraRaces;
import com.github.manasmods.tensura.registry.skill.CommonSkills;
import com.github.manasmods.tensura.registry.skill.IntrinsicSkills;
import com.mojang.datafixers.util.Pair;

import java.util.ArrayList;
import java.util.List;

import net.dorlanor.slimethroneextras.registry.race.STExtrasRaces;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.player.Player;

import org.jetbrains.annotations.Nullable;

public class MysticFoxRace extends Race {

    public MysticFoxRace() {
        // The difficulty tier is fixed here through the Race constructor and cannot be overridden
        // by a getter.
        super(Race.Difficulty.EASY);
    }

    public double getBaseHealth() {
        return 32.0;
    }
    public float getPlayerSize() { return 2.0F; }

    public double getBaseAttackDamage() {
        return 1.0;
    }

    public double getBaseAttackSpeed() {
        return 3.5;
    }

    public double getKnockbackResistance() {
        return 0;
    }

    public double getJumpHeight() { return 0.5D; }

    public double getMovementSpeed() {
        return 0.1;
    }

    public double getSprintSpeed() {
        return 0.19;
    }

    /**
     * The magicule pair spans 1000 to 3000, while aura below spans 200 to 600, so this race leans
     * on magicules.
     */
    public Pair<Double, Double> getBaseMagiculeRange() { return Pair.of(1000.0, 3000.0); }

    public Pair<Double, Double> getBaseAuraRange() { return Pair.of(200.0, 600.0); }

    public boolean isSpiritual() {
        return true;
    }
    public boolean isMajin() { return true; }

    public List<TensuraSkill> getIntrinsicSkills(Player player) {
        // A new list is built on each call, holding Beast Transformation and then Self
        // Regeneration.
        List<TensuraSkill> list = new ArrayList<>();
        list.add(IntrinsicSkills.BEAST_TRANSFORMATION.get());
        list.add(CommonSkills.SELF_REGENERATION.get());
        return list;
    }

    @Nullable
    public Race getDefaultEvolution(Player player) {
        // Soul Beast is also the only entry in getNextEvolutions, so changing the target means
        // editing both methods.
        return TensuraRaces.RACE_REGISTRY.get().getValue(STExtrasRaces.SOUL_BEAST);
    }

    @Nullable
    public Race getAwakeningEvolution(Player player) { return null; }

    public List<Race> getNextEvolutions(Player player) {
       List<Race> list = new ArrayList<>();
       list.add(TensuraRaces.RACE_REGISTRY.get().getValue(STExtrasRaces.SOUL_BEAST));
       return list;
    }

    @Override
    public double getElementalSpiritsChance(MagicElemental elemental, SpiritualMagic.SpiritLevel level) {
        // For Earth, a MEDIUM spirit is always 100. Any other Earth level gets double the
        // inherited chance, so a base of 15 becomes 30. Every other element keeps the inherited
        // value unchanged.
        if (elemental.equals(MagicElemental.EARTH)) return level.equals(SpiritualMagic.SpiritLevel.MEDIUM) ? 100 : super.getElementalSpiritsChance(elemental, level) * 2;
        return super.getElementalSpiritsChance(elemental, level);
    }

    // Toggles a long-lasting hidden effect on the player
    public void raceAbility(Player player) {
        if(player.m_21023_(MobEffects.f_19596_)) {
            player.m_21195_(MobEffects.f_19596_);
        } else {
            // The effect is added for 1,728,000 ticks, which is 24 hours at 20 ticks a second. Its
            // amplifier is 0, and all three flags are false, so it is not ambient and shows
            // neither particles nor an icon.
            player.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 1728000, 0, false, false, false));
        }
    }
}
