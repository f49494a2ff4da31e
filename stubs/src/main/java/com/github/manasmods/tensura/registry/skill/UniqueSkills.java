// Stand-in for Tensura's unique skills: those the add-on names, registered under tensura:<name>.
package com.github.manasmods.tensura.registry.skill;

import com.github.manasmods.manascore.api.skills.ManasSkill;
import com.github.manasmods.manascore.api.skills.SkillAPI;
import com.github.manasmods.tensura.ability.skill.Skill;

import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class UniqueSkills {
    public static final DeferredRegister<ManasSkill> REGISTRY = DeferredRegister.create(SkillAPI.getSkillRegistryKey(), "tensura");
    public static final RegistryObject<Skill> USURPER = unique("usurper"), MATHEMATICIAN = unique("mathematician"),
            SPEARHEAD = unique("spearhead"), BEWILDER = unique("bewilder"), SEVERER = unique("severer"),
            TRAVELER = unique("traveler"), THROWER = unique("thrower"), HEALER = unique("healer"),
            OBSERVER = unique("observer"), DEGENERATE = unique("degenerate"), BERSERKER = unique("berserker"),
            SURVIVOR = unique("survivor"), STARVED = unique("starved"), ROYAL_BEAST = unique("royal_beast"),
            LUST = unique("lust"), PREDATOR = unique("predator"), GREAT_SAGE = unique("great_sage");

    private static RegistryObject<Skill> unique(String name) { return REGISTRY.register(name, () -> new Skill(Skill.SkillType.UNIQUE)); }
}
