// Stand-in for Tensura's common skills: those the add-on names, registered under tensura:<name>.
package com.github.manasmods.tensura.registry.skill;

import com.github.manasmods.manascore.api.skills.ManasSkill;
import com.github.manasmods.manascore.api.skills.SkillAPI;
import com.github.manasmods.tensura.ability.skill.Skill;

import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class CommonSkills {
    public static final DeferredRegister<ManasSkill> REGISTRY = DeferredRegister.create(SkillAPI.getSkillRegistryKey(), "tensura");
    public static final RegistryObject<Skill> SELF_REGENERATION = REGISTRY.register("self_regeneration", () -> new Skill(Skill.SkillType.COMMON));
}
