// Stand-in for Tensura's extra skills: those the add-on names, registered under tensura:<name>.
package com.github.manasmods.tensura.registry.skill;

import com.github.manasmods.manascore.api.skills.ManasSkill;
import com.github.manasmods.manascore.api.skills.SkillAPI;
import com.github.manasmods.tensura.ability.skill.Skill;

import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class ExtraSkills {
    public static final DeferredRegister<ManasSkill> REGISTRY = DeferredRegister.create(SkillAPI.getSkillRegistryKey(), "tensura");
    public static final RegistryObject<Skill> SAGE = REGISTRY.register("sage", () -> new Skill(Skill.SkillType.EXTRA));
}
