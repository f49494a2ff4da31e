// Stand-in for Tensura's resistance skills: those the add-on names, registered under tensura:<name>.
package com.github.manasmods.tensura.registry.skill;

import com.github.manasmods.manascore.api.skills.ManasSkill;
import com.github.manasmods.manascore.api.skills.SkillAPI;
import com.github.manasmods.tensura.ability.skill.Skill;

import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class ResistanceSkills {
    public static final DeferredRegister<ManasSkill> REGISTRY = DeferredRegister.create(SkillAPI.getSkillRegistryKey(), "tensura");
    public static final RegistryObject<Skill> MAGIC_RESISTANCE = REGISTRY.register("magic_resistance", () -> new Skill(Skill.SkillType.RESISTANCE));
}
