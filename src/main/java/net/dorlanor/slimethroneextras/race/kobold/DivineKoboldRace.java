/*
 * Final kobold stage built on KoboldChieftainRace, with much larger health, speed, aura and
 * magicule values. Evolution progress is the player's base EP as a percentage of a configured
 * threshold. It lists no next, default or awakening evolution, and names the Kobold Chieftain as
 * the race it comes from.
 */
package net.dorlanor.slimethroneextras.race.kobold;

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

public class DivineKoboldRace extends KoboldChieftainRace {

    public DivineKoboldRace() {
    }

    public boolean isDivine() {
        return true;
    }

    @Override
    public double getBaseHealth() {
        return 5500;
    }

    @Override
    public float getPlayerSize() {
        return 1.5f;
    }

    @Override
    public double getBaseAttackDamage() {
        return 4;
    }

    @Override
    public double getBaseAttackSpeed() {
        return 6;
    }

    @Override
    public double getKnockbackResistance() {
        return 0.0D;
    }

    @Override
    public double getJumpHeight() {
        return JumpPowerHelper.defaultPlayer(3);
    }

    @Override
    public double getMovementSpeed() {
        return 0.3f;
    }

    @Override
    public double getSprintSpeed() {
        return 1.5f;
    }

    @Override
    public boolean isSpiritual() {
        return true;
    }

    @Override
    public Pair<Double, Double> getBaseAuraRange() {
        // Both ends of the pair are 1.3e6, so the aura range is fixed at 1,300,000 rather than
        // spread between two values.
        return Pair.of(1.3*1e6, 1.3*1e6);
    }

    @Override
    public Pair<Double, Double> getBaseMagiculeRange() {
        // Both ends are 0.7e6, a fixed magicule value of 700,000.
        return Pair.of(0.7*1e6, 0.7*1e6);
    }

    @Override
    public double getSpiritualHealthMultiplier() {
        return 6;
    }

    @Override
    public double getEvolutionPercentage(Player player) {
        double currentEP = TensuraPlayerCapability.getBaseEP(player);
        // Base EP is scaled to a percentage of the configured epToDivineKobold. For example,
        // 350,000 EP against a threshold of 700,000 gives 50. Nothing caps the result, so EP above
        // the threshold gives more than 100.
        return (currentEP*100) / STExtrasConfig.INSTANCE.racesConfig.epToDivineKobold.get();
    }

    @Override
    public List<Component> getRequirementsForRendering(Player player) {
        List<Component> list = new ArrayList<>();
        // Only the EP requirement line is shown, matching getEvolutionPercentage, which depends on
        // EP alone.
        list.add(Component.m_237115_("tensura.evolution_menu.ep_requirement"));
        return list;
    }

    @Override
    public List<Race> getNextEvolutions(Player player) {
        return new ArrayList<>();
    }

    // Final stage: no default or awakening evolution, rather than the Chieftain's (this race itself).
    @Override
    public Race getDefaultEvolution(Player player) { return null; }

    @Override
    public Race getAwakeningEvolution(Player player) { return null; }

    @Override
    public List<Race> getPreviousEvolutions(Player player) {
        List<Race> list = new ArrayList<>();
        // The Chieftain is looked up in the race registry on each call, and a new list is returned
        // each time.
        list.add(TensuraRaces.RACE_REGISTRY.get().getValue(STExtrasRaces.KOBOLD_CHIEFTAIN));
        return list;
    }
}
