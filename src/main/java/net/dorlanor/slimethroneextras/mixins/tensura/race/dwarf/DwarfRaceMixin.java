/*
 * Adds a getIntrinsicSkills method to DwarfRace that returns BLACKSMITH as its only skill.
 */
package net.dorlanor.slimethroneextras.mixins.tensura.race.dwarf;

import com.github.manasmods.tensura.ability.TensuraSkill;
import com.github.manasmods.tensura.race.dwarf.DwarfRace;

import java.util.ArrayList;
import java.util.List;

import net.dorlanor.slimethroneextras.registry.skill.STExtrasIntrinsicSkills;
import net.minecraft.world.entity.player.Player;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;

@Mixin(DwarfRace.class)
public class DwarfRaceMixin {

    @Unique
    public List<TensuraSkill> getIntrinsicSkills(Player player) {
        // A new list is built on each call, so callers may change it freely; the player argument
        // is never read.
        List<TensuraSkill> list = new ArrayList<>();
        list.add(STExtrasIntrinsicSkills.BLACKSMITH.get());
        return list;
    }
}
